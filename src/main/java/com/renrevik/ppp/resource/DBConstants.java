/*
 * Holds string constants grouped by the section comments below: TBL_, spsvn_, PROC_, USP_ and P_
 * style identifiers, field names, outcome words and setting names. Nothing here runs, and every
 * field is public static final String, so callers read them as DBConstants.NAME. Because they are
 * compile-time constants, the Java compiler copies their values into the classes that use them. A
 * changed value therefore takes effect only once those classes are recompiled too. Utils builds
 * all of its map keys with UNDERSCORE.
 */
package com.renrevik.ppp.resource;

public class DBConstants {
	/**
	 * Joins fields into the composite keys that Utils builds. Changing it changes every key those
	 * builders make, so any code that forms such a key by hand has to use this same text.
	 */
	public static final String UNDERSCORE= "_";
	public static final String IVRConfig = "RCOM_RGC_CF_IVR_IVR_CONFIG";
	/**
	 * SUCCESS and FAILURE hold their own names in upper case, and matches against them with
	 * String.equals are case-sensitive.
	 */
	public static final String SUCCESS = "SUCCESS";
	public static final String FAILURE = "FAILURE";
	/**
	 * PIPE holds a single vertical bar, which is a regex metacharacter, so passing it to
	 * String.split needs quoting.
	 */
	public static final String PIPE = "|";
	/**
	 * o_ErrorCode and o_ErrorDescription keep the lower-case o_ prefix in their values, so a
	 * case-sensitive match needs that exact text, prefix and case included.
	 */
	public static final String o_ErrorCode = "o_ErrorCode";
	public static final String o_ErrorDescription = "o_ErrorDescription";
	
	//Start - IVR DNIS Routing
		public static final String IVR_DNISRouting = 		"TBL_DNISRouting";
		/**
		 * In this section, as in most, the PROC_ constant repeats its own field name, e.g.
		 * PROC_IVR_DNISRouting holds "PROC_IVR_DNISRouting", while the SP_ constant holds
		 * different spsvn_ text.
		 */
		public static final String SP_IVR_DNISRouting = 	"spsvn_IVRDNISRouting";
		public static final String PROC_IVR_DNISRouting = 	"PROC_IVR_DNISRouting";		
		public static final String ID = 					"ID";		
		public static final String DNIS =					"DNIS";
		public static final String TrunkGroup = 			"TrunkGroup";
		public static final String Circle = 				"Circle";
		public static final String Languages = 				"Languages";
		public static final String DefaultLanguage = 		"DefaultLanguage";
		/**
		 * Language and Languages differ by one letter in both name and value, and are separate
		 * keys.
		 */
		public static final String Language =				"Language"; 
		//End - IVR DNIS Routing

		//Start - IVR HOT FLASH		
		public static final String TBL_HotFlash = 				"TBL_HotFlash";
		public static final String spsvn_GetIVRHotFlash = 		"spsvn_IVRHotFlash";
		public static final String PROC_spsvn_GetIVRHotFlash = 	"PROC_spsvn_GetIVRHotFlash";	
	
		public static final String AppName = 			  	"AppName"; 
		public static final String NodeID = 			  	"NodeID"; 
		public static final String HotFlashPhraseID = 	  	"HotFlashPhraseID";
		public static final String StatusFlag =  		  	"StatusFlag";
		public static final String StartDate =  		  	"StartDate";
		public static final String EndDate = 			  	"EndDate"; 
		/**
		 * ApplicationName holds the same text as PPP_AppName further down. ApplicationID holds
		 * "ApplicationId" with a lower-case d, so the value, not the field name, is what matches.
		 */
		public static final String ApplicationName =		"ApplicationName"; 
		public static final String ApplicationID = 			"ApplicationId"; 
		//End - IVR HOT FLASH
		
		//Start - Get Circle Offers
		public static final String CircleId =		    "CircleId";
		public static final String MenuOption =	     	"MenuOption";
		public static final String MenuOptionId =      	"MenuOptionId";
		public static final String CallFlowNodeId =  	"CallFlowNodeId";
		public static final String PhraseName = 	 	"PhraseName";
		public static final String Active = 		 	"Active";
		//End - Get Circle Offers
		
