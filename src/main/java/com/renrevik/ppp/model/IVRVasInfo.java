package com.renrevik.ppp.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedStoredProcedureQuery;
import javax.persistence.ParameterMode;
import javax.persistence.StoredProcedureParameter;

/**
 * Entity for the named procedure taking an application name. Each returned row maps to one VAS
 * pack instance, and error code and description come back as OUT parameters.
 */
@Entity
@NamedStoredProcedureQuery(name = "PROC_IVR_VAS", procedureName = "spsvn_IVRVAS", resultClasses = {
		IVRVasInfo.class }, parameters = {
				@StoredProcedureParameter(mode = ParameterMode.IN, name = "ApplicationName", type = String.class),
				@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_ErrorCode", type = String.class),
				@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_ErrorDescription", type = String.class) })
public class IVRVasInfo implements Serializable {

	// Stays 1 while the serialized form is compatible. Change it when fields change in a way old
	// serialized copies cannot read.
	private static final long serialVersionUID = 1L;

	// Application, circle, language and pack code together identify a row, so the packs of one
	// circle and language stay apart.
	@Id
	@Column(name = "ApplicationName")
	private String appName;

	// The field is named circleId but maps to the CircleCode column. Keep the column name when
	// renaming the field.
	@Id
	@Column(name = "CircleCode")
	private String circleId;

	@Id
	@Column(name = "LanguageCode")
	private String languageCode;

	// The pack code keeps two packs of the same application, circle and language as separate rows.
	// The tests load PK1 and PK2 for MH and EN.
	@Id
	@Column(name = "PackCode")
	private String packCode;

	// Several pack IDs can share one string, as "1,2" in the tests. The value is stored and
	// returned unsplit.
	@Column(name = "PackIDs")
	private String packIDs;

	// The action and the three phrases are plain row values. The procedure's result rows fill
	// them, and nothing here checks them.
	@Column(name = "Action")
	private String action;

	@Column(name = "OfferCategoryPhrase")
	private String offerCategoryPhrase;

	@Column(name = "OfferDetailPhrase")
	private String offerDetailPhrase;

	@Column(name = "OfferMessagePhrase")
	private String offerMessagePhrase;

	/**
	 * @return the appName
	 */
	public String getAppName() {
		return appName;
	}

	/**
	 * @param appName
	 *            the appName to set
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
	 * @return the languageCode
	 */
	public String getLanguageCode() {
		return languageCode;
	}

	/**
	 * @param languageCode
	 *            the languageCode to set
	 */
	public void setLanguageCode(String languageCode) {
		this.languageCode = languageCode;
	}

	/**
	 * @return the packCode
	 */
	public String getPackCode() {
		return packCode;
	}

	/**
	 * @param packCode
	 *            the packCode to set
	 */
	public void setPackCode(String packCode) {
		this.packCode = packCode;
	}

	/**
	 * @return the packIDs
	 */
	public String getPackIDs() {
		return packIDs;
	}

	/**
	 * @param packIDs
	 *            the packIDs to set
	 */
	public void setPackIDs(String packIDs) {
		this.packIDs = packIDs;
	}

	/**
	 * @return the action
	 */
	public String getAction() {
		return action;
	}

	/**
	 * @param action
	 *            the action to set
	 */
	public void setAction(String action) {
		this.action = action;
	}

	/**
	 * @return the offerCategoryPhrase
	 */
	public String getOfferCategoryPhrase() {
		return offerCategoryPhrase;
	}

	/**
	 * @param offerCategoryPhrase
	 *            the offerCategoryPhrase to set
	 */
	public void setOfferCategoryPhrase(String offerCategoryPhrase) {
		this.offerCategoryPhrase = offerCategoryPhrase;
	}

	/**
	 * @return the offerDetailPhrase
	 */
	public String getOfferDetailPhrase() {
		return offerDetailPhrase;
	}

	/**
	 * @param offerDetailPhrase
	 *            the offerDetailPhrase to set
	 */
	public void setOfferDetailPhrase(String offerDetailPhrase) {
		this.offerDetailPhrase = offerDetailPhrase;
	}

	/**
	 * @return the offerMessagePhrase
	 */
	public String getOfferMessagePhrase() {
		return offerMessagePhrase;
	}

	/**
	 * @param offerMessagePhrase
	 *            the offerMessagePhrase to set
	 */
	public void setOfferMessagePhrase(String offerMessagePhrase) {
		this.offerMessagePhrase = offerMessagePhrase;
	}

	// Fields print in the order of the key columns first, then the values. An unset field prints
	// as "null".
	@Override
	public String toString() {

		final StringBuilder sb = new StringBuilder();
		sb.append("[AppName:").append(this.appName);
		sb.append(", CircleId:").append(this.circleId);
		sb.append(", LanguageCode:").append(this.languageCode);
		sb.append(", PackCode:").append(this.packCode);
		sb.append(", PackIDs:").append(this.packIDs);
		sb.append(", Action:").append(this.action);
		sb.append(", OfferCategoryPhrase:").append(this.offerCategoryPhrase);
		sb.append(", OfferDetailPhrase:").append(this.offerDetailPhrase);
		sb.append(", OfferMessagePhrase:").append(this.offerMessagePhrase).append("]");

		return sb.toString();
	}

}
