/*
 * Forwards start-up results to the splash activity and skips every callback once the activity is
 * finishing. onReady waits out whatever is left of a 1600 ms window counted from startTime.
 */
package com.teldeza.amino;

import android.content.Context;

import org.quatetix.library.log.Logger;
import org.quatetix.micorprovider.b.VersionInfo;

class SplashAdListener implements AdListener {

	final MainActivity activity;
	final long startTime;
	
	SplashAdListener(MainActivity activity, long startTime) {
		this.activity = activity;
		this.startTime = startTime;
	}
	
	@Override
	public void onReady() {
		if (!activity.isFinishing()) {
			// 启动后 1600ms 内剩余的等待时间
			long delay = 1600L - (System.currentTimeMillis() - startTime);
			// Example: if init took 500 ms, delay is 1100; if it took 2000 ms, delay is -400 and
			// is passed on unchanged.
			Logger.log(activity, "init Delay = " + delay);
			activity.showWelcomeDelayed(delay);
		}
	}

	@Override
	public void onForcedUpdate(Context context, VersionInfo data) {
		if (!activity.isFinishing()) {
			// The forced path passes true, and onOptionalUpdate passes false.
			activity.showUpdateDialog(data, true);
		}
	}

	@Override
	public void onOptionalUpdate(Context context, VersionInfo data) {
		if (!activity.isFinishing()) {
			activity.showUpdateDialog(data, false);
		}
	}

}
