-- The IVR library's database: its user, tables and stored procedures (MariaDB).
-- Load with: mariadb < src/main/resources/ivrdb.sql
-- Each procedure's parameters stand in the order its entity (or the DAO) registers them; a lookup
-- that finds no row leaves the OUT values NULL and sets o_ErrorCode '1'.
CREATE DATABASE IF NOT EXISTS ivrdb;
CREATE USER IF NOT EXISTS 'ivruser'@'localhost' IDENTIFIED BY 'ivrpass';
CREATE USER IF NOT EXISTS 'ivruser'@'127.0.0.1' IDENTIFIED BY 'ivrpass';
GRANT ALL PRIVILEGES ON ivrdb.* TO 'ivruser'@'localhost';
GRANT ALL PRIVILEGES ON ivrdb.* TO 'ivruser'@'127.0.0.1';
USE ivrdb;

CREATE TABLE IF NOT EXISTS TBL_OfferApplication (
	ApplicationName VARCHAR(100) NOT NULL,
	CircleCode VARCHAR(20) NOT NULL,
	LanguageCode VARCHAR(20) NOT NULL,
	OfferType VARCHAR(50) NOT NULL,
	OfferCode VARCHAR(50) NOT NULL,
	MenuOptionId VARCHAR(20) NOT NULL,
	ProductType VARCHAR(50) NOT NULL,
	IsActive VARCHAR(10),
	OfferCategoryPhrase VARCHAR(100),
	OfferDetailPhrase VARCHAR(100),
	StartDate DATETIME,
	EndDate DATETIME,
	PRIMARY KEY (ApplicationName, CircleCode, LanguageCode, OfferType, OfferCode, MenuOptionId, ProductType)
);

CREATE TABLE IF NOT EXISTS TBL_HotFlash (
	ApplicationName VARCHAR(100) NOT NULL,
	NodeID VARCHAR(50) NOT NULL,
	Circle VARCHAR(20) NOT NULL,
	Language VARCHAR(20) NOT NULL,
	HotFlashPhraseID VARCHAR(100),
	StatusFlag VARCHAR(10),
	StartDate DATETIME,
	EndDate DATETIME,
	PRIMARY KEY (ApplicationName, NodeID, Circle, Language)
);

CREATE TABLE IF NOT EXISTS TBL_VAS (
	ApplicationName VARCHAR(100) NOT NULL,
	CircleCode VARCHAR(20) NOT NULL,
	LanguageCode VARCHAR(20) NOT NULL,
	PackCode VARCHAR(50) NOT NULL,
	PackIDs VARCHAR(255),
	Action VARCHAR(50),
	OfferCategoryPhrase VARCHAR(100),
	OfferDetailPhrase VARCHAR(100),
	OfferMessagePhrase VARCHAR(100),
	PRIMARY KEY (ApplicationName, CircleCode, LanguageCode, PackCode)
);

CREATE TABLE IF NOT EXISTS TBL_SMSKeyword (
	ApplicationName VARCHAR(100) NOT NULL,
	CircleCode VARCHAR(20) NOT NULL,
	SMSKeyword VARCHAR(50) NOT NULL,
	ProductType VARCHAR(50) NOT NULL,
	SuccessText VARCHAR(255) NOT NULL,
	PRIMARY KEY (ApplicationName, CircleCode, SMSKeyword, ProductType)
);

CREATE TABLE IF NOT EXISTS TBL_ServiceUpdation (
	ApplicationName VARCHAR(100) NOT NULL,
	ServiceName VARCHAR(100) NOT NULL,
	IPAddress VARCHAR(50) NOT NULL,
	UPDATE_STATUS VARCHAR(20),
	PRIMARY KEY (ApplicationName, ServiceName, IPAddress)
);

