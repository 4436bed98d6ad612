package com.teldeza.amino;

import android.content.Context;
import android.text.TextUtils;

import org.quatetix.config.Config;
import org.quatetix.config.ConfigManager;
import org.quatetix.micorprovider.api.ResultCallback;
import org.quatetix.micorprovider.b.VersionInfo;
import org.quatetix.micorprovider.network.UpdateManager;

/**
 * Turns an update-check result into at most one listener call. Incomplete or unsupported results
 * are dropped silently.
 */
class AdThrottleCallback extends ResultCallback<VersionInfo> {

	final AppInitializer initializer;
	final Context context;
	final AdListener listener;

	AdThrottleCallback(AppInitializer initializer, Context context,
			AdListener listener) {
		this.initializer = initializer;
		this.context = context;
		this.listener = listener;
	}
	
	@Override
	public void onSuccess(VersionInfo result) {
		// The result needs force, versionCode, a non-empty downloadUrl, and a version newer than
		// the installed one. If any is missing, nothing is called.
		if (result != null && result.force != null && result.versionCode != null
				&& !TextUtils.isEmpty(result.downloadUrl)
				&& UpdateManager.getInstance().isNewerVersion(context,result.versionCode)) {
			// force == 1 skips both the 7-day throttle and updateCheckEnabled.
			if (result.force.intValue() == 1) {
				// 强制升级
				listener.onForcedUpdate(context, result);
			} else {
				Config config = ConfigManager.getInstance().getConfig(context);
				long now = System.currentTimeMillis();
				// 判断上次更新操作距上次已经多少天
				boolean overtime = false;
				try {
					// Example: a last check 8 days ago passes and one 6 days ago does not. If
					// countDays throws, overtime stays false and no prompt is shown.
					if (AppInitializer.countDays(initializer, now, config.lastUpdateCheckTime) >= 7) {
						overtime = true;
					}
				} catch (Exception e) {
				}

				if (config.updateCheckEnabled && overtime) {
					// The timestamp is saved before the listener call, so an exception thrown by
					// the listener still starts the next 7-day window.
					config.lastUpdateCheckTime = now;
					ConfigManager.getInstance().saveConfig(context);
					// 非强制升级，当前界面显示弹出结果
					listener.onOptionalUpdate(context, result);
				}
			}
		}
	}

}
