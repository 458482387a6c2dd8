package com.renrevik.ppp;

import static org.junit.Assert.assertEquals;

import com.renrevik.ppp.model.CircleOffersInfo;

import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import org.junit.Test;

public class StartupLoadersTest extends DBTestSupport {

	@Test
	public void circleOffersGroupTheApplicationsOffersByKey() throws Exception {
		sql("DELETE FROM TBL_OfferApplication WHERE ApplicationName LIKE 'T_%'");
		String insert = "INSERT INTO TBL_OfferApplication (ApplicationName, CircleCode, LanguageCode, OfferType,"
				+ " OfferCode, MenuOptionId, ProductType, IsActive) VALUES (?, ?, ?, ?, ?, ?, ?, 'Y')";
		sql(insert, "T_APP1", "MH", "EN", "VOICE", "OFF1", "1", "PT");
		sql(insert, "T_APP1", "MH", "EN", "VOICE", "OFF2", "1", "PT");
		sql(insert, "T_APP1", "MH", "EN", "DATA", "OFF3", "1", "PT");
		sql(insert, "T_APP2", "MH", "EN", "VOICE", "OFF4", "1", "PT");
		CircleOffersInfo filter = new CircleOffersInfo();
		filter.setAppName("T_APP1");
		filter.setOfferType("VOICE");

		Hashtable<String, Hashtable<String, List<CircleOffersInfo>>> table = SERVICE.getCircleOffers(LOG, filter);

		assertEquals(Arrays.asList("T_APP1"), Arrays.asList(table.keySet().toArray()));
		List<CircleOffersInfo> offers = table.get("T_APP1").get("MH_EN_PT_1");
		assertEquals(2, offers.size());
		assertEquals("OFF1", offers.get(0).getOfferCode());
		assertEquals("OFF2", offers.get(1).getOfferCode());
	}
}
