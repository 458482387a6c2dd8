/*
 * Runs database stored procedures through JPA for the IVR application and copies their results
 * into model objects. Each public method goes through the shared execute helper, which opens its
 * own EntityManager, runs the query, reads its OUT values or rows, times the call and turns any
 * exception into a FAILURE status. The startup loaders pass their rows to Utils to build lookup
 * tables. The per-call methods take an IVRDataBean, fill the passed-in model object from the OUT
 * parameters and add a report entry holding the inputs, the outputs and the status. Nothing is
 * kept between calls except the injected EntityManagerFactory, which must be set before any method
 * runs.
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
import javax.persistence.ParameterMode;
import javax.persistence.StoredProcedureQuery;

import org.apache.log4j.Logger;

/**
 * Calls one stored procedure a method through JPA. It is one shared instance, so each call keeps
 * its state in local variables and opens and closes its own EntityManager.
 */
public class IVRDBDaoServiceImpl implements IVRDBDaoService {
	/**
	 * Stands in for a session ID in log lines and timing records for the startup loaders and
	 * updateServiceUpdationInfoToDB, which have no IVRDataBean to supply one.
	 */
	private static final String LOAD_ON_START_UP = "Load on Start UP";

	/**
	 * Every call to execute creates one EntityManager from this factory. While it is unset,
	 * execute throws a NullPointerException before its try block, so callers get that exception
	 * rather than FAILURE.
	 */
	private EntityManagerFactory entityManagerFactory;

	/**
	 * Injection point for the factory. It has to be called before the first database method.
	 */
	public void setEntityManagerFactory(EntityManagerFactory entityManagerFactory) {
		this.entityManagerFactory = entityManagerFactory;
	}

	/**
	 * Runs one procedure: prepare creates the query and sets its inputs, read takes its OUT values
	 * and rows after execute, and the error OUT values are logged at debug. The call is timed; an
	 * exception is logged and gives FAILURE, else SUCCESS.
	 */
	private String execute(Logger log, String sessionId, String spName,
			Function<EntityManager, StoredProcedureQuery> prepare, Consumer<StoredProcedureQuery> read) {
		// The clock starts before the EntityManager is created, so the time logged in finally
		// includes that creation.
		long startTime = System.currentTimeMillis();
		// This runs outside the try, so an exception here reaches the caller directly, and neither
		// the close nor the timing log in finally runs.
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		try {
			// The prepare function is inside the try, so a bad named query or parameter name gives
			// FAILURE instead of propagating.
			StoredProcedureQuery query = prepare.apply(entityManager);
			query.execute();
			// read runs only after execute, because OUT values and result lists can be fetched
			// only once the procedure has run. An exception thrown inside read still counts as
			// FAILURE, and any setters called before it keep their values.
			read.accept(query);
			// The logging happens only when the query declares an o_ErrorCode parameter, so
			// procedures without one are never asked for it. When o_ErrorCode is declared,
			// o_ErrorDescription is also read, so such procedures need both.
			if (log.isDebugEnabled() && query.getParameters().stream()
					.anyMatch(parameter -> DBConstants.o_ErrorCode.equals(parameter.getName())))
				log.debug(sessionId + " : " + spName + " " + DBConstants.o_ErrorCode + ":"
						+ out(query, DBConstants.o_ErrorCode) + ", " + DBConstants.o_ErrorDescription + ":"
						+ out(query, DBConstants.o_ErrorDescription));
			// SUCCESS means only that no exception was thrown. The procedure's own error code is
			// logged but never checked, so a non-empty o_ErrorCode still returns SUCCESS.
			return DBConstants.SUCCESS;
		} catch (Exception e) {
			// Catches every exception from prepare, execute and read, logs it against the session,
			// and gives the fixed FAILURE status that callers pass on to report.
			Utils.printStackTrace(log, sessionId, e);
			return DBConstants.FAILURE;
		} finally {
			// Runs on success and on failure, so each EntityManager opened at the start is closed
			// and every call gets one timing record.
			entityManager.close();
			Utils.getConnectionTime(log, sessionId, spName, startTime, System.currentTimeMillis());
		}
	}

