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

DELIMITER ;
