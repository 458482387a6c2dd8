/*
 * Drives the service's SRC, number-portability, counter-barring and MDN hot-flash calls against
 * the live database through the sql helper of the base class. Each test first deletes the rows
 * whose key starts with T and then inserts its own, so a rerun starts from the same rows whatever
 * an earlier run left. Small helpers build request models holding only the fields a call looks up,
 * and a fresh bean from the base class collects the report records the calls append.
 */
package com.renrevik.ppp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.renrevik.ppp.model.GPRSSRCInfo;
import com.renrevik.ppp.model.MDNHotFlashInfo;
import com.renrevik.ppp.model.NumberPortabilityInfo;
import com.renrevik.ppp.model.SRCInfo;
import com.renrevik.ppp.resource.DBConstants;
import com.servion.util.IVRDataBean;

import org.junit.Test;

/** The per-call checks and updates, jobs 14 to 18. */
public class PerCallChecksTest extends DBTestSupport {

	/**
	 * SRC request carrying only the MDN, which is all the SRC calls are given here.
	 */
	private static SRCInfo src(String mdn) {
		SRCInfo info = new SRCInfo();
		info.setMdn(mdn);
		return info;
	}

	@Test
	public void srcFlagOfAnMdnIsReadAndNForAnUnknownOne() throws Exception {
		sql("DELETE FROM TBL_SRC WHERE MDN LIKE 'T%'");
		// Positional insert, so it relies on the table's column order; SRCCount is the third
		// column.
		sql("INSERT INTO TBL_SRC VALUES ('T100', 'Y', 3)");

		assertEquals("Y", SERVICE.checkSRCFlag(bean(), src("T100")).getFlag());
		// No row exists for T101, and the call still gives flag N instead of null.
		assertEquals("N", SERVICE.checkSRCFlag(bean(), src("T101")).getFlag());
	}

	@Test
	public void srcUpdatesCountTheCallsAndGiveTheFlag() throws Exception {
		sql("DELETE FROM TBL_SRC WHERE MDN LIKE 'T%'");
		IVRDataBean bean = bean();

		// Both calls share one bean and start with no row for T200; after the two calls SRCCount
		// reads 2.
		SERVICE.updateSRC(bean, src("T200"));
		SRCInfo second = SERVICE.updateSRC(bean, src("T200"));

		assertEquals("N", second.getFlag());
		assertEquals("2", sql("SELECT SRCCount FROM TBL_SRC WHERE MDN = 'T200'"));
		// Index 1 is the second call's record, because each call appends its host record to the
		// same bean's list.
		assertEquals(DBConstants.SUCCESS,
				bean.getReportObject().getIvrreportdata().getHOSTDETAILS().getHOST().get(1).getHOSTSTATUS());
	}

	/**
	 * Every request is for ANI T300, so two calls differing only in category hit the same record.
	 */
	private static NumberPortabilityInfo porting(String category) {
		NumberPortabilityInfo info = new NumberPortabilityInfo();
		info.setANI("T300");
		info.setApplicationName("T_APP1");
		info.setSTDCode("022");
		info.setMobileNum("9800000000");
		info.setCategory(category);
		return info;
	}

	@Test
	public void numberPortabilityRequestIsRecordedAndUpdated() throws Exception {
		sql("DELETE FROM TBL_NumberPortability WHERE ANI LIKE 'T%'");

		// After PORT_IN and then PORT_OUT, the test expects Category to read PORT_OUT while
		// STDCode stays 022.
		SERVICE.updateNumberPortabilityInfo(bean(), porting("PORT_IN"));
		NumberPortabilityInfo info = SERVICE.updateNumberPortabilityInfo(bean(), porting("PORT_OUT"));

		assertEquals("Y", info.getFlag());
		assertEquals("PORT_OUT", sql("SELECT Category FROM TBL_NumberPortability WHERE ANI = 'T300'"));
		assertEquals("022", sql("SELECT STDCode FROM TBL_NumberPortability WHERE ANI = 'T300'"));
	}

	/**
	 * Lob and bar status are fixed, so only the counter segment decides whether a row matches.
	 */
	private static GPRSSRCInfo barring(String segment) {
		GPRSSRCInfo info = new GPRSSRCInfo();
		info.setCounterSegment(segment);
		info.setLobId("GPRS");
		info.setBmBarStatus("BARRED");
		return info;
	}

	@Test
	public void counterBarringGivesTheMessageOrSaysThereIsNone() throws Exception {
		sql("DELETE FROM TM_BARRING_LOGIC WHERE COUNTER_SEGMENT LIKE 'T%'");
		sql("INSERT INTO TM_BARRING_LOGIC (COUNTER_SEGMENT, LOB_ID, BMBAR_STATUS, MESSAGE)"
				+ " VALUES ('TSEG1', 'GPRS', 'BARRED', 'Data is barred')");

		GPRSSRCInfo found = SERVICE.checkGPRSSRCFlag(bean(), barring("TSEG1"));
		GPRSSRCInfo unknown = SERVICE.checkGPRSSRCFlag(bean(), barring("TSEG9"));

		// A match fills the success message and leaves the error message null; an unknown segment
		// does the reverse.
		assertEquals("Data is barred", found.getP_SUCC_FAIL_MSG_OUT());
		assertNull(found.getP_ERR_MSG_OUT());
		assertNull(unknown.getP_SUCC_FAIL_MSG_OUT());
		assertNotNull(unknown.getP_ERR_MSG_OUT());
	}

	private static MDNHotFlashInfo mdnHotFlash(String mdn) {
		MDNHotFlashInfo info = new MDNHotFlashInfo();
		info.setMdn(mdn);
		return info;
	}

	@Test
	public void mdnHotFlashGivesTheMessageOrNull() throws Exception {
		// The MDN hot flash reads the same barring table as the counter check, here keyed on the
		// MDN column.
		sql("DELETE FROM TM_BARRING_LOGIC WHERE MDN LIKE 'T%'");
		sql("INSERT INTO TM_BARRING_LOGIC (MDN, MESSAGE) VALUES ('T400', 'Hot flash for you')");

		assertEquals("Hot flash for you", SERVICE.checkMDNHotFlashFlag(bean(), mdnHotFlash("T400")).getP_MDN_MSG_OUT());
		// An MDN without a row gives a null message rather than an error.
		assertNull(SERVICE.checkMDNHotFlashFlag(bean(), mdnHotFlash("T401")).getP_MDN_MSG_OUT());
	}
}