	/**
	 * Runs a startup loader's procedure and gives its rows, or none when it fails.
	 */
	@SuppressWarnings("unchecked")
	private <T> List<T> load(Logger log, String spName, Function<EntityManager, StoredProcedureQuery> prepare) {
		// The lambda below fills this list. If the call fails it stays empty, because addAll runs
		// only after execute and getResultList both succeed.
		List<T> rows = new ArrayList<T>();
		// The status from execute is dropped, so a failed load and a load with no rows both give
		// an empty list to the Utils table builder.
		execute(log, LOAD_ON_START_UP, spName, prepare, query -> rows.addAll(query.getResultList()));
		return rows;
	}

	/**
	 * Adds a per-call procedure's host record to the bean's report object.
	 */
	private void report(IVRDataBean objIVRDataBean, String procKey, String spName, long startTime,
			String response, String[] inputs, String... outputs) {
		// Inputs and outputs are each joined with DBConstants.PIPE. For example, inputs
		// {"APP","KA"} become "APP" then PIPE then "KA". String.join writes a null element as
		// "null". response fills two report fields, and the end time is taken here, so the span
		// covers the call plus reading its outputs.
		Utils.generateReport(objIVRDataBean.getReportObject(), procKey, spName, String.valueOf(startTime),
				String.join(DBConstants.PIPE, inputs), String.join(DBConstants.PIPE, outputs), response, response,
				String.valueOf(System.currentTimeMillis()));
	}

	/**
	 * The cast assumes every OUT parameter read this way holds a String. Any other type throws
	 * ClassCastException, which execute catches as FAILURE when it happens inside read.
	 */
	private static String out(StoredProcedureQuery query, String name) {
		return (String) query.getOutputParameterValue(name);
	}

	/**
	 * A startup loader: the application name and offer type go into the named procedure, and Utils
	 * groups the returned CircleOffersInfo rows into a two-level table.
	 */
	@Override
	public Hashtable<String, Hashtable<String, List<CircleOffersInfo>>> getCircleOffersFromDB(Logger log,
			CircleOffersInfo circleOffersInfo) {
		return Utils.getCircleOfferHashTable(load(log, DBConstants.spsvn_GetOfferApplication,
				entityManager -> entityManager
						.createNamedStoredProcedureQuery(DBConstants.PROC_spsvn_GetOfferApplication)
						.setParameter(DBConstants.ApplicationName, circleOffersInfo.getAppName())
						.setParameter(DBConstants.OfferType, circleOffersInfo.getOfferType())));
	}

	/**
	 * A startup loader: the HotFlashInfo rows for one application go to Utils, which keys them
	 * into a nested table.
	 */
	@Override
	public Hashtable<String, Hashtable<String, HotFlashInfo>> getHotFlashInfoDB(Logger log, HotFlashInfo hotflashinfo) {
		return Utils.getHotFlashHashTable(load(log, DBConstants.spsvn_GetIVRHotFlash,
				entityManager -> entityManager.createNamedStoredProcedureQuery(DBConstants.PROC_spsvn_GetIVRHotFlash)
						.setParameter(DBConstants.ApplicationName, hotflashinfo.getAppName())));
	}

	/**
	 * A startup loader: IVRVasInfo rows for the application are grouped by Utils into lists under
	 * two keys.
	 */
	@Override
	public Hashtable<String, Hashtable<String, List<IVRVasInfo>>> getVASDetailsFromDB(Logger log, IVRVasInfo vasInfo) {
		return Utils.getapplicationIVRVasInfoHashTable(load(log, DBConstants.SP_IVR_VAS,
				entityManager -> entityManager.createNamedStoredProcedureQuery(DBConstants.PROC_IVR_VAS)
						.setParameter(DBConstants.ApplicationName, vasInfo.getAppName())));
	}