CREATE TABLE IF NOT EXISTS TBL_PrepaidPostpaidService (
	ApplicationName VARCHAR(100) NOT NULL,
	CircleCode VARCHAR(20) NOT NULL,
	LanguageCode VARCHAR(20) NOT NULL,
	CallType VARCHAR(50) NOT NULL,
	OfferType VARCHAR(50) NOT NULL,
	ServiceType VARCHAR(50) NOT NULL,
	OfferInformation1Phrase VARCHAR(100),
	OfferInformation1DetailPhrase VARCHAR(100),
	OfferInformation2Phrase VARCHAR(100),
	OfferInformation2DetailPhrase VARCHAR(100),
	OfferInformation3Phrase VARCHAR(100),
	OfferInformation3DetailPhrase VARCHAR(100),
	OfferInformation4Phrase VARCHAR(100),
	OfferInformation4DetailPhrase VARCHAR(100),
	OfferInformation5Phrase VARCHAR(100),
	OfferInformation5DetailPhrase VARCHAR(100),
	PRIMARY KEY (ApplicationName, CircleCode, LanguageCode, CallType, OfferType, ServiceType)
);

CREATE TABLE IF NOT EXISTS TBL_DNISRouting (
	DNIS VARCHAR(20) NOT NULL PRIMARY KEY,
	TrunkGroup VARCHAR(50),
	Circle VARCHAR(20),
	Languages VARCHAR(100),
	DefaultLanguage VARCHAR(20)
);

CREATE TABLE IF NOT EXISTS TBL_IVRCustomerProfile (
	MDN VARCHAR(20) NOT NULL PRIMARY KEY,
	SERVICE VARCHAR(50),
	BARRINGLIST VARCHAR(255),
	HNIPRE VARCHAR(20),
	RTN VARCHAR(20),
	PREF_LANG VARCHAR(20),
	DOB DATE
);

CREATE TABLE IF NOT EXISTS TBL_StoreDetails (
	PINCode VARCHAR(10) NOT NULL PRIMARY KEY,
	StoreAddress VARCHAR(500)
);

CREATE TABLE IF NOT EXISTS TBL_VDNTransfer (
	Circle VARCHAR(20) NOT NULL,
	Language VARCHAR(20) NOT NULL,
	CustomerSegment VARCHAR(50) NOT NULL,
	CallType VARCHAR(50) NOT NULL,
	TransferReasonCode VARCHAR(50) NOT NULL,
	TransferVDN1 VARCHAR(20),
	TransferVDN2 VARCHAR(20),
	SkillName VARCHAR(100),
	DownFlag VARCHAR(10),
	PRIMARY KEY (Circle, Language, CustomerSegment, CallType, TransferReasonCode)
);

CREATE TABLE IF NOT EXISTS TBL_OfferMDN (
	ApplicationName VARCHAR(100) NOT NULL,
	CircleCode VARCHAR(20) NOT NULL,
	LanguageCode VARCHAR(20) NOT NULL,
	OfferType VARCHAR(50) NOT NULL,
	OfferCode VARCHAR(50) NOT NULL,
	MenuOptionId VARCHAR(20) NOT NULL,
	IsActive VARCHAR(10),
	OfferCategoryPhrase VARCHAR(100),
	OfferDetailPhrase VARCHAR(100),
	PRIMARY KEY (ApplicationName, CircleCode, LanguageCode, OfferType, OfferCode, MenuOptionId)
);

CREATE TABLE IF NOT EXISTS TBL_PhoneGen (
	MDN VARCHAR(20) NOT NULL PRIMARY KEY,
	SERVICETYPE VARCHAR(50),
	RTN VARCHAR(20)
);

