/*
 * Background task that runs chmod 755 on an APK path, then starts the install activity for it from
 * onFinished, whatever the command's outcome.
 */
package org.quatetix.micorprovider.util;

import android.content.Context;

import org.quatetix.library.task.BaseTask;

final class ChmodInstallTask extends BaseTask {
	final String apkPath;
	final Context context;
	
	ChmodInstallTask(String apkPath, Context context) {
		this.apkPath = apkPath;
		this.context = context;
	}
	
	@Override
	public Object doInBackground(Object... params) {
		String[] command = {"chmod", "755", apkPath};
		try {
			// Any failure is swallowed, so onFinished still launches the installer.
			Runtime.getRuntime().exec(command);
		} catch (Exception e) { 
		}
		
		return null;
	}
	
	@Override
	public void onFinished(Object data, String error) {
		context.startActivity(DeviceUtils.createInstallIntent(apkPath));
	}
}