	/**
	 * A startup loader: the application's SMS keyword rows go to Utils to be built into a nested
	 * PushSMSInfo table.
	 */
	@Override
	public Hashtable<String, Hashtable<String, PushSMSInfo>> getPushSMSInfoFromDB(Logger log, PushSMSInfo pushSMSInfo) {
		return Utils.getPushSMSInfoHashTable(load(log, DBConstants.SPSVN_GetSMSKeyword,
				entityManager -> entityManager.createNamedStoredProcedureQuery(DBConstants.PROC_SPSVN_GetSMSKeyword)
						.setParameter(DBConstants.ApplicationName, pushSMSInfo.getAppName())));
	}

	/**
	 * A startup loader that passes the IP address as well as the application name, so the rows
	 * returned are the ones for this host.
	 */
	@Override
	public Hashtable<String, Hashtable<String, ServiceUpdateInfo>> getServiceUpdationInfoFromDB(Logger log,
			ServiceUpdateInfo serviceUpdateInfo) {
		return Utils.getServiceUpdateInfoHashTable(load(log, DBConstants.SP_IVR_SERVICE_UPDATION,
				entityManager -> entityManager
						.createNamedStoredProcedureQuery(DBConstants.PROC_SP_IVR_SERVICE_UPDATION)
						.setParameter(DBConstants.ApplicationName, serviceUpdateInfo.getAppName())
						.setParameter(DBConstants.IPAddress, serviceUpdateInfo.getIPaddress())));
	}

	/**
	 * Registers the parameters in code instead of using a named query. The status from execute is
	 * ignored, so on failure the caller gets back the same object with its flag unchanged.
	 */
	@Override
	public ServiceUpdateInfo updateServiceUpdationInfoToDB(Logger log, ServiceUpdateInfo serviceUpdateInfo) {
		execute(log, LOAD_ON_START_UP, DBConstants.SP_IVR_SERVICE_UPDATION_Status,
				entityManager -> entityManager.createStoredProcedureQuery(DBConstants.SP_IVR_SERVICE_UPDATION_Status)
						.registerStoredProcedureParameter(DBConstants.ApplicationName, String.class, ParameterMode.IN)
						.registerStoredProcedureParameter(DBConstants.ServiceName, String.class, ParameterMode.IN)
						.registerStoredProcedureParameter(DBConstants.IPaddress, String.class, ParameterMode.IN)
						.registerStoredProcedureParameter(DBConstants.UPDATE_STATUS, String.class, ParameterMode.IN)
						.registerStoredProcedureParameter(DBConstants.Flag, String.class, ParameterMode.OUT)
						.setParameter(DBConstants.ApplicationName, serviceUpdateInfo.getAppName())
						.setParameter(DBConstants.ServiceName, serviceUpdateInfo.getServiceName())
						.setParameter(DBConstants.IPaddress, serviceUpdateInfo.getIPaddress())
						.setParameter(DBConstants.UPDATE_STATUS, serviceUpdateInfo.getStatus()),
				query -> serviceUpdateInfo.setFlag(out(query, DBConstants.Flag)));
		// The same instance that was passed in is returned, changed in place.
		return serviceUpdateInfo;
	}

