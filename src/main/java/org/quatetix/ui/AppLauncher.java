/*
 * Starts another installed app through the package manager's launch intent; FLAG_ACTIVITY_NEW_TASK
 * lets even a non-activity context start it.
 */
package org.quatetix.ui;

import android.content.Context;
import android.content.Intent;

public class AppLauncher {

	/**
	 * 启动指定包名的应用；没有启动入口的包不做处理
	 */
	public static void launch(Context context, String packageName) {
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
		if (intent != null) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
	}
}
