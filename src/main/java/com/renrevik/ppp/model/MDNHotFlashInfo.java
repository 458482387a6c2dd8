/*
 * Maps a mobile number to the stored procedure USP_FETCH_MDN_GSM, which takes the number as its
 * one IN parameter, MDN, and returns one OUT string, P_MDN_MSG_OUT. The query declares no result
 * class, so the message comes back through that OUT parameter and not through mapped rows, and the
 * entity only holds the number and the message side by side.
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
@NamedStoredProcedureQuery(name = "USP_FETCH_MDN_GSM", procedureName = "USP_FETCH_MDN_GSM", parameters = {
		@StoredProcedureParameter(mode = ParameterMode.IN, name = "MDN", type = String.class),
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_MDN_MSG_OUT", type = String.class) })
public class MDNHotFlashInfo {

	@Id
	@Column(name = "MDN")
	private String mdn;

	// Transient keeps the message out of the column mapping, so it lives only in memory and is
	// filled through setP_MDN_MSG_OUT.
	@Transient
	private String P_MDN_MSG_OUT;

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
	 * @return the p_MDN_MSG_OUT
	 */
	public String getP_MDN_MSG_OUT() {
		return P_MDN_MSG_OUT;
	}

	/**
	 * @param p_MDN_MSG_OUT
	 *            the p_MDN_MSG_OUT to set
	 */
	public void setP_MDN_MSG_OUT(String p_MDN_MSG_OUT) {
		P_MDN_MSG_OUT = p_MDN_MSG_OUT;
	}

	@Override
	public String toString() {

		final StringBuilder sb = new StringBuilder();
		sb.append("[MDN:").append(this.mdn);
		sb.append("P_ERR_MSG_OUT:").append(this.P_MDN_MSG_OUT).append("]");

		return sb.toString();
	}

}
