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
import com.renrevik.ppp.resource.DBConstants;
import com.renrevik.ppp.util.Utils;
import com.servion.util.IVRDataBean;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.StoredProcedureQuery;

import org.apache.log4j.Logger;

/**
 * Calls one stored procedure a method through JPA. It is one shared instance, so each call keeps
 * its state in local variables and opens and closes its own EntityManager.
 */
public class IVRDBDaoServiceImpl implements IVRDBDaoService {
	private static final String LOAD_ON_START_UP = "Load on Start UP";

	private EntityManagerFactory entityManagerFactory;

	public EntityManagerFactory getEntityManagerFactory() {
		return entityManagerFactory;
	}

	public void setEntityManagerFactory(EntityManagerFactory entityManagerFactory) {
		this.entityManagerFactory = entityManagerFactory;
	}

	/**
	 * Runs one procedure: prepare creates the query and sets its inputs, read takes its OUT values
	 * and rows after execute. An exception is logged and gives FAILURE, else SUCCESS.
	 */
	private String execute(Logger log, String sessionId, Function<EntityManager, StoredProcedureQuery> prepare,
			Consumer<StoredProcedureQuery> read) {
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		try {
			StoredProcedureQuery query = prepare.apply(entityManager);
			query.execute();
			read.accept(query);
			return DBConstants.SUCCESS;
		} catch (Exception e) {
			Utils.printStackTrace(log, sessionId, e);
			return DBConstants.FAILURE;
		} finally {
			entityManager.close();
		}
	}

	/**
	 * Runs a startup loader's procedure and gives its rows, or none when it fails.
	 */
	@SuppressWarnings("unchecked")
	private <T> List<T> load(Logger log, String spName, Function<EntityManager, StoredProcedureQuery> prepare) {
		List<T> rows = new ArrayList<T>();
		long startTime = System.currentTimeMillis();
		execute(log, LOAD_ON_START_UP, prepare, query -> {
			logErrorCode(log, LOAD_ON_START_UP, spName, query);
			rows.addAll(query.getResultList());
		});
		Utils.getConnectionTime(log, LOAD_ON_START_UP, spName, startTime, System.currentTimeMillis());
		return rows;
	}

	/**
	 * Times a per-call procedure and adds its host record to the bean's report object.
	 */
	private void report(IVRDataBean objIVRDataBean, String procKey, String spName, long startTime,
			String response, String[] inputs, String... outputs) {
		long endTime = System.currentTimeMillis();
		Utils.getConnectionTime(objIVRDataBean.getLogger(), objIVRDataBean.getSessionID(), spName, startTime, endTime);
		Utils.generateReport(objIVRDataBean.getReportObject(), procKey, spName, String.valueOf(startTime),
				String.join(DBConstants.PIPE, inputs), String.join(DBConstants.PIPE, outputs), response, response,
				String.valueOf(endTime));
	}

	private static String out(StoredProcedureQuery query, String name) {
		return (String) query.getOutputParameterValue(name);
	}

	private static void logErrorCode(Logger log, String sessionId, String spName, StoredProcedureQuery query) {
		if (log.isDebugEnabled())
			log.debug(sessionId + " : " + spName + " " + DBConstants.o_ErrorCode + ":"
					+ out(query, DBConstants.o_ErrorCode) + ", " + DBConstants.o_ErrorDescription + ":"
					+ out(query, DBConstants.o_ErrorDescription));
	}

	@Override
	public Hashtable<String, Hashtable<String, List<CircleOffersInfo>>> getCircleOffersFromDB(Logger log,
			CircleOffersInfo circleOffersInfo) {
		return Utils.getCircleOfferHashTable(load(log, DBConstants.spsvn_GetOfferApplication,
				entityManager -> entityManager
						.createNamedStoredProcedureQuery(DBConstants.PROC_spsvn_GetOfferApplication)
						.setParameter(DBConstants.ApplicationName, circleOffersInfo.getAppName())
						.setParameter(DBConstants.OfferType, circleOffersInfo.getOfferType())));
	}

	@Override
	public Hashtable<String, Hashtable<String, HotFlashInfo>> getHotFlashInfoDB(Logger log, HotFlashInfo hotflashinfo) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Hashtable<String, Hashtable<String, List<IVRVasInfo>>> getVASDetailsFromDB(Logger log, IVRVasInfo vasInfo) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Hashtable<String, Hashtable<String, PushSMSInfo>> getPushSMSInfoFromDB(Logger log, PushSMSInfo pushSMSInfo) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Hashtable<String, Hashtable<String, ServiceUpdateInfo>> getServiceUpdationInfoFromDB(Logger log,
			ServiceUpdateInfo serviceUpdateInfo) {
		throw new UnsupportedOperationException();
	}

	@Override
	public ServiceUpdateInfo updateServiceUpdationInfoToDB(Logger log, ServiceUpdateInfo serviceUpdateInfo) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Hashtable<String, PrepaidPostpaidServiceInfo> getPrepaidPostpaidServiceInfoFromDB(
			IVRDataBean objIVRDataBean, PrepaidPostpaidServiceInfo prepaidPostpaidServiceInfo) {
		throw new UnsupportedOperationException();
	}

	@Override
	public IVRRoutingInfo getIVRRoutingInfoDB(IVRDataBean objIVRDataBean, IVRRoutingInfo ivrRoutingInfo) {
		throw new UnsupportedOperationException();
	}

	@Override
	public IVRCspInfo getIVRCSPInfoFromDB(IVRDataBean objIVRDataBean, IVRCspInfo ivrCspInfo) {
		throw new UnsupportedOperationException();
	}

	@Override
	public StoreAddress getStoreAddressFromDB(IVRDataBean objIVRDataBean, StoreAddress storeAddress) {
		throw new UnsupportedOperationException();
	}

	@Override
	public TransferVDNInfo getTransferVDNFromDB(IVRDataBean objIVRDataBean, TransferVDNInfo transferVDNInfo) {
		throw new UnsupportedOperationException();
	}

	@Override
	public MDNOfferInfo getMDNSpecificOffersFromDB(IVRDataBean objIVRDataBean, MDNOfferInfo objMDNOfferInfo) {
		throw new UnsupportedOperationException();
	}

	@Override
	public PhoneGenInfo getPhoneGenInfoFromDB(IVRDataBean objIVRDataBean, PhoneGenInfo phoneGenInfo) {
		throw new UnsupportedOperationException();
	}

	@Override
	public SRCInfo checkSRCFlagFromDB(IVRDataBean objIVRDataBean, SRCInfo srcInfo) {
		throw new UnsupportedOperationException();
	}

	@Override
	public SRCInfo updateSRCToDB(IVRDataBean objIVRDataBean, SRCInfo srcInfo) {
		throw new UnsupportedOperationException();
	}

	@Override
	public NumberPortabilityInfo updateNumberPortabilityInfoToDB(IVRDataBean objIVRDataBean,
			NumberPortabilityInfo numberPortabilityInfo) {
		throw new UnsupportedOperationException();
	}

	@Override
	public GPRSSRCInfo checkGPRSSRCFlagFromDB(IVRDataBean objIVRDataBean, GPRSSRCInfo GPRSsrcInfo) {
		throw new UnsupportedOperationException();
	}

	@Override
	public MDNHotFlashInfo checkMDNHotFlagFromDB(IVRDataBean objIVRDataBean, MDNHotFlashInfo MDNHotFlag) {
		throw new UnsupportedOperationException();
	}
}
