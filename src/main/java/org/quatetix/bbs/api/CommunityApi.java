/*
 * Singleton that sends the community app-list request for a given offset and page size and types
 * the callback for the answer.
 */
package org.quatetix.bbs.api;

import android.content.Context;

import java.lang.reflect.Type;
import java.util.List;

import org.quatetix.bbs.model.CommunityApp;
import org.quatetix.library.json.TypeUtils;
import org.quatetix.micorprovider.api.ApiClient;
import org.quatetix.micorprovider.api.ResultCallback;

/**
 * The community's apps, a page at a time.
 */
public final class CommunityApi {
	private static final CommunityApi instance = new CommunityApi();
	/**
	 * Computed once when the class loads and shared by every call.
	 */
	private static final Type APP_LIST_TYPE = TypeUtils.getGenericType(AppListCallback.class);

	private CommunityApi() {
	}

	public static CommunityApi getInstance() {
		return instance;
	}

	/**
	 * The callback may be raw, so its type is set to List<CommunityApp> before the request goes
	 * out.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void loadAppList(Context context, int offset, int count, ResultCallback cb) {
		BbsRequest request = new BbsRequest(1001);
		request.offset = offset;
		request.count = count;
		// Set on every call, replacing whatever type the caller's callback held, so the answer is
		// always typed as a list of CommunityApp.
		cb.type = APP_LIST_TYPE;
		ApiClient.send(context, request, cb);
	}

	/**
	 * Only its type argument is read, to type a raw callback.
	 */
	private abstract static class AppListCallback extends ResultCallback<List<CommunityApp>> {
	}
}
