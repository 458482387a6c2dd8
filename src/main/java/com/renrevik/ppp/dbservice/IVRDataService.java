/*
 * Declares the service operations the IVR calls for routing, offers, store addresses, transfer
 * targets and flag checks. Each operation pairs one-for-one with an IVRDBDaoService method that
 * has the same inputs and return type, differing mostly by the FromDB or ToDB suffix.
 * IVRDataServiceImpl logs the input and then forwards it to that method.
 */
package com.renrevik.ppp.dbservice;

import com.renrevik.ppp.model.CircleOffersInfo;
import com.renrevik.ppp.model.GPRSSRCInfo;
import com.renrevik.ppp.model.HotFlashInfo;
import com.renrevik.ppp.model.IVRCspInfo;
import com.renrevik.ppp.model.IVRRoutingInfo;
import com.renrevik.ppp.model.IVRVasInfo;
import com.renrevik.ppp.model.MDNHotFlashInfo;
import com.renrevik.ppp.model.MDNOfferInfo;
import com.renrevik.ppp.model.NumberPortabilityInfo;
import com.renrevik.ppp.model.PhoneGenInfo;
import com.renrevik.ppp.model.PrepaidPostpaidServiceInfo;
import com.renrevik.ppp.model.PushSMSInfo;
import com.renrevik.ppp.model.SRCInfo;
import com.renrevik.ppp.model.ServiceUpdateInfo;
import com.renrevik.ppp.model.StoreAddress;
import com.renrevik.ppp.model.TransferVDNInfo;
import com.servion.util.IVRDataBean;

import java.util.Hashtable;
import java.util.List;

import org.apache.log4j.Logger;

public interface IVRDataService {
	IVRRoutingInfo getIVRRoutingInfo(IVRDataBean objIVRDataBean, IVRRoutingInfo ivrRoutingInfo);
	
	IVRCspInfo getIVRCSPInfo(IVRDataBean objIVRDataBean, IVRCspInfo ivrCspInfo);
	
	/**
	 * Logger-only operations such as this one run without a per-call IVRDataBean, and their
	 * implementations label their log lines as start-up loads.
	 */
	Hashtable<String, Hashtable<String, List<IVRVasInfo>>> getVASDetails(Logger log, IVRVasInfo vasInfo);
	
	MDNOfferInfo getMDNSpecificOffers(IVRDataBean objIVRDataBean, MDNOfferInfo mdnOfferInfo);
	
	StoreAddress getStoreAddress(IVRDataBean objIVRDataBean,StoreAddress storeAddress);
	
	TransferVDNInfo getTransferVDN(IVRDataBean objIVRDataBean, TransferVDNInfo transferVDNInfo);
	
	SRCInfo checkSRCFlag(IVRDataBean objIVRDataBean,SRCInfo srcInfo);
	
	/**
	 * Forwards to updateSRCToDB, while checkSRCFlag above reads through checkSRCFlagFromDB; both
	 * take and return SRCInfo.
	 */
	SRCInfo updateSRC(IVRDataBean objIVRDataBean, SRCInfo srcInfo);

	Hashtable<String, Hashtable<String, HotFlashInfo>> getHotFlashInfo(Logger log, HotFlashInfo hotflashinfo);
	
	Hashtable<String, Hashtable<String, List<CircleOffersInfo>>> getCircleOffers(Logger log, CircleOffersInfo circleOffersInfo);
	
	Hashtable<String, Hashtable<String, PushSMSInfo>> getPushSMSInfo(Logger log, PushSMSInfo pushSMSInfo);
	
	Hashtable<String, Hashtable<String, ServiceUpdateInfo>> getServiceUpdationInfo(Logger log, ServiceUpdateInfo serviceUpdateInfo);

	ServiceUpdateInfo updateServiceUpdationInfo(Logger log, ServiceUpdateInfo serviceUpdateInfo);
	
	/**
	 * Takes an IVRDataBean, yet its implementation logs with the start-up label and no session ID.
	 */
	NumberPortabilityInfo updateNumberPortabilityInfo(IVRDataBean objIVRDataBean, NumberPortabilityInfo numberPortabilityInfo);
	
	Hashtable<String, PrepaidPostpaidServiceInfo> getPrepaidPostpaidServiceInfo(IVRDataBean objIVRDataBean,PrepaidPostpaidServiceInfo prepaidPostpaidServiceInfo);
	
	PhoneGenInfo getPhoneGenInfo(IVRDataBean objIVRDataBean, PhoneGenInfo phoneGenInfo);
	
	GPRSSRCInfo checkGPRSSRCFlag(IVRDataBean objIVRDataBean,GPRSSRCInfo GPRSsrcInfo);
	
	/**
	 * Its DAO counterpart is named checkMDNHotFlagFromDB, without the word Flash.
	 */
	MDNHotFlashInfo checkMDNHotFlashFlag(IVRDataBean objIVRDataBean,MDNHotFlashInfo MDNHotFlash);

}
