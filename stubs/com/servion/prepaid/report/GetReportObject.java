// Stand-in for the IVR platform's report object, which cannot be had here: it makes host
// records and keeps each one inserted into its report.
package com.servion.prepaid.report;

public class GetReportObject {
	private final IVRREPORTDATA ivrreportdata = new IVRREPORTDATA();

	public IVRREPORTDATA getIvrreportdata() {
		return ivrreportdata;
	}

	public IVRREPORTDATA.HOSTDETAILS.HOST createReportHostObject() {
		return new IVRREPORTDATA.HOSTDETAILS.HOST();
	}

	public void insertHostDetail(IVRREPORTDATA reportData, IVRREPORTDATA.HOSTDETAILS.HOST host) {
		reportData.getHOSTDETAILS().getHOST().add(host);
	}
}
