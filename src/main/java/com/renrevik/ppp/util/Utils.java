/*
 * Static helpers that regroup flat lists of model objects into Hashtable lookups, most of them
 * two-level, with each object's app name as the outer key and several of its fields joined by
 * DBConstants.UNDERSCORE as the inner key. The hot flash, push SMS and service update builders
 * first collect distinct app names and then rescan the whole list per app, keeping one object per
 * inner key so that a later duplicate replaces an earlier one. The circle offer, MDN offer and VAS
 * builders make a single pass and keep a LinkedList per key in input order. The class has no
 * fields, so calls share no state; the remaining helpers log elapsed time or errors and add a DB
 * host entry to a report.
 */
package com.renrevik.ppp.util;

import com.renrevik.ppp.model.CircleOffersInfo;
import com.renrevik.ppp.model.HotFlashInfo;
import com.renrevik.ppp.model.IVRVasInfo;
import com.renrevik.ppp.model.MDNOfferInfo;
import com.renrevik.ppp.model.PrepaidPostpaidServiceInfo;
import com.renrevik.ppp.model.PushSMSInfo;
import com.renrevik.ppp.model.ServiceUpdateInfo;
import com.renrevik.ppp.resource.DBConstants;
import com.servion.prepaid.report.GetReportObject;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

public class Utils {
	/**
	 * Logs endtime minus startTime at debug level only, labelled as ms, e.g. startTime 1000 and
	 * endtime 1250 give "... is 250 ms". Both values come from the caller, so they must share a
	 * clock and unit, and swapping them gives a negative figure.
	 */
	public static void getConnectionTime(Logger logger, String sessionId, String strProcedure, long startTime, long endtime){
		if(logger.isDebugEnabled())
			logger.debug(sessionId + " : Time for executing " + strProcedure + " is " + (endtime - startTime) + " ms");
	}
	public static void printStackTrace(Logger logger, String sessionId, Exception e){
		StringWriter sw = null;
		PrintWriter pw = null;
		try {
			sw = new StringWriter();
			pw = new PrintWriter(sw);
			e.printStackTrace(pw);
			// Passing e lets log4j record the exception's stack trace. The message is sessionId
			// followed directly by "Error occured in : ", with no space between them.
			logger.error(sessionId + "Error occured in : ", e);
		}
		finally{
			sw.flush();
			pw.close();
			sw = null;
			pw = null;
		}
	}
	
	/**
	 * creates <br>
	 * Hashtable</br> One at application level which for each application contains a hashtable
	 * where HotFlashInfo object will be stored
	 * @param flashInfoList
	 */
	public static Hashtable<String, Hashtable<String, HotFlashInfo>> getHotFlashHashTable(List<HotFlashInfo> flashInfoList){
		// Maps each app name to an inner table keyed nodeId_circle_language that holds one
		// HotFlashInfo per key.
		Hashtable<String, Hashtable<String, HotFlashInfo>> nodeIdHotFlashTable = new Hashtable<String, Hashtable<String, HotFlashInfo>>();
		Hashtable<String, HotFlashInfo> circleIdHashtable = null;
		String applicationName;
		Set<String> hotFlashInfoSet = new HashSet<String>();

		// The first pass gathers distinct app names, so each app gets exactly one inner table. A
		// null list throws NullPointerException here, and an empty list returns an empty table.
		for( int i = 0; i < flashInfoList.size(); i++){
			hotFlashInfoSet.add( flashInfoList.get(i).getAppName());
		}
		Iterator<String> iterator = hotFlashInfoSet.iterator();
		
		// Each app rescans the whole list, so the work grows with apps times entries; the
		// HashSet's undefined iteration order does not change the result.
		while (iterator.hasNext()) {
			applicationName = iterator.next();
			circleIdHashtable = new Hashtable<String, HotFlashInfo>();
			for( HotFlashInfo hotFlashInfo : flashInfoList ){
				// An entry whose getAppName returns null makes this call throw
				// NullPointerException.
				if(hotFlashInfo.getAppName().equals(applicationName) ){
					// E.g. node "N10", circle "4" and language "EN" give the key "N10_4_EN". A
					// later entry with the same key replaces an earlier one, so the last in list
					// order wins, and a null field appears as the text "null".
					circleIdHashtable.put(hotFlashInfo.getNodeId() 
							+ DBConstants.UNDERSCORE
							+ hotFlashInfo.getCircle()
							+ DBConstants.UNDERSCORE
							+ hotFlashInfo.getLanguage(), hotFlashInfo);
				}
				// This put runs once per scanned entry but always stores the same inner table, so
				// the outer entry ends up holding the finished table for this app.
				nodeIdHotFlashTable.put(applicationName, circleIdHashtable);
			}
		}
		return nodeIdHotFlashTable;
	}
	
