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
 * Entity filled from the result set of the named procedure; the two IN parameters are the
 * application name and offer type, and each returned row maps to one instance. The OUT error code
 * and description are read from the query, not from this class.
 */
@Entity
@NamedStoredProcedureQuery(name = "PROC_spsvn_IVRGetOfferApplication_3033", procedureName = "spsvn_IVRGetOfferApplication_3033", resultClasses = {
		CircleOffersInfo.class }, parameters = {
				@StoredProcedureParameter(mode = ParameterMode.IN, name = "ApplicationName", type = String.class),
				@StoredProcedureParameter(mode = ParameterMode.IN, name = "OfferType", type = String.class),
				@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_ErrorCode", type = String.class),
				@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_ErrorDescription", type = String.class) })
public class CircleOffersInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	// Dates are kept as the raw strings the procedure returns; no parsing or format check is done
	// here.
	@Column(name = "StartDate")
	private String startDate;

	@Column(name = "EndDate")
	private String endDate;

	// Six fields carry @Id (application, circle, language, offer code, menu option, product type),
	// so the persistence provider tells rows apart by all six together. Two rows equal in all six
	// may come back as the same instance.
	@Id
	@Column(name = "ApplicationName")
	private String appName;

	@Id
	@Column(name = "CircleCode")
	private String circleId;

	@Id
	@Column(name = "LanguageCode")
	private String language;

	// this is another input parameter
	@Transient
	private String offerType;

	@Id
	@Column(name = "OfferCode")
	private String offerCode;

	// IsActive is held as a string, so any comparison must match the exact text the procedure
	// returns.
	@Column(name = "IsActive")
	private String status;

	@Column(name = "OfferCategoryPhrase")
	private String OfferCategoryPhrase;

	@Column(name = "OfferDetailPhrase")
	private String OfferDetailPhrase;

	@Id
	@Column(name = "MenuOptionId")
	private String MenuOption;

	@Id
	@Column(name = "ProductType")
	private String ProductType;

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
	 * @return the productType
	 */
	public String getProductType() {
		return ProductType;
	}

	/**
	 * @param productType
	 *            the productType to set
	 */
	public void setProductType(String productType) {
		ProductType = productType;
	}

	// Prints every field, including the transient offerType; null fields print as "null".
	@Override
	public String toString() {

		final StringBuilder sb = new StringBuilder();
		sb.append("[AppName:").append(this.appName);
		sb.append(", CircleId:").append(this.circleId);
		sb.append(", StartDate:").append(this.startDate);
		sb.append(", EndDate:").append(this.endDate);
		sb.append(", Language:").append(this.language);
		sb.append(", OfferType:").append(this.offerType);
		sb.append(", OfferCode:").append(this.offerCode);
		sb.append(", Status:").append(this.status);
		sb.append(", OfferCategoryPhrase:").append(this.OfferCategoryPhrase);
		sb.append(", OfferDetailPhrase:").append(this.OfferDetailPhrase);
		sb.append(", ProductType:").append(this.ProductType);
		sb.append(", MenuOptions:").append(this.MenuOption).append("]");

		return sb.toString();
	}

}