	@Override
	@SuppressWarnings("unchecked")
	public Hashtable<String, PrepaidPostpaidServiceInfo> getPrepaidPostpaidServiceInfoFromDB(
			IVRDataBean objIVRDataBean, PrepaidPostpaidServiceInfo prepaidPostpaidServiceInfo) {
		// Holds the procedure's result rows. It is declared outside the lambda so that both report
		// and the table builder can read it after execute.
		List<PrepaidPostpaidServiceInfo> rows = new ArrayList<PrepaidPostpaidServiceInfo>();
		// The start time recorded in the report. It is separate from the timer inside execute, and
		// the report's end time is taken later, in report.
		long startTime = System.currentTimeMillis();
		String response = execute(objIVRDataBean.getLogger(), objIVRDataBean.getSessionID(),
				DBConstants.SP_IVR_RETURN_3033_PREPAID_POSTPAID_SERVICE,
				entityManager -> entityManager
						.createNamedStoredProcedureQuery(DBConstants.PROC_SP_IVR_RETURN_3033_PREPAID_POSTPAID_SERVICE)
						.setParameter(DBConstants.ApplicationName, prepaidPostpaidServiceInfo.getAppName())
						.setParameter(DBConstants.CircleCode, prepaidPostpaidServiceInfo.getCircleCode())
						.setParameter(DBConstants.LanguageCode, prepaidPostpaidServiceInfo.getLanguage()),
				query -> rows.addAll(query.getResultList()));
		// The only output reported is the row count. For example, 3 rows are recorded as "3", and
		// a failed call records "0" with FAILURE.
		report(objIVRDataBean, DBConstants.PROC_SP_IVR_RETURN_3033_PREPAID_POSTPAID_SERVICE,
				DBConstants.SP_IVR_RETURN_3033_PREPAID_POSTPAID_SERVICE, startTime, response,
				new String[] { prepaidPostpaidServiceInfo.getAppName(), prepaidPostpaidServiceInfo.getCircleCode(),
						prepaidPostpaidServiceInfo.getLanguage() },
				String.valueOf(rows.size()));
		return Utils.getPrepaidPostpaidServiceHashTable(rows);
	}

	/**
	 * Looks up routing details for the caller's DNIS and writes them into the object that was
	 * passed in.
	 */
	@Override
	public IVRRoutingInfo getIVRRoutingInfoDB(IVRDataBean objIVRDataBean, IVRRoutingInfo ivrRoutingInfo) {
		long startTime = System.currentTimeMillis();
		String response = execute(objIVRDataBean.getLogger(), objIVRDataBean.getSessionID(),
				DBConstants.SP_IVR_DNISRouting,
				entityManager -> entityManager.createNamedStoredProcedureQuery(DBConstants.PROC_IVR_DNISRouting)
						.setParameter(DBConstants.DNIS, ivrRoutingInfo.getDnis()),
				query -> {
					// These four setters run in order. If one fails, the ones before it keep their
					// new values, while the rest keep what the caller gave.
					ivrRoutingInfo.setTrunkGroup(out(query, DBConstants.TrunkGroup));
					ivrRoutingInfo.setCircle(out(query, DBConstants.Circle));
					ivrRoutingInfo.setLanguages(out(query, DBConstants.Languages));
					ivrRoutingInfo.setDefaultLanguage(out(query, DBConstants.DefaultLanguage));
				});
		// The outputs are read back from the object, so after a FAILURE they show the values the
		// caller supplied, usually null, rather than anything from the database.
		report(objIVRDataBean, DBConstants.PROC_IVR_DNISRouting, DBConstants.SP_IVR_DNISRouting, startTime, response,
				new String[] { ivrRoutingInfo.getDnis() }, ivrRoutingInfo.getTrunkGroup(), ivrRoutingInfo.getCircle(),
				ivrRoutingInfo.getLanguages(), ivrRoutingInfo.getDefaultLanguage());
		return ivrRoutingInfo;
	}

