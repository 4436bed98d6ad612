/*
 * parse reads one reply and leaves its code and message in public fields for the sender to read
 * afterwards.
 */
package org.quatetix.micorprovider.api.normal;

import java.lang.reflect.Type;

import org.json.JSONObject;
import org.quatetix.library.http.HttpResponse;
import org.quatetix.library.json.JsonUtils;
import org.quatetix.micorprovider.api.ApiException;
import org.quatetix.micorprovider.api.ResultCode;

/**
 * 解析服务器的应答 {"code", "message", "data"}，data转成回调要求的类型
 */
public class NormalResponseParser {
	public int code;
	public String message;

	public Object parse(HttpResponse response, Type type) throws ApiException {
		try {
			JSONObject json = new JSONObject(response.getText());
			// A missing code fails the parse.
			code = json.getInt("code");
			// Without a message, the text for that code comes from ResultCode.
			message = json.optString("message", ResultCode.fromCode(code).message);
			Object data = json.opt("data");
			// Absent data or JSON null yields a null result and skips decode.
			if (data == null || data == JSONObject.NULL) {
				return null;
			}
			return JsonUtils.fromJson(decode(data, response), type);
		} catch (Exception e) {
			// Any failure, including one in decode, becomes DATA_PARSE_ERROR with the cause
			// attached.
			throw new ApiException(ResultCode.DATA_PARSE_ERROR.code, e);
		}
	}

	/**
	 * data转换前的处理，普通模式原样返回
	 */
	protected Object decode(Object data, HttpResponse response) throws Exception {
		return data;
	}
}
