/*
 * Times how long each activity stays shown. onResume stamps the current time under the activity's
 * simple class name in one shared static map, and onPause takes that stamp back out and logs the
 * elapsed milliseconds. Both methods lock the class, so the map is never touched by two threads at
 * once.
 */
package org.quatetix.core;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.quatetix.library.log.Logger;

/**
 * 页面统计：记下每个页面的显示时间，离开时通过Logger报告停留时长。debug时也报告每次进入。
 */
public class PageTracker {
	private static boolean debug;
	private static final Map<String, Long> resumeTimes = new HashMap<String, Long>();

	public static void init(Context context, boolean debugMode) {
		debug = debugMode;
	}

	public static synchronized void onResume(Activity activity) {
		String page = activity.getClass().getSimpleName();
		resumeTimes.put(page, System.currentTimeMillis());
		if (debug) {
			Logger.log("PageTracker", "resume " + page);
		}
	}

	public static synchronized void onPause(Activity activity) {
		String page = activity.getClass().getSimpleName();
		// A pause with no recorded resume, or a second pause for the same class, finds nothing and
		// logs nothing.
		Long start = resumeTimes.remove(page);
		if (start != null) {
			Logger.log("PageTracker", page + " " + (System.currentTimeMillis() - start) + "ms");
		}
	}
}