	/**
	 * The MDN goes in, and six profile fields come back as OUT parameters, copied into the given
	 * IVRCspInfo.
	 */
	@Override
	public IVRCspInfo getIVRCSPInfoFromDB(IVRDataBean objIVRDataBean, IVRCspInfo ivrCspInfo) {
		long startTime = System.currentTimeMillis();
		String response = execute(objIVRDataBean.getLogger(), objIVRDataBean.getSessionID(), DBConstants.SP_IVR_CSP,
				entityManager -> entityManager.createNamedStoredProcedureQuery(DBConstants.PROC_IVR_CSP)
						.setParameter(DBConstants.MDN, ivrCspInfo.getMdn()),
				query -> {
					// OUT parameter names come from DBConstants. They have to match the parameter
					// names declared on the named query in IVRCspInfo, or reading them throws and
					// the call returns FAILURE.
					ivrCspInfo.setService(out(query, DBConstants.SERVICE));
					ivrCspInfo.setBarringList(out(query, DBConstants.BARRINGLIST));
					ivrCspInfo.setHniPre(out(query, DBConstants.HNIPRE));
					ivrCspInfo.setRtn(out(query, DBConstants.RTN));
					ivrCspInfo.setPrefLang(out(query, DBConstants.PREFLANG));
					ivrCspInfo.setDob(out(query, DBConstants.DOB));
				});
		report(objIVRDataBean, DBConstants.PROC_IVR_CSP, DBConstants.SP_IVR_CSP, startTime, response,
				new String[] { ivrCspInfo.getMdn() }, ivrCspInfo.getService(), ivrCspInfo.getBarringList(),
				ivrCspInfo.getHniPre(), ivrCspInfo.getRtn(), ivrCspInfo.getPrefLang(), ivrCspInfo.getDob());
		return ivrCspInfo;
	}

	/**
	 * Takes a PIN code in and writes a single store address string back into the same object.
	 */
	@Override
	public StoreAddress getStoreAddressFromDB(IVRDataBean objIVRDataBean, StoreAddress storeAddress) {
		long startTime = System.currentTimeMillis();
		String response = execute(objIVRDataBean.getLogger(), objIVRDataBean.getSessionID(),
				DBConstants.SP_IVR_StoreDetails,
				entityManager -> entityManager.createNamedStoredProcedureQuery(DBConstants.PROC_IVR_StoreDetails)
						.setParameter(DBConstants.PINCode, storeAddress.getPinCode()),
				query -> storeAddress.setStoreAddress(out(query, DBConstants.StoreAddress)));
		report(objIVRDataBean, DBConstants.PROC_IVR_StoreDetails, DBConstants.SP_IVR_StoreDetails, startTime, response,
				new String[] { storeAddress.getPinCode() }, storeAddress.getStoreAddress());
		return storeAddress;
	}

	/**
	 * Five routing attributes go in, and two transfer VDNs, a skill name and a down flag come
	 * back.
	 */
	@Override
	public TransferVDNInfo getTransferVDNFromDB(IVRDataBean objIVRDataBean, TransferVDNInfo transferVDNInfo) {
		long startTime = System.currentTimeMillis();
		String response = execute(objIVRDataBean.getLogger(), objIVRDataBean.getSessionID(),
				DBConstants.SP_IVR_IVR_VDNTransfer,
				entityManager -> entityManager.createNamedStoredProcedureQuery(DBConstants.PROC_IVR_IVR_VDNTransfer)
						.setParameter(DBConstants.Circle, transferVDNInfo.getCircle())
						.setParameter(DBConstants.Language, transferVDNInfo.getLanguage())
						.setParameter(DBConstants.CustomerSegment, transferVDNInfo.getCustomerSegment())
						.setParameter(DBConstants.CallType, transferVDNInfo.getCallType())
						.setParameter(DBConstants.TransferReasonCode, transferVDNInfo.getTransferReasonCode()),
				query -> {
					transferVDNInfo.setTransferVDN1(out(query, DBConstants.TransferVDN1));
					transferVDNInfo.setTransferVDN2(out(query, DBConstants.TransferVDN2));
					transferVDNInfo.setSkillName(out(query, DBConstants.SkillName));
					transferVDNInfo.setDownFlag(out(query, DBConstants.DownFlag));
				});
		report(objIVRDataBean, DBConstants.PROC_IVR_IVR_VDNTransfer, DBConstants.SP_IVR_IVR_VDNTransfer, startTime,
				response,
				new String[] { transferVDNInfo.getCircle(), transferVDNInfo.getLanguage(),
						transferVDNInfo.getCustomerSegment(), transferVDNInfo.getCallType(),
						transferVDNInfo.getTransferReasonCode() },
				transferVDNInfo.getTransferVDN1(), transferVDNInfo.getTransferVDN2(), transferVDNInfo.getSkillName(),
				transferVDNInfo.getDownFlag());
		return transferVDNInfo;
	}

