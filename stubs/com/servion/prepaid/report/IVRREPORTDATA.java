// Stand-in for the IVR platform's call report, which cannot be had here: it holds the host
// records that the library adds, each with the fields Utils.generateReport sets.
package com.servion.prepaid.report;

import java.util.ArrayList;
import java.util.List;

public class IVRREPORTDATA {
	private final HOSTDETAILS hostDetails = new HOSTDETAILS();

	public HOSTDETAILS getHOSTDETAILS() {
		return hostDetails;
	}

	public static class HOSTDETAILS {
		private final List<HOST> hosts = new ArrayList<HOST>();

		public List<HOST> getHOST() {
			return hosts;
		}

		public static class HOST {
			private String hostType, hostId, hostMethod, startDateTime, inParams, outParams, response, status,
					endDateTime;

			public String getHOSTID() {
				return hostId;
			}

			public String getHOSTMETHOD() {
				return hostMethod;
			}

			public String getHOSTINPARAMS() {
				return inParams;
			}

			public String getHOSTOUTPARAMS() {
				return outParams;
			}

			public String getHOSTSTATUS() {
				return status;
			}

			public void setHOSTTYPE(String hostType) {
				this.hostType = hostType;
			}

			public void setHOSTID(String hostId) {
				this.hostId = hostId;
			}

			public void setHOSTMETHOD(String hostMethod) {
				this.hostMethod = hostMethod;
			}

			public void setHOSTSTDATETIME(String startDateTime) {
				this.startDateTime = startDateTime;
			}

			public void setHOSTINPARAMS(String inParams) {
				this.inParams = inParams;
			}

			public void setHOSTOUTPARAMS(String outParams) {
				this.outParams = outParams;
			}

			public void setHOSTRESPONSE(String response) {
				this.response = response;
			}

			public void setHOSTSTATUS(String status) {
				this.status = status;
			}

			public void setHOSTENDDATETIME(String endDateTime) {
				this.endDateTime = endDateTime;
			}
		}
	}
}
