/*
 * Takes the package name from the broadcast's data URI, so "package:com.example.app" gives
 * "com.example.app", and adds or removes that app in AppCache.
 */
package org.quatetix.micorprovider.cache;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hands the system's package added and removed broadcasts on to AppCache.
 */
public class PackageReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		String packageName = intent.getData().getSchemeSpecificPart();
		if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
			AppCache.getInstance().addApp(context, packageName);
		} else {
			AppCache.getInstance().removeApp(packageName);
		}
	}
}
