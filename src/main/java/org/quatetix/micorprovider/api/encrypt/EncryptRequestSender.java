/*
 * Reuses NormalRequestSender's flow but overrides request. When a reply says the public key is
 * invalid, it drops the cached key and sends once more with a freshly fetched key. The key is a
 * static field shared by every sender and guarded by the class lock.
 */
package org.quatetix.micorprovider.api.encrypt;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import org.json.JSONException;
import org.json.JSONObject;
import org.quatetix.library.http.HttpManager;
import org.quatetix.library.http.HttpRequest;
import org.quatetix.library.http.HttpResponse;
import org.quatetix.micorprovider.api.ApiClient;
import org.quatetix.micorprovider.api.ApiException;
import org.quatetix.micorprovider.api.ResultCode;
import org.quatetix.micorprovider.api.normal.NormalRequestBuilder;
import org.quatetix.micorprovider.api.normal.NormalRequestSender;

/**
 * 安全模式的发送者：从服务器取一次RSA公钥并缓存，服务器不认这个公钥时重新获取后再发一次
 */
public class EncryptRequestSender<T> extends NormalRequestSender<T> {
	private static PublicKey publicKey;

	@Override
	protected <E> NormalRequestSender<E> newTask() {
		// send creates its task through this method, so each background task keeps the retry.
		return new EncryptRequestSender<E>();
	}

	@Override
	protected void request(NormalRequestBuilder builder) throws Exception {
		super.request(builder);
		// Reached only after a 200 reply, since super.request throws otherwise. A body that is not
		// JSON counts as not rejected.
		if (isKeyRejected()) {
			// Uses the same lock as getPublicKey, so clearing the key cannot race a fetch in
			// progress.
			synchronized (EncryptRequestSender.class) {
				publicKey = null;
			}
			// The second build makes a new AES key and overwrites request and response, so parsing
			// uses the retry's key. There is only one retry.
			super.request(builder);
		}
	}

	private boolean isKeyRejected() {
		try {
			return new JSONObject(response.getText()).optInt("code") == ResultCode.INVALID_PUBLIC_KEY.code;
		} catch (JSONException e) {
			return false;
		}
	}

	/**
	 * 服务器的公钥：GET 服务器地址/publickey，应答的data是X.509编码的Base64
	 */
	static synchronized PublicKey getPublicKey() throws Exception {
		// The lock is held during the fetch, so concurrent requests wait and then share one key.
		if (publicKey == null) {
			HttpResponse response = HttpManager.getInstance().execute(new HttpRequest(ApiClient.getServerUrl() + "/publickey", null));
			if (response.statusCode != 200) {
				throw new ApiException(ResultCode.SERVER_ERROR.code);
			}
			byte[] encoded;
			try {
				// A missing data field or bad Base64 becomes DATA_PARSE_ERROR.
				encoded = Base64.decode(new JSONObject(response.getText()).getString("data"), Base64.NO_WRAP);
			} catch (Exception e) {
				throw new ApiException(ResultCode.DATA_PARSE_ERROR.code, e);
			}
			publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
		}
		return publicKey;
	}
}