	/**
	 * Searches for an offer by application, circle, language, offer type and offer code, and gets
	 * rows back instead of OUT values.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public MDNOfferInfo getMDNSpecificOffersFromDB(IVRDataBean objIVRDataBean, MDNOfferInfo objMDNOfferInfo) {
		// Gathers the result rows. Only the first one is used below.
		List<MDNOfferInfo> rows = new ArrayList<MDNOfferInfo>();
		long startTime = System.currentTimeMillis();
		String response = execute(objIVRDataBean.getLogger(), objIVRDataBean.getSessionID(),
				DBConstants.spsvn_GetOfferMDN,
				entityManager -> entityManager.createNamedStoredProcedureQuery(DBConstants.PROC_spsvn_GetOfferMDN)
						.setParameter(DBConstants.ApplicationName, objMDNOfferInfo.getAppName())
						.setParameter(DBConstants.CircleCode, objMDNOfferInfo.getCircleId())
						.setParameter(DBConstants.LanguageCode, objMDNOfferInfo.getLanguage())
						.setParameter(DBConstants.OfferType, objMDNOfferInfo.getOfferType())
						.setParameter(DBConstants.OfferCode, objMDNOfferInfo.getOfferCode()),
				query -> rows.addAll(query.getResultList()));
		// When there are no rows, including after a failure, the caller's object is returned
		// unchanged. Otherwise the first row replaces it, and any rows after it are dropped.
		MDNOfferInfo mdnOfferInfo = rows.isEmpty() ? objMDNOfferInfo : rows.get(0);
		// The inputs always come from the caller's object, while the outputs come from whichever
		// object was chosen above.
		report(objIVRDataBean, DBConstants.PROC_spsvn_GetOfferMDN, DBConstants.spsvn_GetOfferMDN, startTime, response,
				new String[] { objMDNOfferInfo.getAppName(), objMDNOfferInfo.getCircleId(),
						objMDNOfferInfo.getLanguage(), objMDNOfferInfo.getOfferType(), objMDNOfferInfo.getOfferCode() },
				mdnOfferInfo.getStatus(), mdnOfferInfo.getMenuOption(), mdnOfferInfo.getOfferCategoryPhrase(),
				mdnOfferInfo.getOfferDetailPhrase());
		return mdnOfferInfo;
	}

	/**
	 * Takes the MDN and returns the service type and RTN, along with the procedure's error code
	 * and description.
	 */
	@Override
	public PhoneGenInfo getPhoneGenInfoFromDB(IVRDataBean objIVRDataBean, PhoneGenInfo phoneGenInfo) {
		long startTime = System.currentTimeMillis();
		String response = execute(objIVRDataBean.getLogger(), objIVRDataBean.getSessionID(),
				DBConstants.SP_ACCESS_PHONEGEN,
				entityManager -> entityManager.createNamedStoredProcedureQuery(DBConstants.PROC_SP_ACCESS_PHONEGEN)
						.setParameter(DBConstants.MDN, phoneGenInfo.getMDN()),
				query -> {
					phoneGenInfo.setServiceType(out(query, DBConstants.SERVICETYPE));
					phoneGenInfo.setRTN(out(query, DBConstants.RTN));
					// This method is the only one that copies the error OUT values into the
					// returned object, so callers here can check the procedure's own error code.
					phoneGenInfo.setErrorCode(out(query, DBConstants.o_ErrorCode));
					phoneGenInfo.setErrorDescription(out(query, DBConstants.o_ErrorDescription));
				});
		report(objIVRDataBean, DBConstants.PROC_SP_ACCESS_PHONEGEN, DBConstants.SP_ACCESS_PHONEGEN, startTime, response,
				new String[] { phoneGenInfo.getMDN() }, phoneGenInfo.getServiceType(), phoneGenInfo.getRTN(),
				phoneGenInfo.getErrorCode(), phoneGenInfo.getErrorDescription());
		return phoneGenInfo;
	}

