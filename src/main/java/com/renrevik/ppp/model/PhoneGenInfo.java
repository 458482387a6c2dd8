/*
 * Holds what the procedure spsvn_AccessPhoneGen returns when called under the name
 * PROC_SP_ACCESS_PHONEGEN: one mobile number goes in, and four OUT strings come back, namely
 * service type, RTN, an error code and an error description. No result class is declared, so those
 * values arrive as OUT parameters and can be placed in the matching fields through the setters.
 * toString joins all five fields into one log line.
 */
package com.renrevik.ppp.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedStoredProcedureQuery;
import javax.persistence.ParameterMode;
import javax.persistence.StoredProcedureParameter;

@Entity
@NamedStoredProcedureQuery(name = "PROC_SP_ACCESS_PHONEGEN", procedureName = "spsvn_AccessPhoneGen", parameters = {
		@StoredProcedureParameter(mode = ParameterMode.IN, name = "MDN", type = String.class),
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "SERVICETYPE", type = String.class),
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "RTN", type = String.class),
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_ErrorCode", type = String.class),
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_ErrorDescription", type = String.class) })
public class PhoneGenInfo {

	// MDN is the only @Id, so two instances with the same number count as the same entity.
	@Id
	@Column(name = "MDN")
	private String MDN;

	@Column(name = "SERVICETYPE")
	private String serviceType;

	@Column(name = "RTN")
	private String RTN;

	// Both error fields carry no annotation, so JPA's defaults treat them as persistent attributes
	// named after the fields themselves, not after the o_ prefixed OUT parameters.
	private String errorDescription;
	private String errorCode;

	public String getMDN() {
		return MDN;
	}

	public void setMDN(String mDN) {
		MDN = mDN;
	}

	public String getServiceType() {
		return serviceType;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public String getRTN() {
		return RTN;
	}

	public void setRTN(String rTN) {
		RTN = rTN;
	}

	public String getErrorDescription() {
		return errorDescription;
	}

	public void setErrorDescription(String errorDescription) {
		this.errorDescription = errorDescription;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	@Override
	public String toString() {

		final StringBuilder sb = new StringBuilder();
		sb.append("[MDN:").append(this.MDN);
		sb.append("serviceType:").append(this.serviceType);
		sb.append("RTN:").append(this.RTN);
		sb.append("ErrorCode:").append(this.errorCode);
		sb.append("ErrorDescription:").append(this.errorDescription).append("]");

		return sb.toString();
	}

}
