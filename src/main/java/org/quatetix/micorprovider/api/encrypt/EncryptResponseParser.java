/*
 * Overrides only decode. The base parser still reads code and message in the clear, then hands
 * data here before converting it.
 */
package org.quatetix.micorprovider.api.encrypt;

import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONTokener;
import org.quatetix.library.http.HttpResponse;
import org.quatetix.micorprovider.api.normal.NormalResponseParser;

/**
 * 安全模式的应答：data是用本次请求的AES密钥加密的JSON（Base64，12字节IV加AES/GCM密文）
 */
public class EncryptResponseParser extends NormalResponseParser {

	@Override
	protected Object decode(Object data, HttpResponse response) throws Exception {
		byte[] bytes = Base64.decode(data.toString(), Base64.NO_WRAP);
		Cipher aes = Cipher.getInstance(EncryptRequestBuilder.AES);
		// The key is the one EncryptRequestBuilder left on this response's request, and the first
		// 12 bytes are the IV.
		aes.init(Cipher.DECRYPT_MODE, (SecretKey) response.request.tag, new GCMParameterSpec(128, bytes, 0, 12));
		// GCM checks the tag here, so a changed body or the wrong key throws, and parse then
		// reports DATA_PARSE_ERROR.
		byte[] plain = aes.doFinal(bytes, 12, bytes.length - 12);
		return new JSONTokener(new String(plain, Charset.forName("utf-8"))).nextValue();
	}
}
