/*
 * Singleton that loads and saves the first-launch flag in the "launch" preferences, with both
 * methods synchronized on the store.
 */
package org.quatetix.core;

import android.content.Context;

/**
 * Keeps the launch info in SharedPreferences. load reads it; save writes the object read last.
 */
public class LaunchConfigStore {
	private static final String PREFS = "launch";
	private static LaunchConfigStore instance = new LaunchConfigStore();
	private LaunchConfig config;

	private LaunchConfigStore() {
	}

	public static LaunchConfigStore getInstance() {
		return instance;
	}

	public synchronized LaunchConfig load(Context context) {
		config = new LaunchConfig();
		// The flag defaults to true, so a fresh install reads as a first launch until false has
		// been saved.
		config.firstLaunch = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
				.getBoolean("firstLaunch", true);
		return config;
	}

	public synchronized void save(Context context) {
		// Without an earlier load, save loads first and writes the stored value back unchanged.
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
				.putBoolean("firstLaunch", (config != null ? config : load(context)).firstLaunch).commit();
	}
}