		//Start - Transfer of VDN
		public static final String IVR_VDNTransfer =		 	"TBL_VDNTransfer";
		public static final String SP_IVR_IVR_VDNTransfer =		"spsvn_IVRVDNTransfer";
		public static final String PROC_IVR_IVR_VDNTransfer =	"PROC_IVR_IVR_VDNTransfer";
		
		public static final String CustomerSegment =  "CustomerSegment";
		public static final String CallType = 		  "CallType";
		public static final String TransferVDN1 =	  "TransferVDN1";
		public static final String TransferVDN2 =     "TransferVDN2";
		
		public static final String SkillName =        "SkillName";
		public static final String TransferReasonCode =	    "TransferReasonCode";
		public static final String DownFlag =          "DownFlag";
		//End - Transfer of VDN
		
		//Start - Store Details
		public static final String IVR_StoreDetails =				"TBL_StoreDetails";
	
		public static final String PINCode =						"PINCode";
		public static final String StoreAddress =					"StoreAddress";
		public static final String SP_IVR_StoreDetails =			"spsvn_IVRStoreDetails";
		public static final String PROC_IVR_StoreDetails =			"PROC_IVR_StoreDetails";
		
		//End - Store Details		
		
		//Start - IVR VAS		
		public static final String IVR_VAS =							"TBL_VAS";			
		public static final String SP_IVR_VAS =							"spsvn_IVRVAS";
		public static final String PROC_IVR_VAS =						"PROC_IVR_VAS";
		/**
		 * SP_IVR_VAS_Insert repeats its own field name rather than holding spsvn_ text like
		 * SP_IVR_VAS above.
		 */
		public static final String SP_IVR_VAS_Insert =					"SP_IVR_VAS_Insert";
		public static final String PROC_IVR_VAS_Insert =				"PROC_IVR_VAS_Insert";
		
		public static final String OfferCategoryPhrase =				"OfferCategoryPhrase";
		public static final String OfferDetailPhrase =					"OfferDetailPhrase";
		public static final String OfferMessagePhrase =					"OfferMessagePhrase";
		public static final String PackCode =							"PackCode";
		public static final String CircleCode =							"CircleCode";
		public static final String PackIDs =							"PackIDs";
		public static final String Action =								"Action";
		
		//End - IVR VAS
		
		//Start - IVR SRC		
		public static final String IVR_SRC =							"TBL_SRC";			
		/**
		 * IVR_SRC_Count_Update holds spsvn_ text even though its name lacks the SP_ prefix that
		 * its neighbour SP_IVR_SRC_Check has.
		 */
		public static final String IVR_SRC_Count_Update =				"spsvn_IVRSRCCountUpdate";
		public static final String PROC_IVR_SRC_Count_Update =			"PROC_IVR_SRC_Count_Update";	
		public static final String SP_IVR_SRC_Check =					"spsvn_IVRSRCCheck";
		public static final String Flag =								"Flag";
		//End - IVR SRC
		
		// Start - IVR CSP	
		public static final String IVR_CSP =       "TBL_IVRCustomerProfile";
		public static final String SP_IVR_CSP =    "spsvn_IVRCSPPostpaid";
		public static final String PROC_IVR_CSP =  "PROC_IVR_CSP";
		
		public static final String SERVICE =       "SERVICE";
		public static final String BARRINGLIST =   "BARRINGLIST";
		public static final String HNIPRE =        "HNIPRE";
		
		public static final String RTN =           "RTN";
		public static final String MDN =           "MDN";
		
		public static final String PREFLANG =      "PREFLANG";
		/**
		 * PREFLANG and PREF_LANG differ only by the underscore and are two distinct strings.
		 */
		public static final String PREF_LANG =     "PREF_LANG";
		/**
		 * DOB holds "O_DOB", not "DOB".
		 */
		public static final String DOB = 		   "O_DOB";
		// End - IVR CSP
		
