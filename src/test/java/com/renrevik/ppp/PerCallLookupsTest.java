/*
 * Covers the per-call look-ups: DNIS routing, customer profile, phone generation, store address,
 * VDN transfer and MDN-specific offers. Each call is given a model with its key fields set and
 * fills the outputs into that same object, so the tests mostly ignore the return value. One test
 * checks the host record a call appends to the bean's report, another runs with no report object
 * at all, and the offer test also runs the named procedure directly through a new EntityManager to
 * look past the single row the service hands back.
 */
package com.renrevik.ppp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.renrevik.ppp.model.IVRCspInfo;
import com.renrevik.ppp.model.IVRRoutingInfo;
import com.renrevik.ppp.model.MDNOfferInfo;
import com.renrevik.ppp.model.PhoneGenInfo;
import com.renrevik.ppp.model.StoreAddress;
import com.renrevik.ppp.model.TransferVDNInfo;
import com.renrevik.ppp.resource.DBConstants;
import com.servion.prepaid.report.IVRREPORTDATA.HOSTDETAILS.HOST;
import com.servion.util.IVRDataBean;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;

import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/** The per-call look-ups and their report records, jobs 8 to 13. */
public class PerCallLookupsTest extends DBTestSupport {

	private static IVRRoutingInfo routing(String dnis) {
		IVRRoutingInfo info = new IVRRoutingInfo();
		info.setDnis(dnis);
		return info;
	}

	@Test
	public void routingInfoOfADnisIsReadAndReported() throws Exception {
		sql("DELETE FROM TBL_DNISRouting WHERE DNIS LIKE 'T%'");
		// Positional values in the order DNIS, trunk group, circle, languages, default language,
		// as the assertions below read them.
		sql("INSERT INTO TBL_DNISRouting VALUES ('T198', 'TG1', 'MH', 'EN,HI,MR', 'HI')");
		IVRDataBean bean = bean();

		IVRRoutingInfo info = SERVICE.getIVRRoutingInfo(bean, routing("T198"));

		assertEquals("TG1", info.getTrunkGroup());
		assertEquals("MH", info.getCircle());
		assertEquals("EN,HI,MR", info.getLanguages());
		assertEquals("HI", info.getDefaultLanguage());
		// One call yields exactly one host record on a fresh bean.
		List<HOST> hosts = bean.getReportObject().getIvrreportdata().getHOSTDETAILS().getHOST();
		assertEquals(1, hosts.size());
		assertEquals(DBConstants.PROC_IVR_DNISRouting, hosts.get(0).getHOSTID());
		assertEquals(DBConstants.SP_IVR_DNISRouting, hosts.get(0).getHOSTMETHOD());
		assertEquals("T198", hosts.get(0).getHOSTINPARAMS());
		// Output parameters are the four outputs joined by a pipe in the order trunk group,
		// circle, languages, default language.
		assertEquals("TG1|MH|EN,HI,MR|HI", hosts.get(0).getHOSTOUTPARAMS());
		assertEquals(DBConstants.SUCCESS, hosts.get(0).getHOSTSTATUS());
	}

	@Test
	public void anUnknownKeyLeavesTheOutputsNullAndABeanWithoutReportGetsNone() {
		IVRDataBean bean = bean();
		// With no report object the calls still have to finish; no row for T000 is inserted, so
		// both look-ups are misses.
		bean.setReportObject(null);
		PhoneGenInfo phoneGen = new PhoneGenInfo();
		phoneGen.setMDN("T000");

		IVRRoutingInfo info = SERVICE.getIVRRoutingInfo(bean, routing("T000"));
		SERVICE.getPhoneGenInfo(bean, phoneGen);

		assertNull(info.getTrunkGroup());
		assertNull(info.getDefaultLanguage());
		assertNull(phoneGen.getServiceType());
		// A phone-gen miss leaves the service type null and sets error code 1, against 0 and
		// Success for a hit further down.
		assertEquals("1", phoneGen.getErrorCode());
	}

	@Test
	public void customerProfileOfAnMdnIsRead() throws Exception {
		sql("DELETE FROM TBL_IVRCustomerProfile WHERE MDN LIKE 'T%'");
		// Positional insert of MDN, service, barring list, HNI prefix, RTN, preferred language and
		// date of birth.
		sql("INSERT INTO TBL_IVRCustomerProfile VALUES ('T9100', 'POSTPAID', 'ISD,ROAM', '9100', 'R1', 'HI', '1990-05-01')");
		IVRCspInfo info = new IVRCspInfo();
		info.setMdn("T9100");

		// The result is not kept; the look-up writes its outputs into the info object it was
		// passed.
		SERVICE.getIVRCSPInfo(bean(), info);

		assertEquals("POSTPAID", info.getService());
		assertEquals("ISD,ROAM", info.getBarringList());
		assertEquals("9100", info.getHniPre());
		assertEquals("R1", info.getRtn());
		assertEquals("HI", info.getPrefLang());
		assertEquals("1990-05-01", info.getDob());
	}

