package com.renrevik.ppp.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedStoredProcedureQuery;
import javax.persistence.ParameterMode;
import javax.persistence.StoredProcedureParameter;

/**
 * Entity for the named procedure taking circle, language, customer segment, call type and
 * transfer reason, and returning the two transfer VDNs, the skill name and the down flag as OUT
 * parameters, with the error code and description.
 */
@Entity
@NamedStoredProcedureQuery(name = "PROC_IVR_IVR_VDNTransfer", procedureName = "spsvn_IVRVDNTransfer", parameters = {
		@StoredProcedureParameter(mode = ParameterMode.IN, name = "Circle", type = String.class),
		@StoredProcedureParameter(mode = ParameterMode.IN, name = "Language", type = String.class),
		@StoredProcedureParameter(mode = ParameterMode.IN, name = "CustomerSegment", type = String.class),
		@StoredProcedureParameter(mode = ParameterMode.IN, name = "CallType", type = String.class),
		@StoredProcedureParameter(mode = ParameterMode.IN, name = "TransferReasonCode", type = String.class),
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "TransferVDN1", type = String.class),
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "TransferVDN2", type = String.class),
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "SkillName", type = String.class),
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "DownFlag", type = String.class),
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_ErrorCode", type = String.class),
		@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_ErrorDescription", type = String.class) })
public class TransferVDNInfo implements Serializable {

	// Stays 1 while the serialized form is compatible. Change it when fields change in a way old
	// serialized copies cannot read.
	private static final long serialVersionUID = 1L;

	// The five inputs together identify a transfer.
	@Id
	@Column(name = "Circle")
	private String circle;

	@Id
	@Column(name = "Language")
	private String language;

	@Id
	@Column(name = "CustomerSegment")
	private String customerSegment;

	@Id
	@Column(name = "CallType")
	private String callType;

	// The reason code alone can tell rows apart. In the tests, rows differing only in R1 and R2
	// give different VDNs, skill and flag.
	@Id
	@Column(name = "TransferReasonCode")
	private String transferReasonCode;

	// Both VDNs come from the same row in one call. Reason R2 in the tests gives 7003 and 7004.
	@Column(name = "TransferVDN1")
	private String transferVDN1;

	@Column(name = "TransferVDN2")
	private String transferVDN2;

	// The skill name is returned with the VDNs of the same row, so the three always describe one
	// transfer.
	@Column(name = "SkillName")
	private String skillName;

	// The down flag is kept as a string. The tests read it back as "Y" or "N", and nothing here
	// interprets it.
	@Column(name = "DownFlag")
	private String downFlag;

	/**
	 * @return the circle
	 */
	public String getCircle() {
		return circle;
	}

	/**
	 * @param circle
	 *            the circle to set
	 */
	public void setCircle(String circle) {
		this.circle = circle;
	}

	/**
	 * @return the language
	 */
	public String getLanguage() {
		return language;
	}

	/**
	 * @param language
	 *            the language to set
	 */
	public void setLanguage(String language) {
		this.language = language;
	}

	/**
	 * @return the customerSegment
	 */
	public String getCustomerSegment() {
		return customerSegment;
	}

	/**
	 * @param customerSegment
	 *            the customerSegment to set
	 */
	public void setCustomerSegment(String customerSegment) {
		this.customerSegment = customerSegment;
	}

	/**
	 * @return the callType
	 */
	public String getCallType() {
		return callType;
	}

	/**
	 * @param callType
	 *            the callType to set
	 */
	public void setCallType(String callType) {
		this.callType = callType;
	}

	/**
	 * @return the transferReasonCode
	 */
	public String getTransferReasonCode() {
		return transferReasonCode;
	}

	/**
	 * @param transferReasonCode
	 *            the transferReasonCode to set
	 */
	public void setTransferReasonCode(String transferReasonCode) {
		this.transferReasonCode = transferReasonCode;
	}

	/**
	 * @return the transferVDN1
	 */
	public String getTransferVDN1() {
		return transferVDN1;
	}

	/**
	 * @param transferVDN1
	 *            the transferVDN1 to set
	 */
	public void setTransferVDN1(String transferVDN1) {
		this.transferVDN1 = transferVDN1;
	}

	/**
	 * @return the transferVDN2
	 */
	public String getTransferVDN2() {
		return transferVDN2;
	}

	/**
	 * @param transferVDN2
	 *            the transferVDN2 to set
	 */
	public void setTransferVDN2(String transferVDN2) {
		this.transferVDN2 = transferVDN2;
	}

	/**
	 * @return the skillName
	 */
	public String getSkillName() {
		return skillName;
	}

	/**
	 * @param skillName
	 *            the skillName to set
	 */
	public void setSkillName(String skillName) {
		this.skillName = skillName;
	}

	/**
	 * @return the downFlag
	 */
	public String getDownFlag() {
		return downFlag;
	}

	/**
	 * @param downFlag
	 *            the downFlag to set
	 */
	public void setDownFlag(String downFlag) {
		this.downFlag = downFlag;
	}

	// The five inputs print before the four outputs. An unset field prints as "null".
	@Override
	public String toString() {

		final StringBuilder sb = new StringBuilder();
		sb.append("[Circle:").append(this.circle);
		sb.append(", Language:").append(this.language);
		sb.append(", CustomerSegment:").append(this.customerSegment);
		sb.append(", CallType:").append(this.callType);
		sb.append(", TransferReasonCode:").append(this.transferReasonCode);
		sb.append(", TransferVDN1:").append(this.transferVDN1);
		sb.append(", TransferVDN2:").append(this.transferVDN2);
		sb.append(", SkillName:").append(this.skillName);
		sb.append(", DownFlag:").append(this.downFlag).append("]");

		return sb.toString();
	}

}
