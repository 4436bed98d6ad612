/*
 * Stand-in for the app's backend server, which can't be had. Plain Java on the JDK's HTTP server:
 * it loads stubs/server/data.json (another folder with -Dstub.dir), answers the app's API at
 * <host>/api from that data and each request (Actions), hands out its RSA public key at
 * <host>/api/publickey for the ENCRYPT mode, and serves the images and APK files of
 * stubs/server/files (and the uploaded files) at <host>/files/.
 * Run on its own from the project folder: java -cp <test class path> org.quatetix.stub.StubServer [port, 18080]
 */
package org.quatetix.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONException;
import org.json.JSONObject;

public class StubServer {
	static final String RSA = "RSA/ECB/OAEPWithSHA-1AndMGF1Padding";
	static final String AES = "AES/GCM/NoPadding";

	private final HttpServer server;
	private final File dir;
	private final KeyPair keyPair;
	private final JSONObject data;
	private final Actions actions;
	final Map<String, byte[]> uploads = new HashMap<>();

	private StubServer(int port) throws Exception {
		dir = new File(System.getProperty("stub.dir", "stubs/server"));
		data = new JSONObject(new String(Files.readAllBytes(new File(dir, "data.json").toPath()), StandardCharsets.UTF_8));
		actions = new Actions(this, data);
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(2048);
		keyPair = generator.generateKeyPair();
		server = HttpServer.create(new InetSocketAddress(port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public static StubServer start(int port) {
		try {
			return new StubServer(port);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public String getUrl() {
		return "http://localhost:" + server.getAddress().getPort() + "/api";
	}

	public JSONObject data() {
		return data;
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) {
		StubServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
		System.out.println("stub server at " + stub.getUrl());
	}

	private void handle(HttpExchange exchange) throws IOException {
		try {
			String path = exchange.getRequestURI().getPath();
			if (path.startsWith("/files/")) {
				serveFile(exchange, path.substring(7));
			} else if (path.equals("/api/publickey")) {
				send(exchange, 200, "application/json", Actions.answer(0, Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded())).toString().getBytes(StandardCharsets.UTF_8));
			} else if (path.equals("/api") && "POST".equals(exchange.getRequestMethod())) {
				send(exchange, 200, "application/json", api(exchange).toString().getBytes(StandardCharsets.UTF_8));
			} else {
				send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
			}
		} catch (Exception e) {
			e.printStackTrace();
			send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
		}
	}

	private JSONObject api(HttpExchange exchange) throws Exception {
		Map<String, Multipart.Part> parts = Multipart.parse(exchange.getRequestHeaders().getFirst("Content-Type"), readAll(exchange.getRequestBody()));
		Multipart.Part json = parts.remove("json");
		if (json == null) {
			return Actions.answer(8, null);
		}
		JSONObject request;
		try {
			request = new JSONObject(json.text());
		} catch (JSONException e) {
			return Actions.answer(7, null);
		}
		SecretKey key = null;
		if (request.has("key")) {
			try {
				Cipher rsa = Cipher.getInstance(RSA);
				rsa.init(Cipher.UNWRAP_MODE, keyPair.getPrivate());
				key = (SecretKey) rsa.unwrap(Base64.getDecoder().decode(request.getString("key")), "AES", Cipher.SECRET_KEY);
			} catch (Exception e) {
				return Actions.answer(3, null);
			}
			try {
				byte[] sealed = Base64.getDecoder().decode(request.getString("data"));
				request = new JSONObject(new String(crypt(Cipher.DECRYPT_MODE, key, sealed), StandardCharsets.UTF_8));
			} catch (Exception e) {
				return Actions.answer(4, null);
			}
		}
		String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/files/";
		JSONObject answer;
		synchronized (data) {
			answer = actions.run(request, parts, base);
		}
		if (key != null && answer.has("data")) {
			byte[] plain = answer.get("data").toString().getBytes(StandardCharsets.UTF_8);
			answer.put("data", Base64.getEncoder().encodeToString(crypt(Cipher.ENCRYPT_MODE, key, plain)));
		}
		return answer;
	}

	/**
	 * AES/GCM with the 12-byte IV in front of the sealed bytes.
	 */
	private static byte[] crypt(int mode, Key key, byte[] in) throws Exception {
		Cipher aes = Cipher.getInstance(AES);
		if (mode == Cipher.ENCRYPT_MODE) {
			byte[] iv = new byte[12];
			new SecureRandom().nextBytes(iv);
			aes.init(mode, key, new GCMParameterSpec(128, iv));
			byte[] sealed = aes.doFinal(in);
			byte[] out = new byte[12 + sealed.length];
			System.arraycopy(iv, 0, out, 0, 12);
			System.arraycopy(sealed, 0, out, 12, sealed.length);
			return out;
		}
		aes.init(mode, key, new GCMParameterSpec(128, in, 0, 12));
		return aes.doFinal(in, 12, in.length - 12);
	}

	private void serveFile(HttpExchange exchange, String name) throws IOException {
		byte[] bytes = uploads.get(name);
		File file = new File(dir, "files/" + name);
		if (bytes == null && !name.contains("..") && file.isFile()) {
			bytes = Files.readAllBytes(file.toPath());
		}
		if (bytes == null) {
			send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
		} else {
			String type = name.endsWith(".png") ? "image/png" : name.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
			send(exchange, 200, type, bytes);
		}
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type.startsWith("application/json") ? type + "; charset=utf-8" : type);
		exchange.sendResponseHeaders(status, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) != -1;) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}
}
