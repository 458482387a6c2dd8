/*
 * Maps the rows of spsvn_IVRReturn3033PrepaidPostpaidServiceInfo, called as
 * PROC_SP_IVR_RETURN_3033_PREPAID_POSTPAID_SERVICE with application name, circle code and language
 * code as IN parameters and an error code and description as OUT parameters. The class is listed
 * as the result class, so each returned row becomes one instance. Six key columns identify a row,
 * and it carries up to five offer phrases, each paired with a detail phrase. The caller supplies
 * only the three inputs; everything else is read-only from Java.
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
@NamedStoredProcedureQuery(name = "PROC_SP_IVR_RETURN_3033_PREPAID_POSTPAID_SERVICE", procedureName = "spsvn_IVRReturn3033PrepaidPostpaidServiceInfo", resultClasses = {
		PrepaidPostpaidServiceInfo.class }, parameters = {
				@StoredProcedureParameter(mode = ParameterMode.IN, name = "ApplicationName", type = String.class),
				@StoredProcedureParameter(mode = ParameterMode.IN, name = "CircleCode", type = String.class),
				@StoredProcedureParameter(mode = ParameterMode.IN, name = "LanguageCode", type = String.class),
				@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_ErrorCode", type = String.class),
				@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_ErrorDescription", type = String.class) })
public class PrepaidPostpaidServiceInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	
	// Six fields carry @Id and together form the key, so two rows are the same entity only when
	// application, circle, language, call type, offer type and service type all match. Rows that
	// share those six values and differ only in their phrases would resolve to one instance within
	// a persistence context.
	@Id
	@Column(name = "ApplicationName")
	private String appName;
	
	@Id
	@Column(name="CircleCode")
	private String circleCode;
	
	@Id
	@Column(name = "LanguageCode")
	private String language;
	
	@Id
	@Column(name = "CallType")
	private String callType;

	@Id
	@Column(name = "OfferType")
	private String offerType;

	@Id
	@Column(name = "ServiceType")
	private String serviceType;
	
	// The ten phrase fields have no annotation, so by JPA defaults each maps to a column with the
	// field's own name, such as OfferInformation1Phrase. Because @Id sits on fields, the provider
	// uses field access and fills them directly, which is why they need no setters.
	private String OfferInformation1Phrase;

	private String OfferInformation1DetailPhrase;

	private String OfferInformation2Phrase;

	private String OfferInformation2DetailPhrase;

	private String OfferInformation3Phrase;

	private String OfferInformation3DetailPhrase;

	private String OfferInformation4Phrase;

	private String OfferInformation4DetailPhrase;

	private String OfferInformation5Phrase;

	private String OfferInformation5DetailPhrase;

	
	// Setters exist only for appName, circleCode and language, the three values that match the
	// procedure's IN parameters; the remaining key fields and phrases have getters only.
	public void setAppName(String appName) {
		this.appName = appName;
	}
	
	public void setCircleCode(String circleCode) {
		this.circleCode = circleCode;
	}
	
	public void setLanguage(String language) {
		this.language = language;
	}

	public String getOfferInformation1Phrase() {
		return OfferInformation1Phrase;
	}

	public String getOfferInformation1DetailPhrase() {
		return OfferInformation1DetailPhrase;
	}

	public String getOfferInformation2Phrase() {
		return OfferInformation2Phrase;
	}

	public String getOfferInformation2DetailPhrase() {
		return OfferInformation2DetailPhrase;
	}

	public String getOfferInformation3Phrase() {
		return OfferInformation3Phrase;
	}

	public String getOfferInformation3DetailPhrase() {
		return OfferInformation3DetailPhrase;
	}

	public String getOfferInformation4Phrase() {
		return OfferInformation4Phrase;
	}

	public String getOfferInformation4DetailPhrase() {
		return OfferInformation4DetailPhrase;
	}

	public String getOfferInformation5Phrase() {
		return OfferInformation5Phrase;
	}

	public String getOfferInformation5DetailPhrase() {
		return OfferInformation5DetailPhrase;
	}

	public String getCallType() {
		return callType;
	}

	public String getOfferType() {
		return offerType;
	}

	public String getServiceType() {
		return serviceType;
	}

	public String getAppName() { 
		return appName;
	}

	public String getCircleCode() {
		return circleCode;
	}

	public String getLanguage() {
		return language;
	}

	@Override
	public String toString() {
		// Lists the six key fields first, then the five phrase and detail pairs in order one to
		// five, closing the bracket after the fifth detail phrase.
		StringBuilder builder = new StringBuilder();
		builder.append("PrepaidPostpaidServiceInfo [appName=").append(appName);
		builder.append(", circleCode=").append(circleCode)
		.append(", language=").append(language);
		builder.append(", callType=").append(callType)
		.append(", offerType=").append(offerType);
		builder.append(", serviceType=").append(serviceType);
		builder.append(", OfferInformation1Phrase=").append(OfferInformation1Phrase);
		builder.append(", OfferInformation1DetailPhrase=")
		.append(OfferInformation1DetailPhrase);
		builder.append(", OfferInformation2Phrase=")
		.append(OfferInformation2Phrase);
		builder.append(", OfferInformation2DetailPhrase=")
		.append(OfferInformation2DetailPhrase);
		builder.append(", OfferInformation3Phrase=")
		.append(OfferInformation3Phrase);
		builder.append(", OfferInformation3DetailPhrase=")
		.append(OfferInformation3DetailPhrase);
		builder.append(", OfferInformation4Phrase=")
		.append(OfferInformation4Phrase);
		builder.append(", OfferInformation4DetailPhrase=")
		.append(OfferInformation4DetailPhrase);
		builder.append(", OfferInformation5Phrase=")
		.append(OfferInformation5Phrase);
		builder.append(", OfferInformation5DetailPhrase=")
		.append(OfferInformation5DetailPhrase).append("]");
		return builder.toString();
	}
}
