/*
 * Stand-in for the push SDK's PushManager, which no registry serves. It does no network work:
 * startWork binds this device under an id kept on the device (made once) and tells the app's
 * receiver through a broadcast; stopWork tells it of the unbind the same way.
 */
package com.baidu.android.pushservice;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushManager {

	public static final String ACTION_MESSAGE = "com.baidu.android.pushservice.action.MESSAGE";
	public static final String ACTION_RECEIVE = "com.baidu.android.pushservice.action.RECEIVE";

	private static final String PREFS = "push_stand_in";

	/**
	 * loginType is ignored and no bind ever fails: error_msg is always 0, while the SDK reports
	 * failed binds with a nonzero errorCode.
	 */
	public static void startWork(Context context, int loginType, String apiKey) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		String channelId = prefs.getString("channel_id", null);
		if (channelId == null) {
			channelId = UUID.randomUUID().toString().replace("-", "");
			prefs.edit().putString("channel_id", channelId).commit();
		}
		Intent intent = createIntent(context, "bind");
		intent.putExtra("app_id", apiKey);
		intent.putExtra("user_id", String.valueOf(Math.abs(channelId.hashCode())));
		intent.putExtra("channel_id", channelId);
		context.sendBroadcast(intent);
	}

	public static void stopWork(Context context) {
		context.sendBroadcast(createIntent(context, "unbind"));
	}

	private static Intent createIntent(Context context, String method) {
		Intent intent = new Intent(ACTION_RECEIVE);
		// Limited to this app, so the receiver its manifest declares gets it.
		intent.setPackage(context.getPackageName());
		intent.putExtra("method", method);
		intent.putExtra("error_msg", 0);
		intent.putExtra("request_id", String.valueOf(System.currentTimeMillis()));
		return intent;
	}
}
