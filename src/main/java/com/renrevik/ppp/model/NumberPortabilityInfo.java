/*
 * Declares the spsvn_IVRNumberPortability stored procedure to JPA under the name
 * PROC_SP_IVR_NUMBERPORTABILITY and carries its values in an entity. The five String inputs (ANI,
 * Application, STDCode, MobileNum and Category) map to the matching fields through their @Column
 * names. The o_Flag output maps to the flag field. The procedure's o_ErrorCode and
 * o_ErrorDescription outputs have no field here and can be read only from the executed query.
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
	name="PROC_SP_IVR_NUMBERPORTABILITY", 
	procedureName = "spsvn_IVRNumberPortability",
	parameters=	{
			@StoredProcedureParameter(mode = ParameterMode.IN, name="ANI",type=String.class),
			@StoredProcedureParameter(mode = ParameterMode.IN, name="Application",type=String.class),
			@StoredProcedureParameter(mode = ParameterMode.IN, name="STDCode",type=String.class),
			@StoredProcedureParameter(mode = ParameterMode.IN, name="MobileNum",type=String.class),
			@StoredProcedureParameter(mode = ParameterMode.IN, name="Category",type=String.class),
			@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_ErrorCode",type = String.class),
			@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_ErrorDescription",type = String.class),
			@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_Flag",type = String.class)
	}
)

public class NumberPortabilityInfo {
	// The field name differs from its column name: ApplicationName holds the value that the
	// procedure receives as its Application parameter.
	@Column(name = "Application")
	private String ApplicationName;
	@Id
	@Column(name = "ANI")
	private String ANI;
	@Column(name = "STDCode")
	private String STDCode;
	@Column(name = "MobileNum")
	private String MobileNum;
	@Column(name = "Category")
	private String Category;
	// flag is the only field whose column name matches an OUT parameter, o_Flag, while every other
	// field matches an IN parameter.
	@Column(name = "o_Flag")
	private String flag;
	
	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public void setApplicationName(String applicationName) {
		ApplicationName = applicationName;
	}

	public void setANI(String aNI) {
		ANI = aNI;
	}

	public void setSTDCode(String sTDCode) {
		STDCode = sTDCode;
	}

	public void setMobileNum(String mobileNum) {
		MobileNum = mobileNum;
	}

	public void setCategory(String category) {
		Category = category;
	}
	
	public String getApplicationName() {
		return ApplicationName;
	}

	public String getANI() {
		return ANI;
	}
	
	public String getSTDCode() {
		return STDCode;
	}
	
	public String getMobileNum() {
		return MobileNum;
	}
	
	public String getCategory() {
		return Category;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("[ANI:" + ANI);
		sb.append(", Application Name:" + ApplicationName);
		sb.append(", STD Code:" + STDCode);
		sb.append(", Mobile No:" + MobileNum);
		sb.append(", Category:"+ Category);
		sb.append(", Flag:"+ flag +"]");
		return sb.toString();
	}
	
}