CREATE TABLE IF NOT EXISTS TBL_SRC (
	MDN VARCHAR(20) NOT NULL PRIMARY KEY,
	Flag CHAR(1) NOT NULL DEFAULT 'N',
	SRCCount INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS TBL_NumberPortability (
	ANI VARCHAR(20) NOT NULL PRIMARY KEY,
	Application VARCHAR(100),
	STDCode VARCHAR(10),
	MobileNum VARCHAR(20),
	Category VARCHAR(50),
	UpdatedOn DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
);

-- Holds both the counter barring messages (by segment, LOB and bar status) and the MDN hot flash
-- messages (by MDN).
CREATE TABLE IF NOT EXISTS TM_BARRING_LOGIC (
	ID INT AUTO_INCREMENT PRIMARY KEY,
	COUNTER_SEGMENT VARCHAR(50),
	LOB_ID VARCHAR(50),
	BMBAR_STATUS VARCHAR(50),
	MDN VARCHAR(20),
	MESSAGE VARCHAR(500),
	KEY (COUNTER_SEGMENT, LOB_ID, BMBAR_STATUS),
	KEY (MDN)
);

DELIMITER //

CREATE OR REPLACE PROCEDURE spsvn_IVRGetOfferApplication_3033(IN p_ApplicationName VARCHAR(100),
	IN p_OfferType VARCHAR(50), OUT o_ErrorCode VARCHAR(10), OUT o_ErrorDescription VARCHAR(255))
BEGIN
	SELECT ApplicationName, CircleCode, LanguageCode, OfferCode, MenuOptionId, ProductType, IsActive,
		OfferCategoryPhrase, OfferDetailPhrase, StartDate, EndDate
	FROM TBL_OfferApplication WHERE ApplicationName = p_ApplicationName AND OfferType = p_OfferType;
	IF FOUND_ROWS() > 0 THEN
		SET o_ErrorCode = '0', o_ErrorDescription = 'Success';
	ELSE
		SET o_ErrorCode = '1', o_ErrorDescription = 'No offers for the application and offer type';
	END IF;
END //

CREATE OR REPLACE PROCEDURE spsvn_IVRHotFlash(IN p_ApplicationName VARCHAR(100),
	OUT o_ErrorCode VARCHAR(10), OUT o_ErrorDescription VARCHAR(255))
BEGIN
	SELECT ApplicationName, NodeID, Circle, Language, HotFlashPhraseID, StatusFlag, StartDate, EndDate
	FROM TBL_HotFlash WHERE ApplicationName = p_ApplicationName;
	IF FOUND_ROWS() > 0 THEN
		SET o_ErrorCode = '0', o_ErrorDescription = 'Success';
	ELSE
		SET o_ErrorCode = '1', o_ErrorDescription = 'No hot flash for the application';
	END IF;
END //

CREATE OR REPLACE PROCEDURE spsvn_IVRVAS(IN p_ApplicationName VARCHAR(100),
	OUT o_ErrorCode VARCHAR(10), OUT o_ErrorDescription VARCHAR(255))
BEGIN
	SELECT ApplicationName, CircleCode, LanguageCode, PackCode, PackIDs, Action, OfferCategoryPhrase,
		OfferDetailPhrase, OfferMessagePhrase
	FROM TBL_VAS WHERE ApplicationName = p_ApplicationName;
	IF FOUND_ROWS() > 0 THEN
		SET o_ErrorCode = '0', o_ErrorDescription = 'Success';
	ELSE
		SET o_ErrorCode = '1', o_ErrorDescription = 'No VAS for the application';
	END IF;
END //

CREATE OR REPLACE PROCEDURE spsvn_IVRGetSMSKeyword_3033(IN p_ApplicationName VARCHAR(100),
	OUT o_ErrorCode VARCHAR(10), OUT o_ErrorDescription VARCHAR(255))
BEGIN
	SELECT ApplicationName, CircleCode, SMSKeyword, SuccessText, ProductType
	FROM TBL_SMSKeyword WHERE ApplicationName = p_ApplicationName;
	IF FOUND_ROWS() > 0 THEN
		SET o_ErrorCode = '0', o_ErrorDescription = 'Success';
	ELSE
		SET o_ErrorCode = '1', o_ErrorDescription = 'No SMS keyword for the application';
	END IF;
END //

CREATE OR REPLACE PROCEDURE spsvn_IVRServiceUpdation(IN p_ApplicationName VARCHAR(100), IN p_IPAddress VARCHAR(50))
BEGIN
	SELECT ApplicationName, ServiceName, UPDATE_STATUS
	FROM TBL_ServiceUpdation WHERE ApplicationName = p_ApplicationName AND IPAddress = p_IPAddress;
END //

CREATE OR REPLACE PROCEDURE spsvn_IVRServiceUpdationStatus(IN p_ApplicationName VARCHAR(100),
	IN p_ServiceName VARCHAR(100), IN p_IPaddress VARCHAR(50), IN p_UPDATE_STATUS VARCHAR(20), OUT o_Flag CHAR(1))
BEGIN
	UPDATE TBL_ServiceUpdation SET UPDATE_STATUS = p_UPDATE_STATUS
	WHERE ApplicationName = p_ApplicationName AND ServiceName = p_ServiceName AND IPAddress = p_IPaddress;
	SET o_Flag = IF(ROW_COUNT() > 0, 'Y', 'N');
END //

CREATE OR REPLACE PROCEDURE spsvn_IVRReturn3033PrepaidPostpaidServiceInfo(IN p_ApplicationName VARCHAR(100),
	IN p_CircleCode VARCHAR(20), IN p_LanguageCode VARCHAR(20),
	OUT o_ErrorCode VARCHAR(10), OUT o_ErrorDescription VARCHAR(255))
BEGIN
	SELECT ApplicationName, CircleCode, LanguageCode, CallType, OfferType, ServiceType,
		OfferInformation1Phrase, OfferInformation1DetailPhrase, OfferInformation2Phrase, OfferInformation2DetailPhrase,
		OfferInformation3Phrase, OfferInformation3DetailPhrase, OfferInformation4Phrase, OfferInformation4DetailPhrase,
		OfferInformation5Phrase, OfferInformation5DetailPhrase
	FROM TBL_PrepaidPostpaidService
	WHERE ApplicationName = p_ApplicationName AND CircleCode = p_CircleCode AND LanguageCode = p_LanguageCode;
	IF FOUND_ROWS() > 0 THEN
		SET o_ErrorCode = '0', o_ErrorDescription = 'Success';
	ELSE
		SET o_ErrorCode = '1', o_ErrorDescription = 'No service for the application, circle and language';
	END IF;
END //

CREATE OR REPLACE PROCEDURE spsvn_IVRDNISRouting(IN p_DNIS VARCHAR(20), OUT o_TrunkGroup VARCHAR(50),
	OUT o_Circle VARCHAR(20), OUT o_Languages VARCHAR(100), OUT o_DefaultLanguage VARCHAR(20),
	OUT o_ErrorCode VARCHAR(10), OUT o_ErrorDescription VARCHAR(255))
BEGIN
	SELECT TrunkGroup, Circle, Languages, DefaultLanguage
	INTO o_TrunkGroup, o_Circle, o_Languages, o_DefaultLanguage
	FROM TBL_DNISRouting WHERE DNIS = p_DNIS;
	IF FOUND_ROWS() > 0 THEN
		SET o_ErrorCode = '0', o_ErrorDescription = 'Success';
	ELSE
		SET o_ErrorCode = '1', o_ErrorDescription = 'No routing for the DNIS';
	END IF;
END //

CREATE OR REPLACE PROCEDURE spsvn_IVRCSPPostpaid(IN p_MDN VARCHAR(20), OUT o_SERVICE VARCHAR(50),
	OUT o_BARRINGLIST VARCHAR(255), OUT o_HNIPRE VARCHAR(20), OUT o_RTN VARCHAR(20), OUT o_PREFLANG VARCHAR(20),
	OUT O_DOB VARCHAR(20), OUT o_ErrorCode VARCHAR(10), OUT o_ErrorDescription VARCHAR(255))
BEGIN
	SELECT SERVICE, BARRINGLIST, HNIPRE, RTN, PREF_LANG, DOB
	INTO o_SERVICE, o_BARRINGLIST, o_HNIPRE, o_RTN, o_PREFLANG, O_DOB
	FROM TBL_IVRCustomerProfile WHERE MDN = p_MDN;
	IF FOUND_ROWS() > 0 THEN
		SET o_ErrorCode = '0', o_ErrorDescription = 'Success';
	ELSE
		SET o_ErrorCode = '1', o_ErrorDescription = 'No customer profile for the MDN';
	END IF;
END //

CREATE OR REPLACE PROCEDURE spsvn_IVRStoreDetails(IN p_PINCode VARCHAR(10), OUT o_StoreAddress VARCHAR(500),
	OUT o_ErrorCode VARCHAR(10), OUT o_ErrorDescription VARCHAR(255))
BEGIN
	SELECT StoreAddress INTO o_StoreAddress FROM TBL_StoreDetails WHERE PINCode = p_PINCode;
	IF FOUND_ROWS() > 0 THEN
		SET o_ErrorCode = '0', o_ErrorDescription = 'Success';
	ELSE
		SET o_ErrorCode = '1', o_ErrorDescription = 'No store for the PIN code';
	END IF;
END //

CREATE OR REPLACE PROCEDURE spsvn_IVRVDNTransfer(IN p_Circle VARCHAR(20), IN p_Language VARCHAR(20),
	IN p_CustomerSegment VARCHAR(50), IN p_CallType VARCHAR(50), IN p_TransferReasonCode VARCHAR(50),
	OUT o_TransferVDN1 VARCHAR(20), OUT o_TransferVDN2 VARCHAR(20), OUT o_SkillName VARCHAR(100),
	OUT o_DownFlag VARCHAR(10), OUT o_ErrorCode VARCHAR(10), OUT o_ErrorDescription VARCHAR(255))
BEGIN
	SELECT TransferVDN1, TransferVDN2, SkillName, DownFlag
	INTO o_TransferVDN1, o_TransferVDN2, o_SkillName, o_DownFlag
	FROM TBL_VDNTransfer
	WHERE Circle = p_Circle AND Language = p_Language AND CustomerSegment = p_CustomerSegment
		AND CallType = p_CallType AND TransferReasonCode = p_TransferReasonCode;
	IF FOUND_ROWS() > 0 THEN
		SET o_ErrorCode = '0', o_ErrorDescription = 'Success';
	ELSE
		SET o_ErrorCode = '1', o_ErrorDescription = 'No transfer VDN for the call';
	END IF;
END //

CREATE OR REPLACE PROCEDURE spsvn_IVRGetOfferMDN(IN p_ApplicationName VARCHAR(100), IN p_CircleCode VARCHAR(20),
	IN p_LanguageCode VARCHAR(20), IN p_OfferType VARCHAR(50), IN p_OfferCode VARCHAR(50),
	OUT o_ErrorCode VARCHAR(10), OUT o_ErrorDescription VARCHAR(255))
BEGIN
	SELECT ApplicationName, CircleCode, LanguageCode, OfferType, OfferCode, MenuOptionId, IsActive,
		OfferCategoryPhrase, OfferDetailPhrase
	FROM TBL_OfferMDN
	WHERE ApplicationName = p_ApplicationName AND CircleCode = p_CircleCode AND LanguageCode = p_LanguageCode
		AND OfferType = p_OfferType AND OfferCode = p_OfferCode
	ORDER BY MenuOptionId;
	IF FOUND_ROWS() > 0 THEN
		SET o_ErrorCode = '0', o_ErrorDescription = 'Success';
	ELSE
		SET o_ErrorCode = '1', o_ErrorDescription = 'No offer for the MDN';
	END IF;
END //

CREATE OR REPLACE PROCEDURE spsvn_AccessPhoneGen(IN p_MDN VARCHAR(20), OUT o_SERVICETYPE VARCHAR(50),
	OUT o_RTN VARCHAR(20), OUT o_ErrorCode VARCHAR(10), OUT o_ErrorDescription VARCHAR(255))
BEGIN
	SELECT SERVICETYPE, RTN INTO o_SERVICETYPE, o_RTN FROM TBL_PhoneGen WHERE MDN = p_MDN;
	IF FOUND_ROWS() > 0 THEN
		SET o_ErrorCode = '0', o_ErrorDescription = 'Success';
	ELSE
		SET o_ErrorCode = '1', o_ErrorDescription = 'No phone gen entry for the MDN';
	END IF;
END //

CREATE OR REPLACE PROCEDURE spsvn_IVRSRCCheck(IN p_MDN VARCHAR(20), OUT o_Flag CHAR(1),
	OUT o_ErrorCode VARCHAR(10), OUT o_ErrorDescription VARCHAR(255))
BEGIN
	SELECT Flag INTO o_Flag FROM TBL_SRC WHERE MDN = p_MDN;
	IF FOUND_ROWS() > 0 THEN
		SET o_ErrorCode = '0', o_ErrorDescription = 'Success';
	ELSE
		SET o_Flag = 'N', o_ErrorCode = '1', o_ErrorDescription = 'No SRC entry for the MDN';
	END IF;
END //

CREATE OR REPLACE PROCEDURE spsvn_IVRSRCCountUpdate(IN p_MDN VARCHAR(20), OUT o_Flag CHAR(1),
	OUT o_ErrorCode VARCHAR(10), OUT o_ErrorDescription VARCHAR(255))
BEGIN
	INSERT INTO TBL_SRC (MDN, Flag, SRCCount) VALUES (p_MDN, 'N', 1)
	ON DUPLICATE KEY UPDATE SRCCount = SRCCount + 1;
	SELECT Flag INTO o_Flag FROM TBL_SRC WHERE MDN = p_MDN;
	SET o_ErrorCode = '0', o_ErrorDescription = 'Success';
END //

CREATE OR REPLACE PROCEDURE spsvn_IVRNumberPortability(IN p_ANI VARCHAR(20), IN p_Application VARCHAR(100),
	IN p_STDCode VARCHAR(10), IN p_MobileNum VARCHAR(20), IN p_Category VARCHAR(50),
	OUT o_ErrorCode VARCHAR(10), OUT o_ErrorDescription VARCHAR(255), OUT o_Flag CHAR(1))
BEGIN
	INSERT INTO TBL_NumberPortability (ANI, Application, STDCode, MobileNum, Category)
	VALUES (p_ANI, p_Application, p_STDCode, p_MobileNum, p_Category)
	ON DUPLICATE KEY UPDATE Application = p_Application, STDCode = p_STDCode, MobileNum = p_MobileNum,
		Category = p_Category;
	SET o_Flag = 'Y', o_ErrorCode = '0', o_ErrorDescription = 'Success';
END //

CREATE OR REPLACE PROCEDURE PROC_COUNTER_BARRING(IN p_COUNTER_SEGMENT_IN VARCHAR(50), IN p_LOB_ID VARCHAR(50),
	IN p_BMBAR_STATUS VARCHAR(50), OUT o_SUCC_FAIL_MSG_OUT VARCHAR(500), OUT o_ERR_MSG_OUT VARCHAR(255))
BEGIN
	SELECT MESSAGE INTO o_SUCC_FAIL_MSG_OUT FROM TM_BARRING_LOGIC
	WHERE COUNTER_SEGMENT = p_COUNTER_SEGMENT_IN AND LOB_ID = p_LOB_ID AND BMBAR_STATUS = p_BMBAR_STATUS
	ORDER BY ID LIMIT 1;
	IF FOUND_ROWS() = 0 THEN
		SET o_ERR_MSG_OUT = 'No barring message for the counter segment, LOB and bar status';
	END IF;
END //

CREATE OR REPLACE PROCEDURE USP_FETCH_MDN_GSM(IN p_MDN VARCHAR(20), OUT o_MDN_MSG_OUT VARCHAR(500))
BEGIN
	SELECT MESSAGE INTO o_MDN_MSG_OUT FROM TM_BARRING_LOGIC WHERE MDN = p_MDN ORDER BY ID LIMIT 1;
END //

DELIMITER ;
