/*
 * Checks how Utils groups hot-flash and circle-offer rows into a two-level Hashtable, keyed first
 * by application name and then by a key built from fields joined with underscores. The two
 * builders fix every field except the ones a test varies, so rows differ only where the key should
 * split them. A hot-flash key holds one row, so a repeated key keeps the later row. A circle-offer
 * key holds a list, which keeps every repeated row in input order.
 */
package com.renrevik.ppp.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.renrevik.ppp.model.CircleOffersInfo;
import com.renrevik.ppp.model.HotFlashInfo;

import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import org.junit.Test;

public class UtilsTest {

	/**
	 * Circle "MH" and language "EN" are fixed, so the expected inner key is nodeId + "_MH_EN", for
	 * example "N1_MH_EN"; phraseId only tells rows apart.
	 */
	private static HotFlashInfo hotFlash(String appName, String nodeId, String phraseId) {
		HotFlashInfo info = new HotFlashInfo();
		info.setAppName(appName);
		info.setNodeId(nodeId);
		info.setCircle("MH");
		info.setLanguage("EN");
		info.setHotFlashPhraseId(phraseId);
		return info;
	}

	/**
	 * Language, product type and menu option are fixed, so the expected inner key is circleId +
	 * "_EN_PT_1".
	 */
	private static CircleOffersInfo offer(String appName, String circleId) {
		CircleOffersInfo info = new CircleOffersInfo();
		info.setAppName(appName);
		info.setCircleId(circleId);
		info.setLanguage("EN");
		info.setProductType("PT");
		info.setMenuOption("1");
		return info;
	}

	@Test
	public void hotFlashTableGroupsByApplicationAndTheLaterRowOfAKeyWins() {
		HotFlashInfo later = hotFlash("APP1", "N1", "P2");
		HotFlashInfo other = hotFlash("APP2", "N1", "P3");

		Hashtable<String, Hashtable<String, HotFlashInfo>> table = Utils.getHotFlashHashTable(
				Arrays.asList(hotFlash("APP1", "N1", "P1"), later, hotFlash("APP1", "N2", "P4"), other));

		assertEquals(2, table.size());
		// APP1 has three rows but only nodes N1 and N2, so it has two entries; the P1 row was
		// replaced by the later P2 row.
		assertEquals(2, table.get("APP1").size());
		// assertSame checks identity, so the table must hold the very object that was passed in.
		assertSame(later, table.get("APP1").get("N1_MH_EN"));
		assertSame(other, table.get("APP2").get("N1_MH_EN"));
	}

	@Test
	public void circleOfferTableKeepsEveryRowOfAKeyInOrder() {
		CircleOffersInfo first = offer("APP1", "MH");
		CircleOffersInfo second = offer("APP1", "MH");
		CircleOffersInfo otherCircle = offer("APP1", "DL");
		CircleOffersInfo otherApp = offer("APP2", "MH");

		Hashtable<String, Hashtable<String, List<CircleOffersInfo>>> table = Utils
				.getCircleOfferHashTable(Arrays.asList(first, otherCircle, second, otherApp));

		// otherCircle sits between first and second in the input, so this checks that a key's list
		// follows input order across rows of other keys.
		assertEquals(Arrays.asList(first, second), table.get("APP1").get("MH_EN_PT_1"));
		assertEquals(Arrays.asList(otherCircle), table.get("APP1").get("DL_EN_PT_1"));
		assertEquals(Arrays.asList(otherApp), table.get("APP2").get("MH_EN_PT_1"));
	}
}
