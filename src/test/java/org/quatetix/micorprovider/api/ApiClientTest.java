/*
 * Runs ApiClient against a local stub server in each request mode and records every callback, so
 * tests can assert both the order of handler and result calls and the data, code and message they
 * pass. setUp resets the mode, the server URL and the session id before each test. send starts a
 * request, and await drains the main looper until onFinish arrives, so every assertion runs after
 * the request has finished. logIn stores the returned session id in ApiClient, and later requests
 * in the same test depend on it. Tests that change server data, the URL or network state restore
 * what later tests read.
 */
package org.quatetix.micorprovider.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.Base64;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.quatetix.account.model.User;
import org.quatetix.bbs.api.TopicApi;
import org.quatetix.bbs.model.CommunityApp;
import org.quatetix.bbs.model.ForumThread;
import org.quatetix.library.http.HttpManager;
import org.quatetix.library.http.HttpRequest;
import org.quatetix.library.http.HttpResponse;
import org.quatetix.library.json.JsonField;
import org.quatetix.micorprovider.api.encrypt.EncryptRequestBuilder;
import org.quatetix.micorprovider.api.encrypt.EncryptResponseParser;
import org.quatetix.micorprovider.b.VersionInfo;
import org.quatetix.micorprovider.upload.UploadHelper;
import org.quatetix.stub.StubServer;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
	private static StubServer server;
	private Context context;

	/**
	 * One request type serves every action: a test fills only the fields it needs, and JsonField
	 * maps each field to its JSON key. The constructor passes (short) 1 and (byte) 0 to
	 * RequestParams and sets the action code.
	 */
	public static class Params extends RequestParams {
		@JsonField(name = "offset") public Integer offset;
		@JsonField(name = "count") public Integer count;
		@JsonField(name = "account") public String account;
		@JsonField(name = "password") public String password;
		@JsonField(name = "sectionId") public Integer sectionId;
		@JsonField(name = "order") public String order;
		@JsonField(name = "title") public String title;
		@JsonField(name = "content") public String content;

		Params(Integer action) {
			super((short) 1, (byte) 0);
			this.action = action;
		}
	}

	/**
	 * Adds the sessionId field to User so logIn can read the session id from the login response.
	 */
	public static class Session extends User {
		public String sessionId;
	}

	/**
	 * Records every callback as a string in arrival order. Handler events carry an "h." prefix so
	 * calls() can separate them from result callbacks. The list is copy-on-write so await can read
	 * it while callbacks are still being added.
	 */
	static class Recorder<T> extends ResultCallback<T> {
		final List<String> events = new CopyOnWriteArrayList<>();
		T data;
		/**
		 * MIN_VALUE marks that no result callback has set a code yet; onSuccess sets it to 0.
		 */
		int code = Integer.MIN_VALUE;
		String message;

		Recorder() {
			// The handler logs each request stage: start, before sending, before the result is
			// handled, then one outcome.
			setHandler(new ResponseHandler<T>() {
				public void onStart() { events.add("h.onStart"); }
				public void onBeforeRequest(Context c, RequestParams p) { events.add("h.beforeRequest"); }
				public void onBeforeRequest(Context c, T target, HttpResponse r) { events.add("h.beforeResult"); }
				public void onSuccess(T result, HttpResponse r) { events.add("h.onSuccess"); }
				public void onFailure(T result, HttpResponse r, int code, String error) { events.add("h.onFailure"); }
				public void onError(T result, HttpRequest q, HttpResponse r, int code, String error) { events.add("h.onError"); }
			});
		}

		public void onSuccess(T data) { result("onSuccess", data, 0, null); }
		public void onWarning(T data, int code, String message) { result("onWarning", data, code, message); }
		public void onFailure(T data, int code, String message) { result("onFailure", data, code, message); }
		public void onFinish() { events.add("onFinish"); }

		private void result(String event, T data, int code, String message) {
			events.add(event);
			this.data = data;
			this.code = code;
			this.message = message;
		}

		/**
		 * Returns a copy of the events without the handler entries; for example, a successful
		 * login reduces to [onSuccess, onFinish].
		 */
		List<String> calls() {
			List<String> calls = new ArrayList<>(events);
			calls.removeIf(e -> e.startsWith("h."));
			return calls;
		}
	}

	/**
	 * Encrypts as usual, then flips the lowest bit of byte 20 in the Base64-decoded data field, so
	 * the server receives a body that differs from what was encrypted. The encrypt test registers
	 * this builder and expects ResultCode.INVALID_AES.
	 */
	public static class TamperBuilder extends EncryptRequestBuilder {
		@Override
		protected String encode(String json, HttpRequest request) throws Exception {
			JSONObject envelope = new JSONObject(super.encode(json, request));
			byte[] data = Base64.decode(envelope.getString("data"), Base64.NO_WRAP);
			// The decoded data must hold at least 21 bytes, or this index throws.
			data[20] ^= 1;
			return envelope.put("data", Base64.encodeToString(data, Base64.NO_WRAP)).toString();
		}
	}

	@BeforeClass
	public static void startServer() {
		// One server is shared by every test in the class, so tests that change its data put the
		// data back.
		server = StubServer.start(0);
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
		// The mode is static in ApiClient, so it is put back for code that runs after this class.
		ApiClient.setMode(ApiMode.NORMAL_WITHSESSION);
	}

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
		ApiClient.setMode(ApiMode.NORMAL_WITHSESSION);
		ApiClient.setServerUrl(server.getUrl());
		// Each test starts without a session, because the static session id would otherwise carry
		// over from an earlier test's logIn.
		ApiClient.setSessionId("");
	}

	private <T> Recorder<T> send(Params params, Recorder<T> callback) throws InterruptedException {
		ApiClient.send(context, params, callback);
		return await(callback);
	}

	/**
	 * Polls up to 1000 times with a 10 ms sleep, about 10 seconds in all, idling the main looper
	 * each time so callbacks posted to it can run. The assertion fails if onFinish never arrived
	 * or was not the last event.
	 */
	private static <T> Recorder<T> await(Recorder<T> callback) throws InterruptedException {
		for (int i = 0; i < 1000 && !callback.events.contains("onFinish"); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		assertEquals("onFinish", callback.events.get(callback.events.size() - 1));
		return callback;
	}

	private Params page(int action, int offset, int count) {
		Params params = new Params(action);
		params.offset = offset;
		params.count = count;
		return params;
	}

	private Params loginParams(String account, String password) {
		Params params = new Params(2001);
		params.account = account;
		params.password = password;
		return params;
	}

	private Session logIn() throws Exception {
		// Each Recorder is created as an anonymous subclass, so its type argument, here Session,
		// is kept in the class's generic superclass at runtime.
		Session session = send(loginParams("demo@amino.com", "123456"), new Recorder<Session>() {}).data;
		ApiClient.setSessionId(session.sessionId);
		return session;
	}

	@Test
	public void normalModeParsesListsAndWarnsPastTheEnd() throws Exception {
		ApiClient.setMode(ApiMode.NORMAL);
		Recorder<List<CommunityApp>> first = send(page(1001, 0, 9), new Recorder<List<CommunityApp>>() {});
		assertEquals(Arrays.asList("h.onStart", "h.beforeRequest", "h.beforeResult", "h.onSuccess", "onSuccess", "onFinish"), first.events);
		assertEquals(9, first.data.size());
		assertEquals("方块消消乐", first.data.get(0).name);
		assertTrue(first.data.get(0).iconUrl.startsWith(server.getUrl().replace("/api", "/files/")));
		// Offset 9 with count 9 returns the one remaining item, so the list holds 10 in all and
		// offset 10 is past the end.
		assertEquals(1, send(page(1001, 9, 9), new Recorder<List<CommunityApp>>() {}).data.size());

		Recorder<List<CommunityApp>> end = send(page(1001, 10, 9), new Recorder<List<CommunityApp>>() {});
		// Reading past the end goes down the warning path with an empty list, not the failure
		// path.
		assertEquals(Arrays.asList("onWarning", "onFinish"), end.calls());
		assertEquals(ResultCode.NOMORE_DATA.code, end.code);
		assertTrue(end.data.isEmpty());

		// NORMAL sends no session id
		logIn();
		// Even though logIn stored a session id, the profile request in NORMAL mode gets
		// SESSION_EXPREE.
		assertEquals(ResultCode.SESSION_EXPREE.code, send(new Params(2003), new Recorder<User>() {}).code);
	}

	@Test
	public void sessionModeParsesObjectsAndVoid() throws Exception {
		Recorder<Session> wrong = send(loginParams("demo@amino.com", "000000"), new Recorder<Session>() {});
		// A wrong password passes through the handler's failure callback and carries
		// INVALID_POST_PARAM with the server's message.
		assertEquals(Arrays.asList("h.onStart", "h.beforeRequest", "h.beforeResult", "h.onFailure", "onFailure", "onFinish"), wrong.events);
		assertEquals(ResultCode.INVALID_POST_PARAM.code, wrong.code);
		assertEquals("账号或密码错误。", wrong.message);

		assertEquals(Integer.valueOf(1001), logIn().userId);
		assertEquals("阿米诺", send(new Params(2003), new Recorder<User>() {}).data.nickname);
		// With a Void result, success comes with null data.
		Recorder<Void> logout = send(new Params(2002), new Recorder<Void>() {});
		assertEquals(Arrays.asList("onSuccess", "onFinish"), logout.calls());
		assertNull(logout.data);
		// After logout, the stored session id is no longer accepted.
		assertEquals(ResultCode.SESSION_EXPREE.code, send(new Params(2003), new Recorder<User>() {}).code);
	}

	@Test
	public void encryptModeRoundTripsAndRejectsTamperedBody() throws Exception {
		ApiClient.setMode(ApiMode.ENCRYPT);
		// In ENCRYPT mode, login and the requests after it go through the encrypted path and still
		// return parsed objects.
		assertEquals("阿米诺", logIn().nickname);
		Params topics = page(3001, 0, 20);
		topics.order = TopicApi.ORDER_ACTIVE;
		topics.sectionId = 17;
		List<ForumThread> list = send(topics, new Recorder<List<ForumThread>>() {}).data;
		assertTrue(list.size() > 2);
		// Starts at 1 to compare each thread with the one before it: every thread is in section
		// 17, and lastReplyTime never rises along the list under ORDER_ACTIVE.
		for (int i = 1; i < list.size(); i++) {
			assertEquals(Integer.valueOf(17), list.get(i).sectionId);
			assertTrue(list.get(i - 1).lastReplyTime >= list.get(i).lastReplyTime);
		}
		assertEquals(0, send(new Params(2002), new Recorder<Void>() {}).code);

		// a new server has a new key pair: the cached public key is refused, fetched again and the request resent
		StubServer other = StubServer.start(0);
		try {
			ApiClient.setServerUrl(other.getUrl());
			assertEquals(Integer.valueOf(1001), logIn().userId);
		} finally {
			other.stop();
			// The finally block restores the shared server's URL even when the login above fails,
			// so later requests do not go to a stopped server.
			ApiClient.setServerUrl(server.getUrl());
		}

		// Registers the tampering builder together with the response parser, so the next login is
		// sent with a corrupted body.
		HttpManager.getInstance().register(TamperBuilder.class, EncryptResponseParser.class);
		Recorder<Session> tampered = send(loginParams("demo@amino.com", "123456"), new Recorder<Session>() {});
		ApiClient.setMode(ApiMode.ENCRYPT);
		assertEquals(Arrays.asList("onFailure", "onFinish"), tampered.calls());
		assertEquals(ResultCode.INVALID_AES.code, tampered.code);
	}

	@Test
	public void filesAreSentAsPartsAndBitmapsCompressed() throws Exception {
		logIn();
		// The path is relative to the working directory; the stub server also serves this file,
		// and the fault test fetches it.
		File png = new File("stubs/server/files/app1.png");
		byte[] original = Files.readAllBytes(png.toPath());
		Params post = new Params(3002);
		post.sectionId = 17;
		post.title = "带图的帖子";
		post.content = "两张图";
		post.files = Arrays.asList(png);
		// FILE sends the bytes unchanged and BITMAP re-encodes them; the JPEG start marker FF D8
		// checked below tells the two uploads apart.
		post.uploadType = UploadType.FILE;
		ForumThread plain = send(post, new Recorder<ForumThread>() {}).data;
		post.uploadType = UploadType.BITMAP;
		ForumThread compressed = send(post, new Recorder<ForumThread>() {}).data;

		assertArrayEquals(original, uploadedImage(plain.threadId));
		byte[] jpeg = uploadedImage(compressed.threadId);
		assertFalse(Arrays.equals(original, jpeg));
		assertEquals((byte) 0xFF, jpeg[0]);
		assertEquals((byte) 0xD8, jpeg[1]);

		Params newest = page(3001, 0, 1);
		newest.order = TopicApi.ORDER_NEWEST;
		// The newest thread is the compressed post, because it was the last one sent.
		assertEquals(compressed.threadId, send(newest, new Recorder<List<ForumThread>>() {}).data.get(0).threadId);
	}

	/**
	 * Finds the thread in the server's stored data, expects exactly one image and downloads it
	 * through HttpManager; if no thread matches, the test fails.
	 */
	private byte[] uploadedImage(Integer threadId) throws Exception {
		for (int i = 0; i < server.data().getJSONArray("threads").length(); i++) {
			JSONObject thread = server.data().getJSONArray("threads").getJSONObject(i);
			if (thread.getInt("threadId") == threadId) {
				String url = thread.getJSONArray("images").getString(0);
				assertEquals(1, thread.getJSONArray("images").length());
				return HttpManager.getInstance().execute(new HttpRequest(url, null)).body;
			}
		}
		throw new AssertionError("no thread " + threadId);
	}

	@Test
	public void nullContextOfflineAndFaultsReachNoSuccess() throws Exception {
		// The session count is taken first and compared at the end to show that none of the
		// requests below created a session.
		int sessions = server.data().getJSONObject("sessions").length();
		Recorder<Session> dropped = new Recorder<Session>() {};
		// A null context drops the request entirely: after a wait and a looper drain, not even the
		// handler's onStart was recorded.
		ApiClient.send(null, loginParams("demo@amino.com", "123456"), dropped);
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(dropped.events.isEmpty());

		// Binding to port 0 and then closing the socket yields a port nothing listens on, so the
		// third URL fails to connect.
		int closedPort;
		try (ServerSocket socket = new ServerSocket(0)) {
			closedPort = socket.getLocalPort();
		}
		String pngUrl = server.getUrl().replace("/api", "/files/app1.png");
		// The three URLs trigger a missing path, a PNG body that is not JSON and a refused
		// connection, matched in order to the codes below.
		String[] urls = { server.getUrl() + "/missing", pngUrl, "http://localhost:" + closedPort + "/api" };
		ResultCode[] codes = { ResultCode.SERVER_ERROR, ResultCode.DATA_PARSE_ERROR, ResultCode.NET_IO_ERROR };
		for (int i = 0; i < urls.length; i++) {
			ApiClient.setServerUrl(urls[i]);
			Recorder<Session> fault = send(page(1001, 0, 9), new Recorder<Session>() {});
			// subList(2, 5) skips onStart and the before-request event, which come before the
			// error.
			assertEquals(Arrays.asList("h.onError", "onFailure", "onFinish"), fault.events.subList(2, 5));
			assertEquals(codes[i].code, fault.code);
		}

		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, the request stops before sending, so the handler sees only
		// onStart and then onError.
		shadowOf(cm).setActiveNetworkInfo(null);
		Recorder<Session> offline = send(loginParams("demo@amino.com", "123456"), new Recorder<Session>() {});
		assertEquals(Arrays.asList("h.onStart", "h.onError", "onFailure", "onFinish"), offline.events);
		assertEquals(ResultCode.NET_DISCONNECTED.code, offline.code);
		assertEquals(sessions, server.data().getJSONObject("sessions").length());
	}

	@Test
	public void versionCheckOffersOnlyANewerVersion() throws Exception {
		// Asked with version 1, the server offers version 2 without forcing it; asked with version
		// 2, it returns no download URL.
		VersionInfo latest = queryVersion(1);
		assertEquals(Integer.valueOf(2), latest.versionCode);
		assertEquals(Integer.valueOf(0), latest.force);
		assertTrue(latest.downloadUrl.endsWith("/files/amino-1.1.0.apk"));
		assertNull(queryVersion(2).downloadUrl);
		// Raising minVersionCode to 2 turns version 1 into a forced update; the finally block
		// restores it because the server data is shared.
		server.data().getJSONObject("version").put("minVersionCode", 2);
		try {
			assertEquals(Integer.valueOf(1), queryVersion(1).force);
		} finally {
			server.data().getJSONObject("version").put("minVersionCode", 1);
		}
	}

	private VersionInfo queryVersion(int versionCode) throws Exception {
		Recorder<VersionInfo> callback = new Recorder<VersionInfo>() {};
		UploadHelper.queryVersion(context, (short) 1, versionCode, callback);
		return await(callback).data;
	}
}
