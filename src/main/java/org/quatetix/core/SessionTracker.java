/*
 * Measures one app session: init records the start time and, in debug, logs the package name; exit
 * logs the elapsed milliseconds once.
 */
package org.quatetix.core;

import android.content.Context;

import org.quatetix.library.log.Logger;

/**
 * 会话统计：记下应用启动的时间，退出时通过Logger报告会话时长。debug时也报告启动。
 */
public class SessionTracker {
	private static boolean debug;
	private static long startTime;

	public static synchronized void init(Context context, boolean debugMode) {
		debug = debugMode;
		startTime = System.currentTimeMillis();
		if (debug) {
			Logger.log("SessionTracker", "session start " + context.getPackageName());
		}
	}

	public static synchronized void exit(Context context) {
		// A startTime of 0 means no open session, so exit before init, or a second exit, logs
		// nothing.
		if (startTime > 0) {
			Logger.log("SessionTracker", "session " + (System.currentTimeMillis() - startTime) + "ms");
			startTime = 0;
		}
	}
}
