// Stand-in for the IVR platform's per-call bean, which this library is handed by the call flow and
// which cannot be had here: it only carries the call's logger, session ID and report object.
package com.servion.util;

import com.servion.prepaid.report.GetReportObject;

import org.apache.log4j.Logger;

public class IVRDataBean {
	private Logger logger;
	private String sessionID;
	private GetReportObject reportObject;

	public Logger getLogger() {
		return logger;
	}

	public void setLogger(Logger logger) {
		this.logger = logger;
	}

	public String getSessionID() {
		return sessionID;
	}

	public void setSessionID(String sessionID) {
		this.sessionID = sessionID;
	}

	public GetReportObject getReportObject() {
		return reportObject;
	}

	public void setReportObject(GetReportObject reportObject) {
		this.reportObject = reportObject;
	}
}
