/*
 * Caller-side callback for ApiClient.send. It resolves the generic type of its concrete subclass
 * into type, requires onSuccess, and defaults the warning, failure and finish hooks to no-ops; a
 * ResponseHandler can be attached.
 */
package org.quatetix.micorprovider.api;

import java.lang.reflect.Type;

import org.quatetix.library.json.TypeUtils;

public abstract class ResultCallback<T> {
	public Type type;
	
	private ResponseHandler<T> handler;
	private boolean cancelled;
	
	public ResultCallback() {
		// Resolved from getClass(), so it reflects the subclass that was actually instantiated.
		type = TypeUtils.getGenericType(getClass());
	}
	
	public abstract void onSuccess(T data);
	
	public void onWarning(T data, int code, String message) {}
	public void onFailure(T data, int code, String message) {}
	public void onFinish() {}
	
	public ResponseHandler<T> getHandler() {
		return handler;
	}
	
	public void setHandler(ResponseHandler<T> handler) {
		this.handler = handler;
	}

	public boolean isCancelled() {
		return cancelled;
	}
}