	/**
	 * creates <br>
	 * Hashtable</br> One at application level which for each application contains a hashtable
	 * where CircleOffersInfo will be stored in list
	 * @param circleOfferList
	 */
	public static Hashtable<String, Hashtable<String, List<CircleOffersInfo>>> 
				getCircleOfferHashTable(List<CircleOffersInfo> circleOfferList){
		Hashtable<String, Hashtable<String, List<CircleOffersInfo>>> applicationNameTariffTable = 
			new Hashtable<String, Hashtable<String, List<CircleOffersInfo>>>();
		Hashtable<String, List<CircleOffersInfo>> circleIdHashtable = null;
		List<CircleOffersInfo> newCircleOfferInfoList = null;
		String appName = null;
		
		// In a single pass, each entry finds or creates its app's inner table and then appends to
		// the list for its key, so unlike the hot flash builder nothing is overwritten.
		for( int i = 0; i < circleOfferList.size(); i++ ){
			appName = circleOfferList.get(i).getAppName();
			// Hashtable.get rejects a null key, so an entry with a null app name throws
			// NullPointerException.
			circleIdHashtable = applicationNameTariffTable.get(appName);
			if( circleIdHashtable == null ){
				circleIdHashtable = new Hashtable<String, List<CircleOffersInfo>>();
				applicationNameTariffTable.put(appName, circleIdHashtable);
			}
				
			// The key is circleId_language_productType_menuOption, e.g. "7_HI_VOICE_2". Fields are
			// joined without escaping, so circleId "1_2" with language "3" and circleId "1" with
			// language "2_3" form the same key and share one list.
			newCircleOfferInfoList = circleIdHashtable.get(circleOfferList.get(i).getCircleId() 
					+ DBConstants.UNDERSCORE
					+ circleOfferList.get(i).getLanguage()
					+ DBConstants.UNDERSCORE
					+ circleOfferList.get(i).getProductType()
					+ DBConstants.UNDERSCORE
					+ circleOfferList.get(i).getMenuOption());
			
			// The put below has to build the key exactly as the get above does, or matching
			// entries would land in separate lists. Each list is a LinkedList kept in input order.
			if( newCircleOfferInfoList == null ){
				newCircleOfferInfoList = new LinkedList<CircleOffersInfo>();
				newCircleOfferInfoList.add(circleOfferList.get(i));
				circleIdHashtable.put(circleOfferList.get(i).getCircleId() 
						+ DBConstants.UNDERSCORE
						+ circleOfferList.get(i).getLanguage()
						+ DBConstants.UNDERSCORE
						+ circleOfferList.get(i).getProductType()
						+ DBConstants.UNDERSCORE
						+ circleOfferList.get(i).getMenuOption(), newCircleOfferInfoList);
			}
			else{
				newCircleOfferInfoList.add(circleOfferList.get(i));
			}
		}
		return applicationNameTariffTable;
	}
	
	/**
	 * Creates a hashtable of {@link PrepaidPostpaidServiceInfo} keyed by call type, offer type and service type
	 * @param prepaidPostpaidServiceList
	 */
	public static Hashtable<String, PrepaidPostpaidServiceInfo> 
		getPrepaidPostpaidServiceHashTable( List<PrepaidPostpaidServiceInfo> prepaidPostpaidServiceList 
				){
		
		// Builds a single-level table keyed callType_offerType_serviceType, e.g. "A_B_C". A later
		// entry with the same key replaces an earlier one, so the last in the list wins.
		Hashtable<String, PrepaidPostpaidServiceInfo> ht = new Hashtable<String, PrepaidPostpaidServiceInfo>();
		String key = null;
		// A null element throws NullPointerException at the getter calls, and an empty list
		// returns an empty table.
		for(PrepaidPostpaidServiceInfo serviceInfo : prepaidPostpaidServiceList){
			key = (	serviceInfo.getCallType()
			 + DBConstants.UNDERSCORE
			 + serviceInfo.getOfferType()
			 + DBConstants.UNDERSCORE
			 + serviceInfo.getServiceType());
			ht.put(key, serviceInfo);		
		}
		return ht;
	}