		// MDN level Offers Start		
		public static final String TBL_OfferApplication = 			"TBL_OfferApplication";
		public static final String spsvn_GetOfferApplication = 		"spsvn_IVRGetOfferApplication_3033";
		/**
		 * Unlike most PROC_ constants, this value does not repeat the field name: it spells
		 * IVRGetOfferApplication and ends in _3033, the same suffix as the spsvn_ value above.
		 */
		public static final String PROC_spsvn_GetOfferApplication = "PROC_spsvn_IVRGetOfferApplication_3033";
	
		public static final String OfferType = 				"OfferType"; 
		public static final String IsActive = 			  	"IsActive"; 
		public static final String OfferCode = 				"OfferCode";
		public static final String OfferId =  		  		"OfferId";
		public static final String PhraseId =  				"PhraseId";
		public static final String OfferPrice = 			  "OfferPrice"; 
		public static final String Campaignname =			"Campaignname"; 
		public static final String LanguageCode = 			"LanguageCode"; 
		// MDN level offers end
		
		// IVR Offer MDN
		public static final String TBL_OfferMDN =				"TBL_OfferMDN";
		public static final String spsvn_GetOfferMDN  =			"spsvn_IVRGetOfferMDN";
		public static final String PROC_spsvn_GetOfferMDN =	"PROC_spsvn_GetOfferMDN";
		
		//Start - SMS Keyword
		public static final String SPSVN_GetSMSKeyword = 		"spsvn_IVRGetSMSKeyword_3033"; 
		public static final String PROC_SPSVN_GetSMSKeyword = 	"PROC_SPSVN_GetSMSKeyword";
		
		public static final String SMSKeyword =				"SMSKeyword";
		public static final String SuccessText =				"SuccessText"; 
		public static final String ProductType =				"ProductType";
		//End - SMS Keyword
		
		//Start - IVR SERVICE UPDATION		
		public static final String IVR_SERVICE_UPDATION =						"TBL_ServiceUpdation";			
		public static final String SP_IVR_SERVICE_UPDATION_Status =				"spsvn_IVRServiceUpdationStatus";
		public static final String PROC_SP_IVR_SERVICE_UPDATION_Status =		"PROC_SP_IVR_SERVICE_UPDATION_Status";	
		public static final String SP_IVR_SERVICE_UPDATION =					"spsvn_IVRServiceUpdation";
		public static final String PROC_SP_IVR_SERVICE_UPDATION =				"PROC_SP_IVR_SERVICE_UPDATION";
		public static final String UPDATE_STATUS =								"UPDATE_STATUS";
		
		public static final String ServiceName =				"ServiceName";
		/**
		 * IPAddress and IPaddress differ only in the case of one letter, in both names and values,
		 * so String.equals and Hashtable keys treat them as different.
		 */
		public static final String IPAddress = 				"IPAddress";
		public static final String IPaddress = 				"IPaddress";
		//End - IVR SERVICE UPDATION

		//Start - IVR NUMBER PORTABILITY		
		public static final String SP_IVR_NUMBERPORTABILITY = 		"spsvn_IVRNumberPortability";
		public static final String PROC_SP_IVR_NUMBERPORTABILITY = 		"PROC_SP_IVR_NUMBERPORTABILITY";	
		
		public static final String ANI = 				"ANI";
		public static final String Application = 		"Application";
		//End - IVR NUMBER PORTABILITY
		
		public static final String STDCode =			"STDCode";
		public static final String MobileNum = 			"MobileNum";
		public static final String Category =  			"Category";
		/**
		 * o_Flag and Flag are separate values, and only o_Flag carries the o_ prefix.
		 */
		public static final String o_Flag = 			"o_Flag";

		public static final String SP_IVR_RETURN_3033_PREPAID_POSTPAID_SERVICE = 		"spsvn_IVRReturn3033PrepaidPostpaidServiceInfo";
		public static final String PROC_SP_IVR_RETURN_3033_PREPAID_POSTPAID_SERVICE= 	"PROC_SP_IVR_RETURN_3033_PREPAID_POSTPAID_SERVICE";
		
