package com.renrevik.ppp.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedStoredProcedureQuery;
import javax.persistence.ParameterMode;
import javax.persistence.StoredProcedureParameter;

/**
 * Entity for the named procedure taking an MDN and returning the customer profile (service,
 * barring list, HNI prefix, RTN, preferred language and date of birth) as OUT parameters, with the
 * error code and description.
 */
@Entity
@NamedStoredProcedureQuery(name = "PROC_IVR_CSP", procedureName = "spsvn_IVRCSPPostpaid", parameters = {
		@StoredProcedureParameter(mode = ParameterMode.IN, name = "MDN", type = String.class),
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "SERVICE", type = String.class),
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "BARRINGLIST", type = String.class),
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "HNIPRE", type = String.class),
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "RTN", type = String.class),
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "PREFLANG", type = String.class),
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "O_DOB", type = String.class),
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_ErrorCode", type = String.class),
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_ErrorDescription", type = String.class) })
public class IVRCspInfo {

	// The named query has no resultClasses, so these fields are filled by the DAO from OUT
	// parameters, and the column names here are not what it reads.
	@Id
	@Column(name = "MDN")
	private String mdn;

	@Column(name = "SERVICE")
	private String service;

	@Column(name = "BARRINGLIST")
	private String barringList;

	@Column(name = "HNIPRE")
	private String hniPre;

	@Column(name = "RTN")
	private String rtn;

	// The column name PREF_LANG differs from the OUT parameter PREFLANG; only the OUT parameter
	// reaches this field.
	@Column(name = "PREF_LANG")
	private String prefLang;

	// Likewise, the column DOB differs from the OUT parameter O_DOB that the procedure declares.
	@Column(name = "DOB")
	private String dob;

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
	 * @return the service
	 */
	public String getService() {
		return service;
	}

	/**
	 * @param service
	 *            the service to set
	 */
	public void setService(String service) {
		this.service = service;
	}

	/**
	 * @return the barringList
	 */
	public String getBarringList() {
		return barringList;
	}

	/**
	 * @param barringList
	 *            the barringList to set
	 */
	public void setBarringList(String barringList) {
		this.barringList = barringList;
	}

	/**
	 * @return the hniPre
	 */
	public String getHniPre() {
		return hniPre;
	}

	/**
	 * @param hniPre
	 *            the hniPre to set
	 */
	public void setHniPre(String hniPre) {
		this.hniPre = hniPre;
	}

	/**
	 * @return the rtn
	 */
	public String getRtn() {
		return rtn;
	}

	/**
	 * @param rtn
	 *            the rtn to set
	 */
	public void setRtn(String rtn) {
		this.rtn = rtn;
	}

	/**
	 * @return the prefLang
	 */
	public String getPrefLang() {
		return prefLang;
	}

	/**
	 * @param prefLang
	 *            the prefLang to set
	 */
	public void setPrefLang(String prefLang) {
		this.prefLang = prefLang;
	}

	/**
	 * @return the dob
	 */
	public String getDob() {
		return dob;
	}

	/**
	 * @param dob
	 *            the dob to set
	 */
	public void setDob(String dob) {
		this.dob = dob;
	}

	@Override
	public String toString() {

		final StringBuilder sb = new StringBuilder();
		sb.append("[MDN:").append(this.mdn);
		sb.append(", Service:").append(this.service);
		sb.append(", BarringList:").append(this.barringList);
		sb.append(", HNIPre:").append(this.hniPre);
		sb.append(", RTN:").append(this.rtn);
		sb.append(", PrefLang:").append(this.prefLang);
		sb.append(", DOB:").append(this.dob).append("]");

		return sb.toString();
	}

}
