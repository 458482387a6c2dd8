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
 * Entity for the counter barring procedure: counter segment, LOB and bar status in, the barring
 * message and the error message out as OUT parameters.
 */
@Entity
@NamedStoredProcedureQuery(name = "PROC_COUNTER_BARRING", procedureName = "PROC_COUNTER_BARRING", parameters = {
		@StoredProcedureParameter(mode = ParameterMode.IN, name = "P_COUNTER_SEGMENT_IN", type = String.class),
		@StoredProcedureParameter(mode = ParameterMode.IN, name = "P_LOB_ID", type = String.class),
		@StoredProcedureParameter(mode = ParameterMode.IN, name = "P_BMBAR_STATUS", type = String.class),
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_SUCC_FAIL_MSG_OUT", type = String.class),
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "P_ERR_MSG_OUT", type = String.class) })
public class GPRSSRCInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	// The three IN parameters are the id fields, named by their parameter names. The named query
	// has no resultClasses, so no rows are mapped onto this class, and the DAO fills only the OUT
	// fields.
	@Id
	@Column(name = "P_COUNTER_SEGMENT_IN")
	private String counterSegment;

	@Id
	@Column(name = "P_LOB_ID")
	private String lobId;

	@Id
	@Column(name = "P_BMBAR_STATUS")
	private String bmBarStatus;

	// Transient because both are filled from OUT parameters, not from columns.
	@Transient
	private String P_SUCC_FAIL_MSG_OUT;

	@Transient
	private String P_ERR_MSG_OUT;

	/**
	 * @return the counterSegment
	 */
	public String getCounterSegment() {
		return counterSegment;
	}

	/**
	 * @param counterSegment
	 *            the counterSegment to set
	 */
	public void setCounterSegment(String counterSegment) {
		this.counterSegment = counterSegment;
	}

	/**
	 * @return the lobId
	 */
	public String getLobId() {
		return lobId;
	}

	/**
	 * @param lobId
	 *            the lobId to set
	 */
	public void setLobId(String lobId) {
		this.lobId = lobId;
	}

	/**
	 * @return the bmBarStatus
	 */
	public String getBmBarStatus() {
		return bmBarStatus;
	}

	/**
	 * @param bmBarStatus
	 *            the bmBarStatus to set
	 */
	public void setBmBarStatus(String bmBarStatus) {
		this.bmBarStatus = bmBarStatus;
	}

	/**
	 * @return the p_SUCC_FAIL_MSG_OUT
	 */
	public String getP_SUCC_FAIL_MSG_OUT() {
		return P_SUCC_FAIL_MSG_OUT;
	}

	/**
	 * @param p_SUCC_FAIL_MSG_OUT
	 *            the p_SUCC_FAIL_MSG_OUT to set
	 */
	public void setP_SUCC_FAIL_MSG_OUT(String p_SUCC_FAIL_MSG_OUT) {
		P_SUCC_FAIL_MSG_OUT = p_SUCC_FAIL_MSG_OUT;
	}

	/**
	 * @return the p_ERR_MSG_OUT
	 */
	public String getP_ERR_MSG_OUT() {
		return P_ERR_MSG_OUT;
	}

	/**
	 * @param p_ERR_MSG_OUT
	 *            the p_ERR_MSG_OUT to set
	 */
	public void setP_ERR_MSG_OUT(String p_ERR_MSG_OUT) {
		P_ERR_MSG_OUT = p_ERR_MSG_OUT;
	}

	// Lists every field for logging; unset fields print as "null".
	@Override
	public String toString() {

		final StringBuilder sb = new StringBuilder();
		sb.append("[CounterSegment:").append(this.counterSegment);
		sb.append(", LobId:").append(this.lobId);
		sb.append(", BmBarStatus:").append(this.bmBarStatus);
		sb.append(", P_SUCC_FAIL_MSG_OUT:").append(this.P_SUCC_FAIL_MSG_OUT);
		sb.append(", P_ERR_MSG_OUT:").append(this.P_ERR_MSG_OUT).append("]");

		return sb.toString();
	}

}
