/*
 * Declares the spsvn_IVRSRCCountUpdate stored procedure to JPA as PROC_IVR_SRC_Count_Update. It
 * takes MDN as input and returns Flag, o_ErrorCode and o_ErrorDescription. The entity persists
 * only mdn. The other fields are marked @Transient, so JPA maps no column for them and they hold
 * whatever callers set.
 */
package com.renrevik.ppp.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedStoredProcedureQuery;
import javax.persistence.ParameterMode;
import javax.persistence.StoredProcedureParameter;
import javax.persistence.Transient;

@Entity
@NamedStoredProcedureQuery(
	name="PROC_IVR_SRC_Count_Update",
	procedureName="spsvn_IVRSRCCountUpdate",
	parameters={@StoredProcedureParameter(mode = ParameterMode.IN, name="MDN",type=String.class),
			@StoredProcedureParameter(mode = ParameterMode.OUT, name="Flag",type=String.class),
			@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_ErrorCode",type = String.class),
			@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_ErrorDescription",type = String.class)
	}
)

public class SRCInfo {

	@Id
	@Column(name="MDN")
	private String mdn;
	@Transient
	private String flag;
	// circleId and appname match no parameter of the procedure and are used only by their getters,
	// setters and toString.
	@Transient
	private String circleId;
	@Transient
	private String appname;
	
	public String getMdn() {
		return mdn;
	}
	public void setMdn(String mdn) {
		this.mdn = mdn;
	}
	public String getFlag() {
		return flag;
	}
	public void setFlag(String flag) {
		this.flag = flag;
	}
	public String getCircleId() {
		return circleId;
	}
	public void setCircleId(String circleId) {
		this.circleId = circleId;
	}
	public String getAppname() {
		return appname;
	}
	public void setAppname(String appname) {
		this.appname = appname;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("[MDN:" + mdn);
		sb.append(", Circle:" + circleId);
		sb.append(", Appname :" + appname);
		sb.append("Flag:" + flag+"]");
		return sb.toString();
	}
	
	
	
	
}