		/**
		 * Each PPP_ value except PPP_ServiceType equals an earlier constant: ApplicationName,
		 * CircleCode, LanguageCode, CallType and OfferType. They are separate fields, so editing
		 * one leaves its twin unchanged.
		 */
		public static final String PPP_AppName =		"ApplicationName";
		public static final String PPP_CircleCode = 	"CircleCode";
		public static final String PPP_Language = 		"LanguageCode";
		public static final String PPP_CallType = 		"CallType";
		public static final String PPP_OfferType =  	"OfferType";
		public static final String PPP_ServiceType = 	"ServiceType";
		
		public static final String SP_ACCESS_PHONEGEN = 		"spsvn_AccessPhoneGen";
		public static final String PROC_SP_ACCESS_PHONEGEN= 	"PROC_SP_ACCESS_PHONEGEN";
		/**
		 * SERVICETYPE and PPP_ServiceType spell the same word in different case and are distinct
		 * strings.
		 */
		public static final String SERVICETYPE =	"SERVICETYPE" ;
		
		/**
		 * DRIVER through UNRETURNED_CONNECTION_TIMEOUT each hold only their own names as text. No
		 * driver class, URL, account, password, size or timeout is stored here, so those settings
		 * and their units come from outside this class.
		 */
		public static final String DRIVER = "DRIVER";
		public static final String JDBC_URL = "JDBC_URL";
		public static final String USERNAME = "USERNAME";
		public static final String PASSWORD="PASSWORD";
		
		public static final String MIN_POOL_SIZE ="MIN_POOL_SIZE";
		public static final String MAX_POOL_SIZE ="MAX_POOL_SIZE";
		public static final String CONNECTION_TIMEOUT ="CONNECTION_TIMEOUT";
		public static final String ACQUIRE_INCREMENT ="ACQUIRE_INCREMENT";
		public static final String MAX_CONNECTION_AGE ="MAX_CONNECTION_AGE";
		public static final String MAX_IDLE_TIME ="MAX_IDLE_TIME";
		public static final String UNRETURNED_CONNECTION_TIMEOUT= "UNRETURNED_CONNECTION_TIMEOUT";
		// Counter Barring
			public static final String IVR_GPRS_SRC =							"TM_BARRING_LOGIC";			
			
			/**
			 * IVR_GPRS_PROC_COUNTER_BARRING, PROC_COUNTER_BARRING and SP_IVR_GPRS_SRC_Check all
			 * hold "PROC_COUNTER_BARRING". They are three fields, so changing one leaves the other
			 * two as they are.
			 */
			public static final String IVR_GPRS_PROC_COUNTER_BARRING =			"PROC_COUNTER_BARRING";	
			public static final String PROC_COUNTER_BARRING =			"PROC_COUNTER_BARRING";	
			
			public static final String SP_IVR_GPRS_SRC_Check =					"PROC_COUNTER_BARRING";
			/**
			 * The P_ values are written in upper case, and the _IN or _OUT suffix, where present,
			 * is part of the text.
			 */
			public static final String P_COUNTER_SEGMENT_IN =					"P_COUNTER_SEGMENT_IN";
			public static final String P_LOB_ID =					"P_LOB_ID";
			public static final String P_BMBAR_STATUS =					"P_BMBAR_STATUS";
			public static final String P_SUCC_FAIL_MSG_OUT =					"P_SUCC_FAIL_MSG_OUT";
			public static final String P_ERR_MSG_OUT =					"P_ERR_MSG_OUT";
			
		// end  Counter Barring GPRS
			
			// Mdn Hot Flash
			
			public static final String IVR_MDNHOTFLASH_SRC =							"TM_BARRING_LOGIC";			
			
			/**
			 * IVR_MDN_PROC_HOTFLASH, PROC_MDN_HOTFLASH and SP_MDN_HOTFLASH_Check all hold
			 * "USP_FETCH_MDN_GSM", the only USP_ text in the class.
			 */
			public static final String IVR_MDN_PROC_HOTFLASH =			"USP_FETCH_MDN_GSM";	
			public static final String PROC_MDN_HOTFLASH =			"USP_FETCH_MDN_GSM";	
			
			public static final String SP_MDN_HOTFLASH_Check =					"USP_FETCH_MDN_GSM";
			public static final String P_MDN_MSG_OUT =					"P_MDN_MSG_OUT";
			
}