	@Test
	public void storeAddressOfAPinCodeIsRead() throws Exception {
		sql("DELETE FROM TBL_StoreDetails WHERE PINCode LIKE 'T%'");
		sql("INSERT INTO TBL_StoreDetails VALUES ('T40001', '1 Main Road, Mumbai')");
		StoreAddress storeAddress = new StoreAddress();
		storeAddress.setPinCode("T40001");

		assertEquals("1 Main Road, Mumbai", SERVICE.getStoreAddress(bean(), storeAddress).getStoreAddress());
	}

	@Test
	public void transferVdnOfTheCallIsRead() throws Exception {
		sql("DELETE FROM TBL_VDNTransfer WHERE Circle LIKE 'T%'");
		// The two rows differ only in the reason code, so asking for R2 must pick the second row's
		// VDNs, skill and down flag.
		sql("INSERT INTO TBL_VDNTransfer VALUES ('TMH', 'EN', 'GOLD', 'PRE', 'R1', '7001', '7002', 'SKILL_A', 'N')");
		sql("INSERT INTO TBL_VDNTransfer VALUES ('TMH', 'EN', 'GOLD', 'PRE', 'R2', '7003', '7004', 'SKILL_B', 'Y')");
		TransferVDNInfo info = new TransferVDNInfo();
		info.setCircle("TMH");
		info.setLanguage("EN");
		info.setCustomerSegment("GOLD");
		info.setCallType("PRE");
		info.setTransferReasonCode("R2");

		SERVICE.getTransferVDN(bean(), info);

		assertEquals("7003", info.getTransferVDN1());
		assertEquals("7004", info.getTransferVDN2());
		assertEquals("SKILL_B", info.getSkillName());
		assertEquals("Y", info.getDownFlag());
	}

	/**
	 * Request built from the five inputs of the offer procedure; only the offer code varies
	 * between calls.
	 */
	private static MDNOfferInfo mdnOffer(String offerCode) {
		MDNOfferInfo info = new MDNOfferInfo();
		info.setAppName("T_APP1");
		info.setCircleId("MH");
		info.setLanguage("EN");
		info.setOfferType("VOICE");
		info.setOfferCode(offerCode);
		return info;
	}

	@Test
	public void mdnSpecificOfferIsTheFirstMatchingRowOrTheGivenModel() throws Exception {
		// In LIKE the underscore matches any single character, so this deletes every application
		// name of two or more characters starting with T.
		sql("DELETE FROM TBL_OfferMDN WHERE ApplicationName LIKE 'T_%'");
		String insert = "INSERT INTO TBL_OfferMDN (ApplicationName, CircleCode, LanguageCode, OfferType, OfferCode,"
				+ " MenuOptionId, IsActive, OfferDetailPhrase) VALUES ('T_APP1', 'MH', 'EN', 'VOICE', 'OFF1', ?, 'Y', ?)";
		// Rows go in with menu option 2 before option 1.
		sql(insert, "2", "second");
		sql(insert, "1", "first");
		MDNOfferInfo unknown = mdnOffer("OFF9");

		MDNOfferInfo offer = SERVICE.getMDNSpecificOffers(bean(), mdnOffer("OFF1"));

		// The service gives the row with option 1 and phrase first, though it was inserted last,
		// so it takes the first row in the procedure's result order, not in insertion order.
		assertEquals("first", offer.getOfferDetailPhrase());
		assertEquals("1", offer.getMenuOption());
		assertEquals("Y", offer.getStatus());
		// An offer code with no row returns the very object that was passed in.
		assertSame(unknown, SERVICE.getMDNSpecificOffers(bean(), unknown));
		// every row of the procedure is its own offer; the context is left open, as it shares the pool
		EntityManager entityManager = new ClassPathXmlApplicationContext("ivrdb-context.xml")
				.getBean(EntityManagerFactory.class).createEntityManager();
		// Same five inputs as the service call, run through the named procedure so every row it
		// returns comes back as an MDNOfferInfo.
		List<?> rows = entityManager.createNamedStoredProcedureQuery(DBConstants.PROC_spsvn_GetOfferMDN)
				.setParameter(DBConstants.ApplicationName, "T_APP1").setParameter(DBConstants.CircleCode, "MH")
				.setParameter(DBConstants.LanguageCode, "EN").setParameter(DBConstants.OfferType, "VOICE")
				.setParameter(DBConstants.OfferCode, "OFF1").getResultList();
		entityManager.close();
		// Index 1 is the row with menu option 2, which the service call above never exposes.
		assertEquals("second", ((MDNOfferInfo) rows.get(1)).getOfferDetailPhrase());
	}

	@Test
	public void phoneGenInfoOfAnMdnIsReadWithItsErrorCode() throws Exception {
		sql("DELETE FROM TBL_PhoneGen WHERE MDN LIKE 'T%'");
		sql("INSERT INTO TBL_PhoneGen VALUES ('T9200', 'PREPAID', 'R9')");
		PhoneGenInfo info = new PhoneGenInfo();
		info.setMDN("T9200");

		SERVICE.getPhoneGenInfo(bean(), info);

		assertEquals("PREPAID", info.getServiceType());
		assertEquals("R9", info.getRTN());
		// A hit sets error code 0 and description Success on the info object.
		assertEquals("0", info.getErrorCode());
		assertEquals("Success", info.getErrorDescription());
	}
}
