/*
 * Keeps one registered builder class and one parser class for the app, and creates a new instance
 * of either on request. execute sends an HttpRequest through HttpURLConnection and returns an
 * HttpResponse that holds the whole body.
 */
package org.quatetix.library.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 保存注册的请求构建类与响应解析类，并用HttpURLConnection发送请求
 */
public class HttpManager {
	private static final HttpManager instance = new HttpManager();

	private Class<?> builderClass;
	private Class<?> parserClass;

	public static HttpManager getInstance() {
		return instance;
	}

	public synchronized void register(Class<?> builderClass, Class<?> parserClass) {
		this.builderClass = builderClass;
		this.parserClass = parserClass;
	}

	@SuppressWarnings("unchecked")
	public synchronized <B> B newBuilder() throws Exception {
		return (B) builderClass.newInstance();
	}

	@SuppressWarnings("unchecked")
	public synchronized <P> P newParser() throws Exception {
		return (P) parserClass.newInstance();
	}

	public HttpResponse execute(HttpRequest request) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(request.url).openConnection();
		conn.setConnectTimeout(15000);
		conn.setReadTimeout(30000);
		try {
			if (request.entity != null) {
				conn.setDoOutput(true);
				conn.setRequestMethod("POST");
				conn.setRequestProperty("Content-Type", request.entity.getContentType().getValue());
				OutputStream out = conn.getOutputStream();
				request.entity.writeTo(out);
				out.close();
			}
			int status = conn.getResponseCode();
			// Statuses of 400 and above are read from the error stream, which may be null and then
			// gives an empty body. The status is kept either way, so HTTP failures reach the
			// caller as responses, not exceptions.
			InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			if (in != null) {
				byte[] buffer = new byte[4096];
				for (int n; (n = in.read(buffer)) != -1;) {
					body.write(buffer, 0, n);
				}
				in.close();
			}
			return new HttpResponse(request, status, body.toByteArray());
		} finally {
			conn.disconnect();
		}
	}
}
