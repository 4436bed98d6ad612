/*
 * Mutable description of one request: its url, an optional body entity and a free tag that the
 * response carries back.
 */
package org.quatetix.library.http;

import org.apache.http.HttpEntity;

/**
 * 一次HTTP请求：有entity时POST，否则GET
 */
public class HttpRequest {
	public String url;
	public HttpEntity entity;

	/**
	 * 请求构建者留给解析者的数据（如加密模式的AES密钥）
	 */
	public Object tag;

	public HttpRequest(String url, HttpEntity entity) {
		this.url = url;
		this.entity = entity;
	}
}
