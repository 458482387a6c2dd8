/*
 * Declares the data-access contract for the IVR. Each operation takes a model object holding the
 * query inputs and returns a model object or a nested Hashtable built from the database. Per-call
 * operations also take an IVRDataBean, which the callers in this document use for its logger and
 * session ID. Bulk loads take only a log4j Logger. IVRDataServiceImpl reaches every one of these
 * through its ivrdbDao field.
 */
package com.renrevik.ppp.daoservice;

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

public interface IVRDBDaoService {
	IVRRoutingInfo getIVRRoutingInfoDB(IVRDataBean objIVRDataBean, IVRRoutingInfo ivrRoutingInfo);
	
	TransferVDNInfo getTransferVDNFromDB(IVRDataBean objIVRDataBean,TransferVDNInfo transferVDNInfo);
	
	StoreAddress getStoreAddressFromDB(IVRDataBean objIVRDataBean,StoreAddress storeAddress);
	
	SRCInfo updateSRCToDB(IVRDataBean objIVRDataBean, SRCInfo srcInfo);

	SRCInfo checkSRCFlagFromDB(IVRDataBean objIVRDataBean, SRCInfo srcInfo);
	
	IVRCspInfo getIVRCSPInfoFromDB(IVRDataBean objIVRDataBean, IVRCspInfo ivrCspInfo);
	
	/**
	 * Returns a two-level Hashtable whose inner values are lists, so one pair of keys can map to
	 * several CircleOffersInfo rows; Hashtable rejects null keys and values.
	 */
	Hashtable<String, Hashtable<String, List<CircleOffersInfo>>> getCircleOffersFromDB(Logger log, CircleOffersInfo circleOffersInfo);
	
	MDNOfferInfo getMDNSpecificOffersFromDB(IVRDataBean objIVRDataBean, MDNOfferInfo objMDNOfferInfo);
	
	Hashtable<String, Hashtable<String, HotFlashInfo>> getHotFlashInfoDB(Logger log, HotFlashInfo hotflashinfo);

	Hashtable<String, Hashtable<String, List<IVRVasInfo>>> getVASDetailsFromDB(Logger log, IVRVasInfo vasInfo);
	
	Hashtable<String, Hashtable<String, PushSMSInfo>> getPushSMSInfoFromDB(Logger log, PushSMSInfo pushSMSInfo);
	
	Hashtable<String, Hashtable<String, ServiceUpdateInfo>> getServiceUpdationInfoFromDB(Logger log, ServiceUpdateInfo serviceUpdateInfo);

	/**
	 * Takes a Logger instead of an IVRDataBean, like the bulk getters, so it can be called without
	 * a per-call session bean.
	 */
	ServiceUpdateInfo updateServiceUpdationInfoToDB(Logger log, ServiceUpdateInfo serviceUpdateInfo);
	
	NumberPortabilityInfo updateNumberPortabilityInfoToDB(IVRDataBean objIVRDataBean, NumberPortabilityInfo numberPortabilityInfo);
	
	/**
	 * Unlike the other map-returning operations, this one returns a single-level Hashtable and is
	 * tied to a call through the IVRDataBean.
	 */
	Hashtable<String, PrepaidPostpaidServiceInfo> getPrepaidPostpaidServiceInfoFromDB(IVRDataBean objIVRDataBean,PrepaidPostpaidServiceInfo prepaidPostpaidServiceInfo);
	
	PhoneGenInfo getPhoneGenInfoFromDB(IVRDataBean objIVRDataBean, PhoneGenInfo phoneGenInfo);
	
	GPRSSRCInfo checkGPRSSRCFlagFromDB(IVRDataBean objIVRDataBean, GPRSSRCInfo GPRSsrcInfo);
	
	MDNHotFlashInfo checkMDNHotFlagFromDB(IVRDataBean objIVRDataBean, MDNHotFlashInfo MDNHotFlag);
}
