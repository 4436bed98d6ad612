/*
 * Sends a version query: builds an UploadRequest with the given platform and versionCode, then
 * sends it through ApiClient with the stored session id, delivering a VersionInfo to the callback.
 */
package org.quatetix.micorprovider.upload;

import android.content.Context;

import org.quatetix.micorprovider.api.ApiClient;
import org.quatetix.micorprovider.api.ResultCallback;
import org.quatetix.micorprovider.b.VersionInfo;

public class UploadHelper {
	
	public static void queryVersion(Context context, short platform, Integer versionCode, ResultCallback<VersionInfo> callback) {
		// encryptFlag is passed as 0, and action is left unset.
		UploadRequest request = new UploadRequest(platform, (byte) 0);
		request.versionCode = versionCode;
		
		ApiClient.send(context, request, callback);
	}
}
