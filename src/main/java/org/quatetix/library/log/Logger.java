/*
 * Every call first records a Context tag's files dir for FileLogger. It then sends the line to
 * logcat at debug level when enabled, and always hands it to FileLogger, which checks its own
 * switch.
 */
package org.quatetix.library.log;

import android.content.Context;
import android.util.Log;

/**
 * Logs to android.util.Log when enabled, and to FileLogger's file when that is enabled.
 * A tag is a String, or an object whose class name is used.
 */
public final class Logger {

	/**
	 * Gates logcat only.
	 */
	private static volatile boolean enabled;

	private Logger() {
	}

	public static void setEnabled(boolean enabled) {
		Logger.enabled = enabled;
	}

	public static void log(Object tag, String msg) {
		if (tag instanceof Context) {
			FileLogger.setDir(((Context) tag).getApplicationContext().getFilesDir());
		}
		// A null tag becomes "null"; an Activity tag gives its simple class name, e.g.
		// "MainActivity".
		String name = tag instanceof String ? (String) tag : tag == null ? "null" : tag.getClass().getSimpleName();
		if (enabled) {
			Log.d(name, String.valueOf(msg));
		}
		FileLogger.write(name, msg);
	}

	public static void print(Object tag, Object... parts) {
		StringBuilder builder = new StringBuilder();
		if (parts != null) {
			for (Object part : parts) {
				// append writes null parts as "null" and adds no separators, so print(t, "n=", 3)
				// logs "n=3".
				builder.append(part);
			}
		}
		log(tag, builder.toString());
	}
}
