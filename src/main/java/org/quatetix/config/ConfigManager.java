/*
 * Singleton that reads and writes the user settings, a Config, to the "config" preferences; both
 * methods are synchronized on the manager.
 */
package org.quatetix.config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the settings in SharedPreferences. getConfig reads them; callers change the returned object
 * and then call saveConfig, which writes the object read last.
 */
public class ConfigManager {
	private static final String PREFS = "config";
	private static ConfigManager instance = new ConfigManager();
	private Config config;

	private ConfigManager() {
	}

	public static ConfigManager getInstance() {
		return instance;
	}

	public synchronized Config getConfig(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		// Each call builds a fresh object and makes it the one saveConfig writes, so edits to an
		// object from an earlier call are not saved.
		config = new Config();
		// Defaults: 0 means no check time has been stored yet, and update checking is on unless it
		// was turned off.
		config.lastUpdateCheckTime = prefs.getLong("lastUpdateCheckTime", 0);
		config.updateCheckEnabled = prefs.getBoolean("updateCheckEnabled", true);
		return config;
	}

	public synchronized void saveConfig(Context context) {
		// With no earlier read, saveConfig reads first and so writes the stored values back
		// unchanged.
		Config c = config != null ? config : getConfig(context);
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
				.putLong("lastUpdateCheckTime", c.lastUpdateCheckTime)
				.putBoolean("updateCheckEnabled", c.updateCheckEnabled).commit();
	}
}
