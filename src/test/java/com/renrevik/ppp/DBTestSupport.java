package com.renrevik.ppp;

import com.renrevik.ppp.dbservice.IVRDataService;
import com.renrevik.ppp.resource.DBConstants;
import com.renrevik.ppp.resource.IVRDBServiceInstance;
import com.servion.prepaid.report.GetReportObject;
import com.servion.util.AppProperties;
import com.servion.util.IVRDataBean;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * Gives the tests the library's service, and puts their own rows into its database through JDBC
 * with the library's settings.
 */
public abstract class DBTestSupport {
	protected static final Logger LOG = Logger.getLogger(DBTestSupport.class);
	/**
	 * This is loaded once when the class initialises, so every test class shares one service and
	 * its context.
	 */
	protected static final IVRDataService SERVICE = IVRDBServiceInstance.getInstance();

	/** Runs the statement and gives the first column of its first row, or null. */
	protected static String sql(String statement, Object... values) throws SQLException {
		// Each call opens its own connection with the library's URL and credentials and closes it
		// at the end of the try block.
		AppProperties settings = AppProperties.GetInstance(DBConstants.IVRConfig);
		try (Connection connection = DriverManager.getConnection(settings.getIVRProp(DBConstants.JDBC_URL),
				settings.getIVRProp(DBConstants.USERNAME), settings.getIVRProp(DBConstants.PASSWORD));
				PreparedStatement prepared = connection.prepareStatement(statement)) {
			// JDBC parameters are numbered from 1, so the first value binds to index 1.
			for (int i = 0; i < values.length; i++)
				prepared.setObject(i + 1, values[i]);
			// Inserts and deletes report no result set, so they give null.
			if (!prepared.execute())
				return null;
			ResultSet rows = prepared.getResultSet();
			// Only the first column of the first row is read. Any further rows are ignored.
			return rows.next() ? rows.getString(1) : null;
		}
	}

	protected static IVRDataBean bean() {
		IVRDataBean bean = new IVRDataBean();
		bean.setLogger(LOG);
		// A fixed session ID, so report records from every test carry the same ID.
		bean.setSessionID("test");
		bean.setReportObject(new GetReportObject());
		return bean;
	}
}
