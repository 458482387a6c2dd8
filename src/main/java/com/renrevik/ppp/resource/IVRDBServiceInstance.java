package com.renrevik.ppp.resource;

import com.renrevik.ppp.dbservice.IVRDataService;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Hands out the IVRDataService of the Spring context in ivrdb-context.xml, which is loaded on the
 * first call and kept for every later one.
 */
public class IVRDBServiceInstance {
	private static IVRDataService ivrDataService;

	/**
	 * This is synchronized so two first calls cannot load two contexts. The context is never
	 * closed and lives as long as the class.
	 */
	public static synchronized IVRDataService getInstance() {
		if (ivrDataService == null) {
			ivrDataService = new ClassPathXmlApplicationContext("ivrdb-context.xml").getBean(IVRDataService.class);
		}
		return ivrDataService;
	}
}