	/**
	 * creates <br> Hashtable</br> One at application level which for each application contains a hashtable
	 * where MDNOfferInfo will be stored in list
	 * @param mdnOfferInfoList
	 */
	public static Hashtable<String, Hashtable<String, List<MDNOfferInfo>>> 
				getMDNOfferHashTable(List<MDNOfferInfo> mdnOfferInfoList){
		Hashtable<String, Hashtable<String, List<MDNOfferInfo>>> mdnHashTable = 
			new Hashtable<String, Hashtable<String, List<MDNOfferInfo>>>();
		Hashtable<String, List<MDNOfferInfo>> circleIdHashtable = null;
		List<MDNOfferInfo> newMDNOfferInfoList = null;
		String applicationName = null;
		
		// Uses the same find-or-create pattern as getCircleOfferHashTable, but the inner key is
		// only language_offerCode, e.g. "EN_OF1", so circle is not part of it.
		for( int i = 0; i < mdnOfferInfoList.size(); i++ ){
			applicationName = mdnOfferInfoList.get(i).getAppName();
			circleIdHashtable = mdnHashTable.get(applicationName);
			if( circleIdHashtable == null){
				circleIdHashtable = new Hashtable<String, List<MDNOfferInfo>>();
				mdnHashTable.put(applicationName, circleIdHashtable);
			}
				
			newMDNOfferInfoList = circleIdHashtable.get(mdnOfferInfoList.get(i).getLanguage() 
					+ DBConstants.UNDERSCORE + 
					mdnOfferInfoList.get(i).getOfferCode());
			
			if( newMDNOfferInfoList == null ){
				newMDNOfferInfoList = new LinkedList<MDNOfferInfo>();
				newMDNOfferInfoList.add(mdnOfferInfoList.get(i));
				circleIdHashtable.put(mdnOfferInfoList.get(i).getLanguage() 
						+ DBConstants.UNDERSCORE + 
						mdnOfferInfoList.get(i).getOfferCode() , newMDNOfferInfoList);
			}
			else{
				newMDNOfferInfoList.add(mdnOfferInfoList.get(i));
			}
		}
		return mdnHashTable;
	}
	
	/**
	 * creates <br> Hashtable</br> One at application level which for each application contains a hashtable
	 * where IVRVasInfo will be stored in list
	 * @param ivrVasInfoList
	 */
	public static Hashtable<String, Hashtable<String, List<IVRVasInfo>>> 
				getapplicationIVRVasInfoHashTable(List<IVRVasInfo> ivrVasInfoList){
		Hashtable<String, Hashtable<String, List<IVRVasInfo>>> applicationIVRVasInfoTable = 
			new Hashtable<String, Hashtable<String, List<IVRVasInfo>>>();
		Hashtable<String, List<IVRVasInfo>> circleIdHashtable = null;
		List<IVRVasInfo> newIVRVasInfoList = null;
		String appName = null;
		
		// Uses the same pattern again with the inner key circleId_languageCode, e.g. "7_HI", so
		// every entry sharing those two fields goes into one list in input order.
		for( int i = 0; i < ivrVasInfoList.size(); i++ ){
			appName = ivrVasInfoList.get(i).getAppName();
			circleIdHashtable = applicationIVRVasInfoTable.get(appName);
			if(	circleIdHashtable == null){
				circleIdHashtable = new Hashtable<String, List<IVRVasInfo>>();
				applicationIVRVasInfoTable.put(appName, circleIdHashtable);
			}
				
			newIVRVasInfoList = circleIdHashtable.get(ivrVasInfoList.get(i).getCircleId() 
					+ DBConstants.UNDERSCORE
					+ ivrVasInfoList.get(i).getLanguageCode());
			
			if( newIVRVasInfoList == null ){
				newIVRVasInfoList = new LinkedList<IVRVasInfo>();
				newIVRVasInfoList.add(ivrVasInfoList.get(i));
				circleIdHashtable.put(ivrVasInfoList.get(i).getCircleId() 
						+ DBConstants.UNDERSCORE
						+ ivrVasInfoList.get(i).getLanguageCode(), newIVRVasInfoList);
			}
			else{
				newIVRVasInfoList.add(ivrVasInfoList.get(i));
			}
		}
		return applicationIVRVasInfoTable;
	}
	
