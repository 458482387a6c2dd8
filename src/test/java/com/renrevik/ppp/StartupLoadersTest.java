/*
 * Tests the startup loaders, which read the rows of one application and build nested Hashtables
 * keyed first by application name and then by field values joined with underscores, plus the
 * update of a service-updation status and the failure path. Each test clears names starting with T
 * followed by at least one character, inserts rows for two applications or several circles, and
 * checks that only the requested application's rows appear under the expected keys. All loaders
 * but the prepaid and postpaid one take the logger; that one takes a bean, returns a single-level
 * table and appends a host record to the bean's report.
 */
package com.renrevik.ppp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renrevik.ppp.model.CircleOffersInfo;
import com.renrevik.ppp.model.HotFlashInfo;
import com.renrevik.ppp.model.IVRVasInfo;
import com.renrevik.ppp.model.PrepaidPostpaidServiceInfo;
import com.renrevik.ppp.model.PushSMSInfo;
import com.renrevik.ppp.model.ServiceUpdateInfo;
import com.renrevik.ppp.resource.DBConstants;
import com.servion.prepaid.report.IVRREPORTDATA.HOSTDETAILS.HOST;
import com.servion.util.IVRDataBean;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;

import org.junit.Test;

/** The startup loaders and the service-updation status, jobs 1 to 7. */
public class StartupLoadersTest extends DBTestSupport {
	/**
	 * Twenty copies of a nine-character piece, 180 characters in all; the last test passes it as
	 * the application name and expects every call given it to fail.
	 */
	private static final String TOO_LONG = String.join("", Collections.nCopies(20, "TOO_LONG_"));

	@Test
	public void circleOffersGroupTheApplicationsOffersByKey() throws Exception {
		// The underscore in LIKE matches any one character, so this clears every name of two or
		// more characters starting with T.
		sql("DELETE FROM TBL_OfferApplication WHERE ApplicationName LIKE 'T_%'");
		String insert = "INSERT INTO TBL_OfferApplication (ApplicationName, CircleCode, LanguageCode, OfferType,"
				+ " OfferCode, MenuOptionId, ProductType, IsActive) VALUES (?, ?, ?, ?, ?, ?, ?, 'Y')";
		// OFF1, OFF2 and OFF3 share circle, language, product and menu option, and differ only in
		// offer type and code.
		sql(insert, "T_APP1", "MH", "EN", "VOICE", "OFF1", "1", "PT");
		sql(insert, "T_APP1", "MH", "EN", "VOICE", "OFF2", "1", "PT");
		sql(insert, "T_APP1", "MH", "EN", "DATA", "OFF3", "1", "PT");
		sql(insert, "T_APP2", "MH", "EN", "VOICE", "OFF4", "1", "PT");
		CircleOffersInfo filter = new CircleOffersInfo();
		filter.setAppName("T_APP1");
		filter.setOfferType("VOICE");

		// The filter names application T_APP1 and offer type VOICE.
		Hashtable<String, Hashtable<String, List<CircleOffersInfo>>> table = SERVICE.getCircleOffers(LOG, filter);

		assertEquals(Collections.singleton("T_APP1"), table.keySet());
		// Inner key is circle, language, product type and menu option joined by underscores, here
		// MH_EN_PT_1.
		List<CircleOffersInfo> offers = table.get("T_APP1").get("MH_EN_PT_1");
		// OFF3 would land under the same MH_EN_PT_1 key, so a size of 2 shows the DATA row was
		// dropped by the offer type filter; T_APP2's OFF4 is absent from the outer keys.
		assertEquals(2, offers.size());
		assertEquals("OFF1", offers.get(0).getOfferCode());
		assertEquals("OFF2", offers.get(1).getOfferCode());
	}

	@Test
	public void hotFlashKeysTheApplicationsRowsByNodeCircleAndLanguage() throws Exception {
		sql("DELETE FROM TBL_HotFlash WHERE ApplicationName LIKE 'T_%'");
		String insert = "INSERT INTO TBL_HotFlash (ApplicationName, NodeID, Circle, Language, HotFlashPhraseID,"
				+ " StatusFlag, StartDate) VALUES (?, ?, ?, ?, ?, 'Y', '2026-01-02')";
		// Two nodes of one application, plus a row for another application that must not appear.
		sql(insert, "T_APP1", "N1", "MH", "EN", "PH1");
		sql(insert, "T_APP1", "N2", "MH", "EN", "PH2");
		sql(insert, "T_APP2", "N1", "MH", "EN", "PH3");
		HotFlashInfo filter = new HotFlashInfo();
		filter.setAppName("T_APP1");

		Hashtable<String, Hashtable<String, HotFlashInfo>> table = SERVICE.getHotFlashInfo(LOG, filter);

		assertEquals(Collections.singleton("T_APP1"), table.keySet());
		// Inner key is node, circle and language joined by underscores, and each key maps to a
		// single info object rather than a list.
		assertEquals(new HashSet<String>(Arrays.asList("N1_MH_EN", "N2_MH_EN")), table.get("T_APP1").keySet());
		HotFlashInfo first = table.get("T_APP1").get("N1_MH_EN");
		assertEquals("PH1", first.getHotFlashPhraseId());
		// The start date stored as a plain date comes back as a string with a midnight time
		// appended.
		assertEquals("2026-01-02 00:00:00", first.getStartDate());
	}

