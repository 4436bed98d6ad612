/*
 * Overrides only encode, so NormalRequestBuilder still builds the JSON and the multipart entity,
 * but the JSON is replaced by an encrypted envelope. The AES key is left on request.tag, where
 * EncryptResponseParser reads it to decrypt the reply.
 */
package org.quatetix.micorprovider.api.encrypt;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONObject;
import org.quatetix.library.http.HttpRequest;
import org.quatetix.micorprovider.api.normal.NormalRequestBuilder;

/**
 * 安全模式的请求：每个请求一个新的AES密钥，用服务器的RSA公钥包装；
 * 提交 {"key": 包装后的密钥, "data": 加密后的请求JSON}（Base64，data为12字节IV加AES/GCM密文）
 */
public class EncryptRequestBuilder extends NormalRequestBuilder {
	static final String RSA = "RSA/ECB/OAEPWithSHA-1AndMGF1Padding";
	static final String AES = "AES/GCM/NoPadding";

	@Override
	protected String encode(String json, HttpRequest request) throws Exception {
		KeyGenerator generator = KeyGenerator.getInstance("AES");
		generator.init(128);
		SecretKey key = generator.generateKey();
		// The key must stay on this request object, because the reply can only be decrypted with
		// this key.
		request.tag = key;

		Cipher rsa = Cipher.getInstance(RSA);
		// The first request may fetch the public key over the network before anything is
		// encrypted.
		rsa.init(Cipher.WRAP_MODE, EncryptRequestSender.getPublicKey());
		// A new random 12-byte IV is made for each request, because GCM needs an IV that is never
		// reused with the same key.
		byte[] iv = new byte[12];
		new SecureRandom().nextBytes(iv);
		Cipher aes = Cipher.getInstance(AES);
		aes.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
		byte[] sealed = aes.doFinal(json.getBytes(Charset.forName("utf-8")));
		// The IV comes first, then the ciphertext with its 16-byte tag. For example, a 100-byte
		// JSON gives 116 sealed bytes, 128 data bytes and 172 Base64 characters.
		byte[] data = new byte[iv.length + sealed.length];
		System.arraycopy(iv, 0, data, 0, iv.length);
		System.arraycopy(sealed, 0, data, iv.length, sealed.length);

		JSONObject envelope = new JSONObject();
		envelope.put("key", Base64.encodeToString(rsa.wrap(key), Base64.NO_WRAP));
		envelope.put("data", Base64.encodeToString(data, Base64.NO_WRAP));
		return envelope.toString();
	}
}
