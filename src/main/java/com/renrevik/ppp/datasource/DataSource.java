/*
 * Configures and returns one JVM-wide c3p0 connection pool from the properties registered under
 * RCOM_RGC_CF_IVR_IVR_CONFIG.
 */
package com.renrevik.ppp.datasource;

import com.mchange.v2.c3p0.ComboPooledDataSource;
import com.servion.util.AppProperties;

import java.beans.PropertyVetoException;

public class DataSource {
	/**
	 * Created once at class load; each getDataSource call reapplies the settings to this same pool
	 * rather than building a new one.
	 */
	private static ComboPooledDataSource comboPooledDataSource = new ComboPooledDataSource();

	static ComboPooledDataSource getDataSource() {
		// Registers the property source first, so the lookups below can find DRIVER, JDBC_URL and
		// the pool settings.
		AppProperties.setInstance(
				"RCOM_RGC_CF_IVR_IVR_CONFIG",
			"C:\\RCOM\\OtherFlows\\RCOM_RGC_CF_IVR\\");
		try {
			comboPooledDataSource
					.setDriverClass(AppProperties.GetInstance(
							"RCOM_RGC_CF_IVR_IVR_CONFIG").getIVRProp(
							"DRIVER"));
		} catch (PropertyVetoException e) {
			// A rejected driver class is only printed; setup continues and the pool is still
			// returned.
			System.out.println("Data source not loaded");
			e.printStackTrace();
		}
		comboPooledDataSource.setJdbcUrl(AppProperties.GetInstance(
				"RCOM_RGC_CF_IVR_IVR_CONFIG").getIVRProp("JDBC_URL"));
		comboPooledDataSource.setUser(AppProperties.GetInstance(
				"RCOM_RGC_CF_IVR_IVR_CONFIG").getIVRProp("USERNAME"));
		comboPooledDataSource.setPassword(AppProperties.GetInstance(
				"RCOM_RGC_CF_IVR_IVR_CONFIG").getIVRProp("PASSWORD"));
		// Integer.parseInt throws NumberFormatException if MIN_POOL_SIZE, MAX_POOL_SIZE or
		// CONNECTION_TIMEOUT is absent or not a whole number.
		comboPooledDataSource.setMinPoolSize(Integer.parseInt(AppProperties
				.GetInstance("RCOM_RGC_CF_IVR_IVR_CONFIG").getIVRProp(
						"MIN_POOL_SIZE")));
		comboPooledDataSource.setMaxPoolSize(Integer.parseInt(AppProperties
				.GetInstance("RCOM_RGC_CF_IVR_IVR_CONFIG").getIVRProp(
						"MAX_POOL_SIZE")));
		// c3p0 reads this in milliseconds, so a CONNECTION_TIMEOUT of 5000 lets a borrower wait at
		// most five seconds.
		comboPooledDataSource.setCheckoutTimeout(Integer.parseInt(AppProperties
				.GetInstance("RCOM_RGC_CF_IVR_IVR_CONFIG").getIVRProp(
						"CONNECTION_TIMEOUT")));
		//c3p0 config to check timeout connections
		comboPooledDataSource.setIdleConnectionTestPeriod(3);
		comboPooledDataSource.setTestConnectionOnCheckin(false);
		// Every connection handed out is first checked with SELECT 1, so a broken one is replaced
		// before a caller gets it.
		comboPooledDataSource.setTestConnectionOnCheckout(true);
		comboPooledDataSource.setPreferredTestQuery("SELECT 1");
		System.out.println(" comboPooledDataSource connection obtained : " + comboPooledDataSource);
		return comboPooledDataSource;
	}
}
