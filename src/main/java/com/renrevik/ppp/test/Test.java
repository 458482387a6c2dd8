package com.renrevik.ppp.test;

import com.renrevik.ppp.model.CircleOffersInfo;
import com.renrevik.ppp.resource.IVRDBServiceInstance;
import com.servion.util.IVRDataBean;

import java.util.Hashtable;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * This class helps in testing of methods being called <br>
 * In the permanent life of project there should not be any call to this class
 */
public class Test {
	private static Logger logger = Logger.getLogger(Test.class);
	
	/**
	 * Calls the circle offers look-up once with a fixed application name and offer type, and
	 * prints the nested table it returns.
	 */
	public static void main(String[] args) {
		IVRDataBean objIVRDataBean = new IVRDataBean();
		objIVRDataBean.setLogger(logger);
		objIVRDataBean.setSessionID("Thread");
		
		CircleOffersInfo objCircleOffersInfo = new CircleOffersInfo();
		objCircleOffersInfo.setAppName("RCOM_CF_3033_Prepaid");
		objCircleOffersInfo.setOfferType("VOICE" );
		// Only AppName and OfferType are set on the filter object. Any other fields keep their
		// default values when the look-up runs.
		Hashtable<String,Hashtable<String,List<CircleOffersInfo>>> data = IVRDBServiceInstance.getInstance().getCircleOffers(logger, objCircleOffersInfo );
		System.out.println(data);
	}
}
