/*
 * Declares the spsvn_AccessPhoneGen stored procedure to JPA under the name
 * PROC_SP_IVR_AccessPhoneGen and maps its MDN, SERVICETYPE and RTN values onto a small entity. The
 * procedure takes MDN as its only input and returns SERVICETYPE, RTN, o_ErrorCode and
 * o_ErrorDescription as outputs. The two error outputs have no field here, so callers can read
 * them only from the executed query.
 */
package com.renrevik.ppp.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedStoredProcedureQuery;
import javax.persistence.ParameterMode;
import javax.persistence.StoredProcedureParameter;

@Entity
@NamedStoredProcedureQuery(
	name="PROC_SP_IVR_AccessPhoneGen", 
	procedureName = "spsvn_AccessPhoneGen",
	parameters=	{
			@StoredProcedureParameter(mode = ParameterMode.IN, name="MDN",type=String.class),
			@StoredProcedureParameter(mode = ParameterMode.OUT, name="SERVICETYPE",type=String.class),
			@StoredProcedureParameter(mode = ParameterMode.OUT, name="RTN",type=String.class),
			@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_ErrorCode",type = String.class),
			@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_ErrorDescription",type = String.class)
	}
)

public class MDN_RTN_Check {
	// JPA requires an @Id on every entity, and MDN, the procedure's input, fills that role.
	@Id
	@Column(name = "MDN")
	private String MDN;
	@Column(name="SERVICETYPE")
	private String ServiceType;
	@Column(name="RTN")
	private String RTN;
	
	public String getMDN() {
		return MDN;
	}
	public void setMDN(String mDN) {
		MDN = mDN;
	}
	public String getServiceType() {
		return ServiceType;
	}
	public void setServiceType(String serviceType) {
		ServiceType = serviceType;
	}
	public String getRTN() {
		return RTN;
	}
	public void setRTN(String rTN) {
		RTN = rTN;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("[MDN:" + MDN);
		sb.append("[ServiceType:"+ServiceType);
		sb.append("[RTN:"+RTN);
		return sb.toString();
	}
	
}
