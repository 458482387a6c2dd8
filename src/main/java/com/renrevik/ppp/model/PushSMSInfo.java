/*
 * Maps the rows returned by spsvn_IVRGetSMSKeyword_3033, called as PROC_SPSVN_GetSMSKeyword with
 * an application name as the only IN parameter and an error code and description as OUT
 * parameters. With the class named as the result class, each row becomes one instance holding the
 * circle, the SMS keyword, its success text and a product type. Getters and setters cover all five
 * fields.
 */
package com.renrevik.ppp.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedStoredProcedureQuery;
import javax.persistence.ParameterMode;
import javax.persistence.StoredProcedureParameter;

@Entity
@NamedStoredProcedureQuery(name = "PROC_SPSVN_GetSMSKeyword", procedureName = "spsvn_IVRGetSMSKeyword_3033", resultClasses = {
		PushSMSInfo.class }, parameters = {
				@StoredProcedureParameter(mode = ParameterMode.IN, name = "ApplicationName", type = String.class),
				@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_ErrorCode", type = String.class),
				@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_ErrorDescription", type = String.class) })
public class PushSMSInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	
	// Every one of the five fields is an @Id, so the whole row is the key and two rows differing
	// in any column, even only the success text, stay separate entities.
	@Id
	@Column(name = "ApplicationName")
	private String appName;

	@Id
	@Column(name = "CircleCode")
	private String circleId;

	@Column(name = "SMSKeyword")
	@Id
	private String smsKeyword;

	// The Java name smsText is bound to the SuccessText column, so the getter returns that
	// column's value.
	@Id
	@Column(name = "SuccessText")
	private String smsText;
	
	@Id
	@Column(name = "ProductType")
	private String productType;

	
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
	 * @return the smsKeyword
	 */
	public String getSmsKeyword() {
		return smsKeyword;
	}

	
	/**
	 * @param smsKeyword
	 *            the smsKeyword to set
	 */
	public void setSmsKeyword(String smsKeyword) {
		this.smsKeyword = smsKeyword;
	}

	
	/**
	 * @return the smsText
	 */
	public String getSmsText() {
		return smsText;
	}

	
	/**
	 * @param smsText
	 *            the smsText to set
	 */
	public void setSmsText(String smsText) {
		this.smsText = smsText;
	}

	
	/**
	 * @return the productType
	 */
	public String getProductType() {
		return productType;
	}

	
	/**
	 * @param productType
	 *            the productType to set
	 */
	public void setProductType(String productType) {
		this.productType = productType;
	}

	@Override
	public String toString() {

		// The log line puts productType before SMSText, which differs from the field order above.
		final StringBuilder sb = new StringBuilder();
		sb.append("[ApplicationName:").append(this.appName);
		sb.append("CircleId:").append(this.circleId);
		sb.append(", SMSKeyword:").append(this.smsKeyword);
		sb.append(", productType:").append(this.productType);
		sb.append(", SMSText:").append(this.smsText).append("]");

		return sb.toString();
	}
}