	@Test
	public void vasDetailsListTheApplicationsPacksByCircleAndLanguage() throws Exception {
		sql("DELETE FROM TBL_VAS WHERE ApplicationName LIKE 'T_%'");
		String insert = "INSERT INTO TBL_VAS (ApplicationName, CircleCode, LanguageCode, PackCode, PackIDs,"
				+ " OfferMessagePhrase) VALUES (?, ?, ?, ?, ?, 'MSG')";
		// MH_EN gets two packs and DL_HI one; T_APP2's pack must not show up.
		sql(insert, "T_APP1", "MH", "EN", "PK1", "1,2");
		sql(insert, "T_APP1", "MH", "EN", "PK2", "3");
		sql(insert, "T_APP1", "DL", "HI", "PK1", "4");
		sql(insert, "T_APP2", "MH", "EN", "PK3", "5");
		IVRVasInfo filter = new IVRVasInfo();
		filter.setAppName("T_APP1");

		Hashtable<String, Hashtable<String, List<IVRVasInfo>>> table = SERVICE.getVASDetails(LOG, filter);

		assertEquals(Collections.singleton("T_APP1"), table.keySet());
		// Inner key is circle and language, and each key holds a list of packs.
		List<IVRVasInfo> packs = table.get("T_APP1").get("MH_EN");
		assertEquals(2, packs.size());
		// The list keeps PK1 before PK2, so its first entry carries PackIDs 1,2.
		assertEquals("1,2", packs.get(0).getPackIDs());
		assertEquals("PK2", packs.get(1).getPackCode());
		assertEquals("4", table.get("T_APP1").get("DL_HI").get(0).getPackIDs());
	}

	@Test
	public void pushSMSInfoKeysTheApplicationsKeywordsByCircleKeywordAndProduct() throws Exception {
		sql("DELETE FROM TBL_SMSKeyword WHERE ApplicationName LIKE 'T_%'");
		String insert = "INSERT INTO TBL_SMSKeyword (ApplicationName, CircleCode, SMSKeyword, ProductType, SuccessText)"
				+ " VALUES (?, ?, ?, ?, ?)";
		// Two keywords of T_APP1 and one of T_APP2 sharing a keyword code, so the outer key alone
		// tells them apart.
		sql(insert, "T_APP1", "MH", "KW1", "PT", "sent one");
		sql(insert, "T_APP1", "MH", "KW2", "PT", "sent two");
		sql(insert, "T_APP2", "MH", "KW1", "PT", "other");
		PushSMSInfo filter = new PushSMSInfo();
		filter.setAppName("T_APP1");

		Hashtable<String, Hashtable<String, PushSMSInfo>> table = SERVICE.getPushSMSInfo(LOG, filter);

		assertEquals(Collections.singleton("T_APP1"), table.keySet());
		assertEquals(2, table.get("T_APP1").size());
		// Inner key is circle, keyword and product type; the SuccessText column is read back as
		// the SMS text.
		assertEquals("sent two", table.get("T_APP1").get("MH_KW2_PT").getSmsText());
	}

	private static ServiceUpdateInfo service(String appName, String serviceName, String status) {
		ServiceUpdateInfo info = new ServiceUpdateInfo();
		info.setAppName(appName);
		info.setServiceName(serviceName);
		info.setIPaddress("127.0.0.1");
		info.setStatus(status);
		return info;
	}

	@Test
	public void serviceUpdationInfoKeysTheApplicationsServicesOnTheAddress() throws Exception {
		sql("DELETE FROM TBL_ServiceUpdation WHERE ApplicationName LIKE 'T_%'");
		String insert = "INSERT INTO TBL_ServiceUpdation VALUES (?, ?, ?, ?)";
		// SVC3 sits on another address and T_APP2 is another application, so only SVC1 and SVC2
		// should be loaded.
		sql(insert, "T_APP1", "SVC1", "127.0.0.1", "N");
		sql(insert, "T_APP1", "SVC2", "127.0.0.1", "Y");
		sql(insert, "T_APP1", "SVC3", "127.0.0.2", "N");
		sql(insert, "T_APP2", "SVC1", "127.0.0.1", "N");

		// Service name and status are left null; the loader selects by application and address.
		Hashtable<String, Hashtable<String, ServiceUpdateInfo>> table = SERVICE.getServiceUpdationInfo(LOG,
				service("T_APP1", null, null));

		assertEquals(Collections.singleton("T_APP1"), table.keySet());
		// Inner key is the service name alone, one info object per service.
		assertEquals(new HashSet<String>(Arrays.asList("SVC1", "SVC2")), table.get("T_APP1").keySet());
		assertEquals("Y", table.get("T_APP1").get("SVC2").getStatus());
	}

