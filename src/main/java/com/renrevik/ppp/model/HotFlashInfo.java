package com.renrevik.ppp.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedStoredProcedureQuery;
import javax.persistence.ParameterMode;
import javax.persistence.StoredProcedureParameter;

/**
 * Entity for the named procedure taking an application name. Each returned row maps to one hot
 * flash instance, and error code and description come back as OUT parameters.
 */
@Entity
@NamedStoredProcedureQuery(name = "PROC_spsvn_GetIVRHotFlash", procedureName = "spsvn_IVRHotFlash", resultClasses = {
		HotFlashInfo.class }, parameters = {
				@StoredProcedureParameter(mode = ParameterMode.IN, name = "ApplicationName", type = String.class),
				@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_ErrorCode", type = String.class),
				@StoredProcedureParameter(mode = ParameterMode.OUT, name = "o_ErrorDescription", type = String.class) })
public class HotFlashInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	// Application, node, circle and language together identify a hot flash, as in the key that
	// Utils builds from them.
	@Id
	@Column(name = "ApplicationName")
	private String appName;

	@Id
	@Column(name = "NodeID")
	private String nodeId;

	@Id
	@Column(name = "Circle")
	private String circle;

	@Id
	@Column(name = "Language")
	private String language;

	// Phrase id, status flag and dates are plain columns outside the id. They are filled from each
	// returned row because the named query lists this class in resultClasses. Callers use the
	// query name PROC_spsvn_GetIVRHotFlash, while the database runs spsvn_IVRHotFlash.
	@Column(name = "HotFlashPhraseID")
	private String hotFlashPhraseId;

	@Column(name = "StatusFlag")
	private String statusFlag;

	// Dates are kept as the raw strings the procedure returns.
	@Column(name = "StartDate")
	private String startDate;

	@Column(name = "EndDate")
	private String endDate;

	/**
	 * @return the appName
	 */
	public String getAppName() {
		return appName;
	}

	/**
	 * @param appName
	 *            the appName to set
	 */
	public void setAppName(String appName) {
		this.appName = appName;
	}

	/**
	 * @return the nodeId
	 */
	public String getNodeId() {
		return nodeId;
	}

	/**
	 * @param nodeId
	 *            the nodeId to set
	 */
	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}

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
	 * @return the hotFlashPhraseId
	 */
	public String getHotFlashPhraseId() {
		return hotFlashPhraseId;
	}

	/**
	 * @param hotFlashPhraseId
	 *            the hotFlashPhraseId to set
	 */
	public void setHotFlashPhraseId(String hotFlashPhraseId) {
		this.hotFlashPhraseId = hotFlashPhraseId;
	}

	/**
	 * @return the statusFlag
	 */
	public String getStatusFlag() {
		return statusFlag;
	}

	/**
	 * @param statusFlag
	 *            the statusFlag to set
	 */
	public void setStatusFlag(String statusFlag) {
		this.statusFlag = statusFlag;
	}

	/**
	 * @return the startDate
	 */
	public String getStartDate() {
		return startDate;
	}

	/**
	 * @param startDate
	 *            the startDate to set
	 */
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	/**
	 * @return the endDate
	 */
	public String getEndDate() {
		return endDate;
	}

	/**
	 * @param endDate
	 *            the endDate to set
	 */
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	// Lists every field of a loaded row for logging; unset fields print as "null".
	@Override
	public String toString() {

		final StringBuilder sb = new StringBuilder();
		sb.append("[AppName:").append(this.appName);
		sb.append(", NodeId:").append(this.nodeId);
		sb.append(", Circle:").append(this.circle);
		sb.append(", Language:").append(this.language);
		sb.append(", HotFlashPhraseId:").append(this.hotFlashPhraseId);
		sb.append(", StatusFlag:").append(this.statusFlag);
		sb.append(", StartDate:").append(this.startDate);
		sb.append(", EndDate:").append(this.endDate).append("]");

		return sb.toString();
	}

}
