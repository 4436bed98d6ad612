/*
 * Opens a community app's download URL with an ACTION_VIEW intent and lets the system choose what
 * handles it.
 */
package org.quatetix.bbs.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import org.quatetix.bbs.model.CommunityApp;

public final class CommunityService {
	private static final CommunityService instance = new CommunityService();

	private CommunityService() {
	}

	public static CommunityService getInstance() {
		return instance;
	}

	/**
	 * Opens the app's download page. An app without a download URL is ignored.
	 */
	public void open(Context context, CommunityApp app) {
		if (app == null || TextUtils.isEmpty(app.downloadUrl)) {
			return;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(app.downloadUrl));
		// Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
		// is not an Activity, such as the application context.
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}
}
