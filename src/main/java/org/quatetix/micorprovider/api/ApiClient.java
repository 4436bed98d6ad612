/*
 * Holds the process-wide request settings in static fields (mode, current sender, default session
 * id and server URL) and forwards every send to the sender that the mode selected. The static
 * block registers the normal builder and parser with HttpManager, so requests work before setMode
 * is ever called. setMode swaps the sender and the registered builder/parser pair together. The
 * three-argument send fills in the stored session id and delegates to the four-argument one.
 */
package org.quatetix.micorprovider.api;

import android.content.Context;

import org.quatetix.library.http.HttpManager;
import org.quatetix.micorprovider.api.normal.NormalRequestBuilder;
import org.quatetix.micorprovider.api.normal.NormalRequestSender;
import org.quatetix.micorprovider.api.normal.NormalResponseParser;

public class ApiClient {
	/**
	 * Defaults to NORMAL, which matches the sender created on the next line and the pair
	 * registered in the static block.
	 */
	private static ApiMode mode = ApiMode.NORMAL;
	private static RequestSender<?> client = new NormalRequestSender<>();
	/**
	 * Used as the session id by the three-argument send whenever the caller passes none.
	 */
	private static String sessionId = "";
	/**
	 * Only stored and returned here; nothing in this class reads it.
	 */
	private static String serverUrl;
	
	static {
		HttpManager.getInstance().register(NormalRequestBuilder.class, NormalResponseParser.class);
	}
	
	public static void setSessionId(String sessionId) {
		ApiClient.sessionId = sessionId;
	}
	
	/**
	 * 设置模式
	 */
	public static void setMode(ApiMode mode) {
		ApiClient.mode = mode;
		
		// NORMAL and NORMAL_WITHSESSION install the same sender and pair; here they differ only in
		// the mode value stored.
		if (mode == ApiMode.NORMAL || mode == ApiMode.NORMAL_WITHSESSION) {
			client = new NormalRequestSender<>();
			HttpManager.getInstance().register(NormalRequestBuilder.class, NormalResponseParser.class);
		} else if (mode == ApiMode.ENCRYPT) {
			client = new org.quatetix.micorprovider.api.encrypt.EncryptRequestSender<>();
			// Registering the encrypt pair keeps HttpManager's builder and parser in step with the
			// new sender.
			HttpManager.getInstance().register(org.quatetix.micorprovider.api.encrypt.EncryptRequestBuilder.class, org.quatetix.micorprovider.api.encrypt.EncryptResponseParser.class);
		}
	}

	/**
	 * 请求数据
	 */
	public static <T> void send(Context context, String sessionId, RequestParams params, ResultCallback<T> callback) {
		// A null context turns the call into a no-op, and the callback is never invoked.
		if (context != null) {
			client.send(context, sessionId, params, callback);
		}
	}

	/**
	 * 获取模式
	 */
	public static ApiMode getMode() {
		return mode;
	}
	
	public static void setServerUrl(String serverUrl) {
		ApiClient.serverUrl = serverUrl;
	}

	public static String getServerUrl() {
		return serverUrl;
	}

	public static String getSessionId() {
		return sessionId;
	}

	public static <T> void send(Context context, RequestParams params, ResultCallback<T> callback) {
		send(context, sessionId, params, callback);
	}
}