	/**
	 * creates <br>
	 * Hashtable</br> One at application level which for each application contains a hashtable
	 * where PushSMSInfo object will be stored
	 * @param pushSMSInfoList
	 */
	public static Hashtable<String, Hashtable<String, PushSMSInfo>> getPushSMSInfoHashTable(List<PushSMSInfo> pushSMSInfoList){
		
		Hashtable<String, Hashtable<String, PushSMSInfo>> pushSMSInfoHashTable = 
				new Hashtable<String, Hashtable<String, PushSMSInfo>>();
		Hashtable<String, PushSMSInfo> circleIdHashtable = null;
		String applicationName;
		Set<String> pushSMSInfoSet = new HashSet<String>();

		// Built like getHotFlashHashTable, with distinct app names first and then one full scan
		// per app. A null list, or a null app name on any entry, throws NullPointerException.
		for( int i = 0; i < pushSMSInfoList.size(); i++){
			pushSMSInfoSet.add( pushSMSInfoList.get(i).getAppName());
		}
		Iterator<String> iterator = pushSMSInfoSet.iterator();
		
		while (iterator.hasNext()) {
			applicationName = iterator.next();
			circleIdHashtable = new Hashtable<String, PushSMSInfo>();
			
			for( PushSMSInfo pushSMSInfo : pushSMSInfoList ){
				if( pushSMSInfo.getAppName().equals(applicationName) ){
					// The key is circleId_smsKeyword_productType, and a duplicate key keeps only
					// the last matching entry in list order.
					circleIdHashtable.put(pushSMSInfo.getCircleId() 
							+ DBConstants.UNDERSCORE
							+ pushSMSInfo.getSmsKeyword()
							+ DBConstants.UNDERSCORE
							+ pushSMSInfo.getProductType(), pushSMSInfo);
				}
				pushSMSInfoHashTable.put(applicationName, circleIdHashtable);
			}
		}
		return pushSMSInfoHashTable;
	}
	
	/**
	 * creates <br>
	 * Hashtable</br> One at application level which for each application contains a hashtable
	 * where ServiceUpdateInfo object will be stored, keyed by service name
	 * @param serviceUpdateInfoList
	 */
	public static Hashtable<String, Hashtable<String, ServiceUpdateInfo>> getServiceUpdateInfoHashTable(List<ServiceUpdateInfo> serviceUpdateInfoList){
		
		Hashtable<String, Hashtable<String, ServiceUpdateInfo>> serviceUpdateTable = 
				new Hashtable<String, Hashtable<String, ServiceUpdateInfo>>();
		Hashtable<String, ServiceUpdateInfo> circleIdHashtable = null;
		String applicationName;
		Set<String> serviceUpdateInfoSet = new HashSet<String>();

		// Uses the same two-pass build as getHotFlashHashTable.
		for( int i = 0; i < serviceUpdateInfoList.size(); i++){
			serviceUpdateInfoSet.add( serviceUpdateInfoList.get(i).getAppName());
		}
		Iterator<String> iterator = serviceUpdateInfoSet.iterator();
		
		while (iterator.hasNext()) {
			applicationName = iterator.next();
			circleIdHashtable = new Hashtable<String, ServiceUpdateInfo>();
			
			for( ServiceUpdateInfo serviceUpdateInfo : serviceUpdateInfoList ){
				if( serviceUpdateInfo.getAppName().equals(applicationName) ){
					// Keyed by service name alone, so two entries with one service name in the
					// same app keep only the later one. A null service name makes Hashtable.put
					// throw NullPointerException.
					circleIdHashtable.put(serviceUpdateInfo.getServiceName() , serviceUpdateInfo);
				}
				serviceUpdateTable.put(applicationName, circleIdHashtable);
			}
		}
		return serviceUpdateTable;
	}
	
	/**
	 * Adds a DB host detail entry to the report, if a report object is present
	 * @param reportObject
	 * @param hostId
	 * @param hostMethod
	 * @param startTime
	 * @param input
	 * @param output
	 * @param response
	 * @param status
	 * @param endtime
	 */
	public static void generateReport(GetReportObject reportObject, String hostId, String hostMethod, 
			String startTime, String input, String output, String response, String status, String endtime){
		
		// With no report object the call does nothing and raises no error.
		if( reportObject != null ){
			com.servion.prepaid.report.IVRREPORTDATA.HOSTDETAILS.HOST host = reportObject.createReportHostObject();
			// The host type is fixed to "DB" for every entry; only the other fields come from the
			// arguments.
			host.setHOSTTYPE("DB");							// hard-coded
			host.setHOSTID( hostId );						
			host.setHOSTMETHOD( hostMethod );	
			// Start and end times are stored as the given strings, with no parsing or ordering
			// check here.
			host.setHOSTSTDATETIME( startTime );
			host.setHOSTINPARAMS( input );					
			host.setHOSTOUTPARAMS( output );					
			host.setHOSTRESPONSE( response );				
			host.setHOSTSTATUS( status );					
			host.setHOSTENDDATETIME( endtime );
			// The filled host is handed back to the same report object together with that object's
			// report data.
			reportObject.insertHostDetail( reportObject.getIvrreportdata(), host );
		}
	}
}
