/*
 * Implements IVRDataService as a thin pass-through to the data-access layer. Every method writes
 * its input to the debug log, then returns whatever the matching IVRDBDaoService method returns,
 * unchanged. Per-call methods take their logger from the IVRDataBean and prefix the message with
 * its session ID. The Logger-taking bulk loads instead label the message as a start-up load. The
 * only state kept is the ivrdbDao reference, so behaviour under concurrent calls depends on that
 * DAO.
 */
package com.renrevik.ppp.dbservice;

import com.renrevik.ppp.daoservice.IVRDBDaoService;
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
import org.springframework.stereotype.Component;

@Component
public class IVRDataServiceImpl implements IVRDataService {
	
	/**
	 * Assigned through setIvrdbDao; no method checks it for null, so calling any service method
	 * before it is set throws NullPointerException.
	 */
	private IVRDBDaoService ivrdbDao;

	public IVRDBDaoService getIvrdbDao() {
		return ivrdbDao;
	}

	/**
	 * No synchronization guards this field, so another thread may not see a change made while
	 * calls are running.
	 */
	public void setIvrdbDao(IVRDBDaoService ivrdbDao) {
		this.ivrdbDao = ivrdbDao;
	}

	@Override
	public IVRRoutingInfo getIVRRoutingInfo(IVRDataBean objIVRDataBean,
			IVRRoutingInfo ivrRoutingInfo) {
		// The isDebugEnabled guard means toString on the argument runs only when debug is on; with
		// debug off, a null ivrRoutingInfo reaches the DAO instead of failing here.
		if(objIVRDataBean.getLogger().isDebugEnabled())
			objIVRDataBean.getLogger().debug(objIVRDataBean.getSessionID()+" : IVRRoutingInfo from IVR:"+ivrRoutingInfo.toString());
		// Goes through the getter rather than the field, so a subclass overriding getIvrdbDao
		// changes which DAO every method uses.
		return this.getIvrdbDao().getIVRRoutingInfoDB(objIVRDataBean,ivrRoutingInfo);
	}

	@Override
	public Hashtable<String, Hashtable<String, List<IVRVasInfo>>> getVASDetails(
			Logger log,IVRVasInfo vasInfo) {
		// Start-up loads log through the passed Logger directly and have no session ID to prefix.
		if(log.isDebugEnabled())
			log.debug("Load on Start UP : CompleteVASInfo from IVR:"+vasInfo.toString());
		// The DAO's map is passed straight through without being copied.
		return this.getIvrdbDao().getVASDetailsFromDB(log,vasInfo);
	}

	@Override
	public MDNOfferInfo getMDNSpecificOffers(IVRDataBean objIVRDataBean, MDNOfferInfo mdnOfferInfo) {
		if(objIVRDataBean.getLogger().isDebugEnabled())
			objIVRDataBean.getLogger().debug(objIVRDataBean.getSessionID()+" : MDNOfferInfo from IVR:"+mdnOfferInfo.toString());
		return this.getIvrdbDao().getMDNSpecificOffersFromDB(objIVRDataBean,mdnOfferInfo);
	}
	
	@Override
	public StoreAddress getStoreAddress(IVRDataBean objIVRDataBean, StoreAddress storeAddress) {
		if(objIVRDataBean.getLogger().isDebugEnabled())
			objIVRDataBean.getLogger().debug(objIVRDataBean.getSessionID()+" : StoreAddress from IVR:"+storeAddress.toString());
		return this.getIvrdbDao().getStoreAddressFromDB(objIVRDataBean,storeAddress);
	}

	@Override
	public TransferVDNInfo getTransferVDN(IVRDataBean objIVRDataBean,
			TransferVDNInfo transferVDNInfo) {
		if(objIVRDataBean.getLogger().isDebugEnabled())
			objIVRDataBean.getLogger().debug(objIVRDataBean.getSessionID()+" : TransferVDNInfo from IVR:"+transferVDNInfo.toString());
		return this.getIvrdbDao().getTransferVDNFromDB(objIVRDataBean,transferVDNInfo);
	}
	
	@Override
	public SRCInfo checkSRCFlag(IVRDataBean objIVRDataBean, SRCInfo srcCheck) {
		if(objIVRDataBean.getLogger().isDebugEnabled())
			objIVRDataBean.getLogger().debug(objIVRDataBean.getSessionID()+" : SRCInfo from IVR:"+srcCheck.toString());
		// Reads the SRC flag; updateSRC below sends the same SRCInfo shape down the write path,
		// updateSRCToDB.
		return this.getIvrdbDao().checkSRCFlagFromDB(objIVRDataBean, srcCheck);
	}

	@Override
	public SRCInfo updateSRC(IVRDataBean objIVRDataBean, SRCInfo srcCheck) {
		if(objIVRDataBean.getLogger().isDebugEnabled())
			objIVRDataBean.getLogger().debug(objIVRDataBean.getSessionID()+" : SRCInfo from IVR:"+srcCheck.toString());
		// Logs the same text as checkSRCFlag, so the debug log alone cannot tell a read from an
		// update.
		return this.getIvrdbDao().updateSRCToDB(objIVRDataBean, srcCheck);
	}

	@Override
	public IVRCspInfo getIVRCSPInfo(IVRDataBean objIVRDataBean,
			IVRCspInfo ivrCspInfo) {
		if(objIVRDataBean.getLogger().isDebugEnabled())
			objIVRDataBean.getLogger().debug(objIVRDataBean.getSessionID()+" : IVRCspInfo from IVR:"+ivrCspInfo.toString());

		return this.getIvrdbDao().getIVRCSPInfoFromDB(objIVRDataBean,ivrCspInfo);
	}

