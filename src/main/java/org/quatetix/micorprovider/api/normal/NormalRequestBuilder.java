/*
 * build posts to the server URL in three steps. toJson collects the annotated fields and the
 * common fields. encode lets a subclass transform that string with access to the request.
 * RequestSender.buildEntity then puts the result and any files into the entity, so encode always
 * runs before the entity exists.
 */
package org.quatetix.micorprovider.api.normal;

import java.lang.reflect.Field;

import org.json.JSONObject;
import org.json.JSONTokener;
import org.quatetix.library.http.HttpRequest;
import org.quatetix.library.json.JsonField;
import org.quatetix.library.json.JsonUtils;
import org.quatetix.micorprovider.api.ApiClient;
import org.quatetix.micorprovider.api.ApiMode;
import org.quatetix.micorprovider.api.Constants;
import org.quatetix.micorprovider.api.RequestParams;
import org.quatetix.micorprovider.api.RequestSender;

/**
 * 把请求参数做成提交到服务器的HttpRequest：@JsonField字段加上公共字段的JSON，与文件一起放进multipart
 */
public class NormalRequestBuilder {

	public HttpRequest build(RequestParams params, String sessionId) throws Exception {
		HttpRequest request = new HttpRequest(ApiClient.getServerUrl(), null);
		String data = encode(toJson(params, sessionId).toString(), request);
		request.entity = RequestSender.buildEntity(params, data);
		return request;
	}

	/**
	 * 提交前对JSON串的处理，普通模式原样提交
	 */
	protected String encode(String json, HttpRequest request) throws Exception {
		return json;
	}

	protected JSONObject toJson(RequestParams params, String sessionId) throws Exception {
		JSONObject json = new JSONObject();
		// Walks from the concrete class upward. A subclass field is seen first, so when two fields
		// share a JSON name the subclass value is kept.
		for (Class<?> c = params.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				JsonField key = field.getAnnotation(JsonField.class);
				if (key == null || json.has(key.name())) {
					continue;
				}
				field.setAccessible(true);
				Object value = field.get(params);
				// Null fields are left out of the JSON.
				if (value != null) {
					boolean plain = value instanceof String || value instanceof Number || value instanceof Boolean;
					// Other values are serialized and parsed back, so they nest as JSON objects or
					// arrays rather than strings.
					json.put(key.name(), plain ? value : new JSONTokener(JsonUtils.toJson(value)).nextValue());
				}
			}
		}
		// These puts overwrite any annotated field with the same name.
		json.put("platform", params.platform);
		json.put("encryptFlag", params.encryptFlag);
		json.put("appId", Constants.APP_ID);
		json.put("protocolVersion", Constants.PROTOCOL_VERSION);
		// A sessionId set by the params themselves is kept, and in NORMAL mode none is added.
		if (ApiClient.getMode() != ApiMode.NORMAL && !json.has("sessionId")) {
			json.put("sessionId", sessionId);
		}
		return json;
	}
}
