/*
 * Optional hooks around one HTTP exchange, each with an empty default body, so a subclass
 * overrides only the ones it needs.
 */
package org.quatetix.micorprovider.api;

import android.content.Context;

import org.quatetix.library.http.HttpRequest;
import org.quatetix.library.http.HttpResponse;

public abstract class ResponseHandler<T> {
	public ResponseHandler() {
		
	}
	
	/**
	 * 请求前调用
	 */
	public void onStart() {
		
	}

	public void onSuccess(T result, HttpResponse response) {}
	public void onFailure(T result, HttpResponse response, int resultCode, String error) {}
	public void onError(T result, HttpRequest request, HttpResponse response, int resultCode, String error) {}
	/**
	 * Both onBeforeRequest overloads are declared to throw any Exception, unlike the other hooks,
	 * so an override may end by throwing.
	 */
	public void onBeforeRequest(Context context, RequestParams requestParams) throws Exception {}
	public void onBeforeRequest(Context context, T target, HttpResponse response) throws Exception {}
}