	/**
	 * Registers its parameters in code. Because o_ErrorCode and o_ErrorDescription are registered
	 * too, execute writes them to the debug log.
	 */
	@Override
	public SRCInfo checkSRCFlagFromDB(IVRDataBean objIVRDataBean, SRCInfo srcInfo) {
		long startTime = System.currentTimeMillis();
		String response = execute(objIVRDataBean.getLogger(), objIVRDataBean.getSessionID(),
				DBConstants.SP_IVR_SRC_Check,
				entityManager -> entityManager.createStoredProcedureQuery(DBConstants.SP_IVR_SRC_Check)
						.registerStoredProcedureParameter(DBConstants.MDN, String.class, ParameterMode.IN)
						.registerStoredProcedureParameter(DBConstants.Flag, String.class, ParameterMode.OUT)
						.registerStoredProcedureParameter(DBConstants.o_ErrorCode, String.class, ParameterMode.OUT)
						.registerStoredProcedureParameter(DBConstants.o_ErrorDescription, String.class,
								ParameterMode.OUT)
						.setParameter(DBConstants.MDN, srcInfo.getMdn()),
				query -> srcInfo.setFlag(out(query, DBConstants.Flag)));
		// The procedure name is given as both the report key and the name, because this method
		// uses no named query key.
		report(objIVRDataBean, DBConstants.SP_IVR_SRC_Check, DBConstants.SP_IVR_SRC_Check, startTime, response,
				new String[] { srcInfo.getMdn() }, srcInfo.getFlag());
		return srcInfo;
	}

	/**
	 * Runs the named SRC count update for the MDN and reads back a Flag OUT value into the same
	 * SRCInfo.
	 */
	@Override
	public SRCInfo updateSRCToDB(IVRDataBean objIVRDataBean, SRCInfo srcInfo) {
		long startTime = System.currentTimeMillis();
		String response = execute(objIVRDataBean.getLogger(), objIVRDataBean.getSessionID(),
				DBConstants.IVR_SRC_Count_Update,
				entityManager -> entityManager.createNamedStoredProcedureQuery(DBConstants.PROC_IVR_SRC_Count_Update)
						.setParameter(DBConstants.MDN, srcInfo.getMdn()),
				query -> srcInfo.setFlag(out(query, DBConstants.Flag)));
		report(objIVRDataBean, DBConstants.PROC_IVR_SRC_Count_Update, DBConstants.IVR_SRC_Count_Update, startTime,
				response, new String[] { srcInfo.getMdn() }, srcInfo.getFlag());
		return srcInfo;
	}

	/**
	 * Sends the ANI, application, STD code, mobile number and category, and reads the outcome from
	 * an OUT parameter named by DBConstants.o_Flag, not Flag.
	 */
	@Override
	public NumberPortabilityInfo updateNumberPortabilityInfoToDB(IVRDataBean objIVRDataBean,
			NumberPortabilityInfo numberPortabilityInfo) {
		long startTime = System.currentTimeMillis();
		String response = execute(objIVRDataBean.getLogger(), objIVRDataBean.getSessionID(),
				DBConstants.SP_IVR_NUMBERPORTABILITY,
				entityManager -> entityManager
						.createNamedStoredProcedureQuery(DBConstants.PROC_SP_IVR_NUMBERPORTABILITY)
						.setParameter(DBConstants.ANI, numberPortabilityInfo.getANI())
						.setParameter(DBConstants.Application, numberPortabilityInfo.getApplicationName())
						.setParameter(DBConstants.STDCode, numberPortabilityInfo.getSTDCode())
						.setParameter(DBConstants.MobileNum, numberPortabilityInfo.getMobileNum())
						.setParameter(DBConstants.Category, numberPortabilityInfo.getCategory()),
				query -> numberPortabilityInfo.setFlag(out(query, DBConstants.o_Flag)));
		report(objIVRDataBean, DBConstants.PROC_SP_IVR_NUMBERPORTABILITY, DBConstants.SP_IVR_NUMBERPORTABILITY,
				startTime, response,
				new String[] { numberPortabilityInfo.getANI(), numberPortabilityInfo.getApplicationName(),
						numberPortabilityInfo.getSTDCode(), numberPortabilityInfo.getMobileNum(),
						numberPortabilityInfo.getCategory() },
				numberPortabilityInfo.getFlag());
		return numberPortabilityInfo;
	}

