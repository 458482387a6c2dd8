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
 * Entity for the named procedure with application name and IP address as inputs and no OUT
 * parameters. Each row maps to one instance, keyed by application and service name.
 */
@Entity
@NamedStoredProcedureQuery(name = "PROC_SP_IVR_SERVICE_UPDATION", procedureName = "spsvn_IVRServiceUpdation", resultClasses = {
		ServiceUpdateInfo.class }, parameters = {
				@StoredProcedureParameter(mode = ParameterMode.IN, name = "ApplicationName", type = String.class),
				@StoredProcedureParameter(mode = ParameterMode.IN, name = "IPAddress", type = String.class) })
public class ServiceUpdateInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "ApplicationName")
	private String appName;

	@Id
	@Column(name = "ServiceName")
	private String serviceName;

	// The UPDATE_STATUS column is held as a plain string with no conversion.
	@Column(name = "UPDATE_STATUS")
	private String status;

	// IPAddress and Flag are transient; they are never loaded from a row and hold only what a
	// caller sets.
	@Transient
	private String IPAddress;

	@Transient
	private String Flag;

	/**
	 * @return the appname
	 */
	public String getAppName() {
		return appName;
	}

	
	/**
	 * @param appName
	 *            the app name to set
	 */
	public void setAppName(String appName) {
		this.appName = appName;
	}

	
	/**
	 * @return the servicename
	 */
	public String getServiceName() {
		return serviceName;
	}

	
	/**
	 * @param serviceName
	 *            the service name to set
	 */
	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}
	

	
	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	
	/**
	 * @param status
	 *            the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * @return the Flag
	 */
	public String getFlag() {
		return Flag;
	}

	/**
	 * @param Flag
	 *            the Flag to set
	 */
	public void setFlag(String Flag) {
		this.Flag = Flag;
	}

	
	/**
	 * @return the IPAddress
	 */
	public String getIPaddress() {
		return IPAddress;
	}

	/**
	 * @param address
	 *            the IPAddress to set
	 */
	public void setIPaddress(String address) {
		this.IPAddress = address;
	}

	// Flag is not printed; a null IP address or status prints as "null".
	@Override
	public String toString() {

		final StringBuilder sb = new StringBuilder();
		sb.append("[AppName:").append(this.appName);
		sb.append(", ServiceName:").append(this.serviceName);
		sb.append(", IPaddress:").append(this.IPAddress);
		sb.append(", Status:").append(this.status).append("]");

		return sb.toString();
	}

}