	@Override
	public Hashtable<String, Hashtable<String, HotFlashInfo>> getHotFlashInfo(Logger log,
			HotFlashInfo hotFlashInfo) {
		if(log.isDebugEnabled())
			log.debug("Load on Start UP : HotFlashInfo from IVR:"+hotFlashInfo.toString());
		return this.getIvrdbDao().getHotFlashInfoDB(log,hotFlashInfo);
	}

	@Override
	public Hashtable<String, Hashtable<String, List<CircleOffersInfo>>> getCircleOffers(
			Logger log, CircleOffersInfo circleOffers) {
		if(log.isDebugEnabled())
			log.debug("Load on Start UP : CircleOffersInfo from IVR:"+circleOffers.toString());
		return this.getIvrdbDao().getCircleOffersFromDB(log,circleOffers);
	}

	@Override
	public Hashtable<String, Hashtable<String, PushSMSInfo>> getPushSMSInfo(
			Logger log, PushSMSInfo pushSMSInfo) {
		if(log.isDebugEnabled())
			log.debug("Load on Start UP : ServiceUpdateInfo from IVR:"+pushSMSInfo.toString());
		return this.getIvrdbDao().getPushSMSInfoFromDB(log,pushSMSInfo);
	}
	
	@Override
	public Hashtable<String, Hashtable<String, ServiceUpdateInfo>> getServiceUpdationInfo(
			Logger log, ServiceUpdateInfo serviceUpdateInfo) {
		if(log.isDebugEnabled())
			log.debug("Load on Start UP : ServiceUpdateInfo from IVR:"+serviceUpdateInfo.toString());
		return this.getIvrdbDao().getServiceUpdationInfoFromDB(log,serviceUpdateInfo);
	}

	@Override
	public ServiceUpdateInfo updateServiceUpdationInfo(
			Logger log, ServiceUpdateInfo serviceUpdateInfo) {
		if(log.isDebugEnabled())
			log.debug("Load on Start UP : ServiceUpdateInfo from IVR:"+serviceUpdateInfo.toString());
		// Although this is a write, it takes a Logger rather than an IVRDataBean and logs with the
		// start-up label.
		return this.getIvrdbDao().updateServiceUpdationInfoToDB(log,serviceUpdateInfo);
	}
	
	@Override
	public NumberPortabilityInfo updateNumberPortabilityInfo(IVRDataBean objIVRDataBean, NumberPortabilityInfo numberPortabilityInfo) {
		// Uses the bean's logger but, unlike the other bean-taking methods, leaves out the session
		// ID and uses the start-up label.
		if(objIVRDataBean.getLogger().isDebugEnabled())
			objIVRDataBean.getLogger().debug("Load on Start UP : NumberPortabilityInfo from IVR:"+numberPortabilityInfo.toString());
		return this.getIvrdbDao().updateNumberPortabilityInfoToDB(objIVRDataBean,numberPortabilityInfo);
	}
	
	@Override
	public Hashtable<String, PrepaidPostpaidServiceInfo> getPrepaidPostpaidServiceInfo(IVRDataBean objIVRDataBean,
			PrepaidPostpaidServiceInfo prepaidPostpaidServiceInfo) {
		if(objIVRDataBean.getLogger().isDebugEnabled())
			objIVRDataBean.getLogger().debug("Load on Start UP : PrepaidPostpaidServiceInfo from IVR:"+prepaidPostpaidServiceInfo.toString());
		// Returns a single-level Hashtable, the only map result in this class keyed one level
		// deep.
		return this.getIvrdbDao().getPrepaidPostpaidServiceInfoFromDB(objIVRDataBean,prepaidPostpaidServiceInfo);
	}
	
	@Override
	public PhoneGenInfo getPhoneGenInfo(IVRDataBean objIVRDataBean,
			PhoneGenInfo phoneGenInfo) {
		if(objIVRDataBean.getLogger().isDebugEnabled())
			objIVRDataBean.getLogger().debug(objIVRDataBean.getSessionID()+" : PhoneGenInfo from IVR:"+phoneGenInfo.toString());
		return this.getIvrdbDao().getPhoneGenInfoFromDB(objIVRDataBean,phoneGenInfo);
	}
	
	@Override
	public GPRSSRCInfo checkGPRSSRCFlag(IVRDataBean objIVRDataBean, GPRSSRCInfo GPRSsrcCheck) {
		if(objIVRDataBean.getLogger().isDebugEnabled())
			objIVRDataBean.getLogger().debug(objIVRDataBean.getSessionID()+" : GPRSSRCInfo from IVR:"+GPRSsrcCheck.toString());
		// Mirrors checkSRCFlag: logs with the session ID, then returns the DAO's GPRSSRCInfo.
		return this.getIvrdbDao().checkGPRSSRCFlagFromDB(objIVRDataBean, GPRSsrcCheck);
	}
	
	@Override
	public MDNHotFlashInfo checkMDNHotFlashFlag(IVRDataBean objIVRDataBean,MDNHotFlashInfo MDNhotflash) {
		if(objIVRDataBean.getLogger().isDebugEnabled())
			objIVRDataBean.getLogger().debug(objIVRDataBean.getSessionID()+" : MDNhotflash from IVR:"+MDNhotflash.toString());
		// Forwards to checkMDNHotFlagFromDB, whose name differs from this method's by the word
		// Flash.
		return this.getIvrdbDao().checkMDNHotFlagFromDB(objIVRDataBean, MDNhotflash);
	}
	
}