	/**
	 * Uses the PROC_COUNTER_BARRING named query but logs and reports under the
	 * SP_IVR_GPRS_SRC_Check name. Its OUT values are the two message strings declared in
	 * GPRSSRCInfo.
	 */
	@Override
	public GPRSSRCInfo checkGPRSSRCFlagFromDB(IVRDataBean objIVRDataBean, GPRSSRCInfo GPRSsrcInfo) {
		long startTime = System.currentTimeMillis();
		String response = execute(objIVRDataBean.getLogger(), objIVRDataBean.getSessionID(),
				DBConstants.SP_IVR_GPRS_SRC_Check,
				entityManager -> entityManager.createNamedStoredProcedureQuery(DBConstants.PROC_COUNTER_BARRING)
						.setParameter(DBConstants.P_COUNTER_SEGMENT_IN, GPRSsrcInfo.getCounterSegment())
						.setParameter(DBConstants.P_LOB_ID, GPRSsrcInfo.getLobId())
						.setParameter(DBConstants.P_BMBAR_STATUS, GPRSsrcInfo.getBmBarStatus()),
				query -> {
					// The two OUT values are read in order. If the first read fails, the second is
					// never set.
					GPRSsrcInfo.setP_SUCC_FAIL_MSG_OUT(out(query, DBConstants.P_SUCC_FAIL_MSG_OUT));
					GPRSsrcInfo.setP_ERR_MSG_OUT(out(query, DBConstants.P_ERR_MSG_OUT));
				});
		report(objIVRDataBean, DBConstants.PROC_COUNTER_BARRING, DBConstants.SP_IVR_GPRS_SRC_Check, startTime, response,
				new String[] { GPRSsrcInfo.getCounterSegment(), GPRSsrcInfo.getLobId(), GPRSsrcInfo.getBmBarStatus() },
				GPRSsrcInfo.getP_SUCC_FAIL_MSG_OUT(), GPRSsrcInfo.getP_ERR_MSG_OUT());
		return GPRSsrcInfo;
	}

	/**
	 * Sends the MDN and stores the one message OUT value on the given MDNHotFlashInfo, which is
	 * then returned.
	 */
	@Override
	public MDNHotFlashInfo checkMDNHotFlagFromDB(IVRDataBean objIVRDataBean, MDNHotFlashInfo MDNHotFlag) {
		long startTime = System.currentTimeMillis();
		String response = execute(objIVRDataBean.getLogger(), objIVRDataBean.getSessionID(),
				DBConstants.SP_MDN_HOTFLASH_Check,
				entityManager -> entityManager.createNamedStoredProcedureQuery(DBConstants.PROC_MDN_HOTFLASH)
						.setParameter(DBConstants.MDN, MDNHotFlag.getMdn()),
				query -> MDNHotFlag.setP_MDN_MSG_OUT(out(query, DBConstants.P_MDN_MSG_OUT)));
		report(objIVRDataBean, DBConstants.PROC_MDN_HOTFLASH, DBConstants.SP_MDN_HOTFLASH_Check, startTime, response,
				new String[] { MDNHotFlag.getMdn() }, MDNHotFlag.getP_MDN_MSG_OUT());
		return MDNHotFlag;
	}
}