	@Test
	public void serviceUpdationStatusIsSetAndFlagged() throws Exception {
		sql("DELETE FROM TBL_ServiceUpdation WHERE ApplicationName LIKE 'T_%'");
		sql("INSERT INTO TBL_ServiceUpdation VALUES ('T_APP1', 'SVC1', '127.0.0.1', 'N')");

		// Updating a service that has a row flags Y; a service with no row flags N.
		ServiceUpdateInfo updated = SERVICE.updateServiceUpdationInfo(LOG, service("T_APP1", "SVC1", "Y"));
		ServiceUpdateInfo unknown = SERVICE.updateServiceUpdationInfo(LOG, service("T_APP1", "SVC9", "Y"));

		assertEquals("Y", updated.getFlag());
		assertEquals("N", unknown.getFlag());
		// Reloading shows the stored status changed from N to Y.
		assertEquals("Y", SERVICE.getServiceUpdationInfo(LOG, service("T_APP1", null, null)).get("T_APP1")
				.get("SVC1").getStatus());
	}

	/**
	 * Request for circle MH and language EN; only the application name varies between tests.
	 */
	private static PrepaidPostpaidServiceInfo prepaidPostpaid(String appName) {
		PrepaidPostpaidServiceInfo info = new PrepaidPostpaidServiceInfo();
		info.setAppName(appName);
		info.setCircleCode("MH");
		info.setLanguage("EN");
		return info;
	}

	@Test
	public void prepaidPostpaidServicesAreKeyedByCallOfferAndServiceTypeAndReported() throws Exception {
		sql("DELETE FROM TBL_PrepaidPostpaidService WHERE ApplicationName LIKE 'T_%'");
		String insert = "INSERT INTO TBL_PrepaidPostpaidService (ApplicationName, CircleCode, LanguageCode, CallType,"
				+ " OfferType, ServiceType, OfferInformation1Phrase) VALUES (?, ?, 'EN', ?, 'VOICE', ?, ?)";
		// Pre and post rows for MH, plus a DL row that the circle filter must leave out.
		sql(insert, "T_APP1", "MH", "PRE", "S1", "pre phrase");
		sql(insert, "T_APP1", "MH", "POST", "S1", "post phrase");
		sql(insert, "T_APP1", "DL", "PRE", "S1", "other circle");
		IVRDataBean bean = bean();

		Hashtable<String, PrepaidPostpaidServiceInfo> table = SERVICE.getPrepaidPostpaidServiceInfo(bean,
				prepaidPostpaid("T_APP1"));

		// Flat table keyed by call type, offer type and service type joined by underscores, with
		// no application level.
		assertEquals(new HashSet<String>(Arrays.asList("PRE_VOICE_S1", "POST_VOICE_S1")), table.keySet());
		assertEquals("pre phrase", table.get("PRE_VOICE_S1").getOfferInformation1Phrase());
		HOST host = bean.getReportObject().getIvrreportdata().getHOSTDETAILS().getHOST().get(0);
		// Input parameters are application, circle and language joined by pipes.
		assertEquals("T_APP1|MH|EN", host.getHOSTINPARAMS());
		assertEquals(DBConstants.SUCCESS, host.getHOSTSTATUS());
	}

	@Test
	public void aFailedProcedureGivesAnEmptyTableOrAFailureRecord() {
		HotFlashInfo hotFlash = new HotFlashInfo();
		hotFlash.setAppName(TOO_LONG);
		IVRDataBean bean = bean();

		// A failed call gives an empty table, not null, and the prepaid and postpaid loader still
		// appends a host record marked FAILURE to the bean.
		assertTrue(SERVICE.getHotFlashInfo(LOG, hotFlash).isEmpty());
		assertTrue(SERVICE.getPrepaidPostpaidServiceInfo(bean, prepaidPostpaid(TOO_LONG)).isEmpty());
		assertEquals(DBConstants.FAILURE,
				bean.getReportObject().getIvrreportdata().getHOSTDETAILS().getHOST().get(0).getHOSTSTATUS());
	}
}
