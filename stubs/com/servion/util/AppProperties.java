// Stand-in for the IVR platform's settings reader, which cannot be had here. It reads
// <name>.properties from the classpath; the folder it is given is not used, since the Windows
// path that callers pass does not exist on this machine. A missing key gives null.
package com.servion.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

public class AppProperties {
	private static final Map<String, AppProperties> INSTANCES = new ConcurrentHashMap<String, AppProperties>();

	private final Properties properties = new Properties();

	private AppProperties(String name) {
		try (InputStream in = AppProperties.class.getClassLoader().getResourceAsStream(name + ".properties")) {
			if (in != null)
				properties.load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static void setInstance(String name, String folder) {
		INSTANCES.computeIfAbsent(name, AppProperties::new);
	}

	public static AppProperties GetInstance(String name) {
		return INSTANCES.get(name);
	}

	public String getIVRProp(String key) {
		return properties.getProperty(key);
	}
}
