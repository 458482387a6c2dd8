package com.renrevik.ppp.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedStoredProcedureQuery;
import javax.persistence.ParameterMode;
import javax.persistence.StoredProcedureParameter;
import javax.persistence.Transient;

/**
 * Entity for the named procedure with five inputs: application, circle, language, offer type and
 * offer code. Each result row maps to one instance, and error code and description come back as
 * OUT parameters.
 */
@Entity
@NamedStoredProcedureQuery(name = "PROC_spsvn_GetOfferMDN", procedureName = "spsvn_IVRGetOfferMDN", resultClasses = {
		MDNOfferInfo.class }, parameters = {
				@StoredProcedureParameter(mode = ParameterMode.IN, name = "ApplicationName", type = String.class),
				@StoredProcedureParameter(mode = ParameterMode.IN, name = "CircleCode", type = String.class),
				@StoredProcedureParameter(mode = ParameterMode.IN, name = "LanguageCode", type = String.class),
				@StoredProcedureParameter(mode = ParameterMode.IN, name = "OfferType", type = String.class),
				@StoredProcedureParameter(mode = ParameterMode.IN, name = "OfferCode", type = String.class),
				@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_ErrorCode", type = String.class),
				@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_ErrorDescription", type = String.class) })
public class MDNOfferInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	// mdn, startDate and endDate are transient; they are never loaded from a row and stay null
	// unless set by a caller.
	@Transient
	private String mdn;

	@Transient
	private String startDate;

	@Transient
	private String endDate;

	@Column(name = "ApplicationName")
	private String appName;

	// Language, circle, offer code and menu option carry @Id, so each offer row is its own entity.
	@Id
	@Column(name = "LanguageCode")
	private String language;

	@Id
	@Column(name = "CircleCode")
	private String circleId;

	// this is another input parameter
	@Id
	@Column(name = "OfferCode")
	private String offerCode;

	@Column(name = "IsActive")
	private String status;

	@Column(name = "OfferCategoryPhrase")
	private String OfferCategoryPhrase;

	@Column(name = "OfferDetailPhrase")
	private String OfferDetailPhrase;

	@Id
	@Column(name = "MenuOptionId")
	private String MenuOption;

	// Unlike CircleOffersInfo, offerType here is a mapped column and is read back from each row.
	@Column(name = "OfferType")
	private String offerType;

	/**
	 * @return the mdn
	 */
	public String getMdn() {
		return mdn;
	}

	/**
	 * @param mdn
	 *            the mdn to set
	 */
	public void setMdn(String mdn) {
		this.mdn = mdn;
	}

	/**
	 * @return the startDate
	 */
	public String getStartDate() {
		return startDate;
	}

	/**
	 * @param startDate
	 *            the startDate to set
	 */
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	/**
	 * @return the endDate
	 */
	public String getEndDate() {
		return endDate;
	}

	/**
	 * @param endDate
	 *            the endDate to set
	 */
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	/**
	 * @return the appname
	 */
	public String getAppName() {
		return appName;
	}

	/**
	 * @param appName
	 *            the app name to set
	 */
	public void setAppName(String appName) {
		this.appName = appName;
	}

	/**
	 * @return the circleId
	 */
	public String getCircleId() {
		return circleId;
	}

	/**
	 * @param circleId
	 *            the circleId to set
	 */
	public void setCircleId(String circleId) {
		this.circleId = circleId;
	}

	/**
	 * @return the offerType
	 */
	public String getOfferType() {
		return offerType;
	}

	/**
	 * @param offerType
	 *            the offerType to set
	 */
	public void setOfferType(String offerType) {
		this.offerType = offerType;
	}

	/**
	 * @return the language
	 */
	public String getLanguage() {
		return language;
	}

	/**
	 * @param language
	 *            the language to set
	 */
	public void setLanguage(String language) {
		this.language = language;
	}

	/**
	 * @return the offerCode
	 */
	public String getOfferCode() {
		return offerCode;
	}

	/**
	 * @param offerCode
	 *            the offerCode to set
	 */
	public void setOfferCode(String offerCode) {
		this.offerCode = offerCode;
	}

	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @param status
	 *            the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * @return the offerCategoryPhrase
	 */
	public String getOfferCategoryPhrase() {
		return OfferCategoryPhrase;
	}

	/**
	 * @param offerCategoryPhrase
	 *            the offerCategoryPhrase to set
	 */
	public void setOfferCategoryPhrase(String offerCategoryPhrase) {
		OfferCategoryPhrase = offerCategoryPhrase;
	}

	/**
	 * @return the offerDetailPhrase
	 */
	public String getOfferDetailPhrase() {
		return OfferDetailPhrase;
	}

	/**
	 * @param offerDetailPhrase
	 *            the offerDetailPhrase to set
	 */
	public void setOfferDetailPhrase(String offerDetailPhrase) {
		OfferDetailPhrase = offerDetailPhrase;
	}

	/**
	 * @return the menuOption
	 */
	public String getMenuOption() {
		return MenuOption;
	}

	/**
	 * @param menuOption
	 *            the menuOption to set
	 */
	public void setMenuOption(String menuOption) {
		MenuOption = menuOption;
	}

	// mdn and the two dates are left out of the output; null fields print as "null".
	@Override
	public String toString() {

		final StringBuilder sb = new StringBuilder();
		sb.append("[AppName:").append(this.appName);
		sb.append(", CircleId:").append(this.circleId);
		sb.append(", Language:").append(this.language);
		sb.append(", OfferType:").append(this.offerType);
		sb.append(", OfferCode:").append(this.offerCode);
		sb.append(", Status:").append(this.status);
		sb.append(", OfferCategoryPhrase:").append(this.OfferCategoryPhrase);
		sb.append(", OfferDetailPhrase:").append(this.OfferDetailPhrase);

		sb.append(", MenuOptions:").append(this.MenuOption).append("]");

		return sb.toString();
	}
}
