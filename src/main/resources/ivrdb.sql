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

DELIMITER ;
