/*
 * The status and complete body bytes of one answer, linked back to its request. getText always
 * decodes the body as UTF-8, whatever the response declared.
 */
package org.quatetix.library.http;

import java.nio.charset.Charset;

public class HttpResponse {
	public final HttpRequest request;
	public final int statusCode;
	public final byte[] body;

	public HttpResponse(HttpRequest request, int statusCode, byte[] body) {
		this.request = request;
		this.statusCode = statusCode;
		this.body = body;
	}

	public String getText() {
		return new String(body, Charset.forName("utf-8"));
	}
}
