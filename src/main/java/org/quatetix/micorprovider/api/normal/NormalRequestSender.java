/*
 * send copies its arguments into a new task from newTask and starts it, so one sender can issue
 * several requests without sharing state. doInBackground checks the network, builds and executes
 * the request, parses the reply, records the result, code and message, and then tells the optional
 * ResponseHandler. onFinished later hands the recorded outcome to the ResultCallback. Every
 * failure becomes a code rather than an exception.
 */
package org.quatetix.micorprovider.api.normal;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;

import org.quatetix.library.http.HttpManager;
import org.quatetix.library.http.HttpRequest;
import org.quatetix.library.http.HttpResponse;
import org.quatetix.micorprovider.api.ApiException;
import org.quatetix.micorprovider.api.RequestParams;
import org.quatetix.micorprovider.api.RequestSender;
import org.quatetix.micorprovider.api.ResponseHandler;
import org.quatetix.micorprovider.api.ResultCallback;
import org.quatetix.micorprovider.api.ResultCode;

/**
 * 每次send都用一个新的任务在后台线程请求服务器；ResponseHandler在后台线程得到通知，
 * ResultCallback在主线程得到结果
 */
public class NormalRequestSender<T> extends RequestSender<T> {
	protected Context context;
	protected String sessionId;
	protected RequestParams params;
	protected ResultCallback<T> callback;
	protected HttpRequest request;
	protected HttpResponse response;

	private T result;
	private int code;
	private String message;

	@Override
	public <E> void send(Context context, String sessionId, RequestParams params, ResultCallback<E> callback) {
		NormalRequestSender<E> task = newTask();
		task.context = context;
		task.sessionId = sessionId;
		task.params = params;
		task.callback = callback;
		if (callback.getHandler() != null) {
			// onStart runs on the caller's thread, before the task starts.
			callback.getHandler().onStart();
		}
		task.start();
	}

	protected <E> NormalRequestSender<E> newTask() {
		return new NormalRequestSender<E>();
	}

	@SuppressWarnings("unchecked")
	@Override
	public Object doInBackground(Object... args) {
		ResponseHandler<T> handler = callback.getHandler();
		try {
			try {
				// With no active connected network, nothing is sent.
				if (!isConnected()) {
					throw new ApiException(ResultCode.NET_DISCONNECTED.code);
				}
				if (handler != null) {
					handler.onBeforeRequest(context, params);
				}
				request((NormalRequestBuilder) HttpManager.getInstance().newBuilder());
				NormalResponseParser parser = HttpManager.getInstance().newParser();
				result = (T) parser.parse(response, callback.type);
				code = parser.code;
				message = parser.message;
			} catch (ApiException e) {
				fail(e.getCode());
			} catch (IOException e) {
				fail(ResultCode.NET_IO_ERROR.code);
			}
			if (handler != null) {
				if (code < 0) {
					handler.onError(result, request, response, code, message);
				} else {
					handler.onBeforeRequest(context, result, response);
					// NOMORE_DATA counts as success for the handler but goes to onWarning for the
					// callback.
					if (code == ResultCode.OK.code || code == ResultCode.NOMORE_DATA.code) {
						handler.onSuccess(result, response);
					} else {
						handler.onFailure(result, response, code, message);
					}
				}
			}
		} catch (Exception e) {
			fail(ResultCode.REQUEST_EXCEPTION.code);
		}
		return null;
	}

	private void fail(int code) {
		this.code = code;
		this.message = ResultCode.fromCode(code).message;
	}

	/**
	 * 构建并发送请求；HTTP状态不是200时为SERVER_ERROR
	 */
	protected void request(NormalRequestBuilder builder) throws Exception {
		request = builder.build(params, sessionId);
		response = HttpManager.getInstance().execute(request);
		// The response field is set even when the status is not 200.
		if (response.statusCode != 200) {
			throw new ApiException(ResultCode.SERVER_ERROR.code);
		}
	}

	private boolean isConnected() {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing ConnectivityManager or no active network counts as disconnected.
		NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
		return info != null && info.isConnected();
	}

	@Override
	public void onFinished(Object data, String error) {
		// A cancelled callback hears nothing, not even onFinish.
		if (callback.isCancelled()) {
			return;
		}
		if (code == ResultCode.OK.code) {
			callback.onSuccess(result);
		} else if (code == ResultCode.NOMORE_DATA.code) {
			callback.onWarning(result, code, message);
		} else {
			callback.onFailure(result, code, message);
		}
		// onFinish runs after every outcome that gets this far.
		callback.onFinish();
	}
}
