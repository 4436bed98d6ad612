/*
 * Runs the download manager against a loopback HTTP server with two endpoints: /app.apk sends
 * 20000 bytes at once, and /stall.apk sends 5000 and then blocks until release opens. A recorder
 * listener appends every callback to events and tags those delivered off the main looper.
 * awaitEvent pumps the main looper while polling for an event prefix. The tests cover a completed
 * download with its file and notification state, a repeat request for an existing file, a 404, a
 * duplicate request while one is running, and loss of connectivity mid-download.
 */
package org.quatetix.library.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.quatetix.library.download.error.DownloadError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {

	/**
	 * setUp fills this with i mod 256, so a truncated or reordered file fails the byte comparison.
	 */
	final byte[] body = new byte[20000];
	/**
	 * stalled opens once the stall handler has flushed its first 5000 bytes. release lets that
	 * handler finish, and tearDown opens it so the handler thread does not sit out its 10 second
	 * wait.
	 */
	final CountDownLatch stalled = new CountDownLatch(1);
	final CountDownLatch release = new CountDownLatch(1);
	final List<String> events = new ArrayList<String>();
	final Context context = RuntimeEnvironment.getApplication();
	/**
	 * The manager is a singleton shared across tests, so the recorder is added in setUp and
	 * removed in tearDown.
	 */
	final DownloadManager manager = DownloadManager.getInstance();
	HttpServer server;

	final DownloadListener recorder = new DownloadListener() {
		void add(String event) {
			// Off-main callbacks get a prefix, so exact-match assertions such as the progress one
			// fail if delivery leaves the main thread.
			events.add(Looper.myLooper() == Looper.getMainLooper() ? event : "off main: " + event);
		}

		public void onFileExists(Context c, String url, String path) {
			add("exists " + path);
		}

		public void onNotify(Context c, String url, Notification n) {
			add("notify");
		}

		public void onDownloadRunning(Context c, String url) {
			add("running " + url);
		}

		public void onProgress(Context c, String fileName, String url, float percent, long length, long size, float speed, long time) {
			// percent is printed as a float, so a finished download records progress 100.0
			// 20000/20000.
			add("progress " + percent + " " + size + "/" + length);
		}

		public void onDownloadComplete(Context c, String url, String fileName, String path) {
			add("complete " + fileName + " " + path);
		}

		public void onDownloadFailed(Context c, String url, int status, String message) {
			add("failed " + status);
		}

		public void onDownloadEvent(Context c, String url, String value) {
			add("event " + value);
		}
	};

	@Before
	public void setUp() throws Exception {
		for (int i = 0; i < body.length; i++) {
			body[i] = (byte) i;
		}
		// Port 0 takes any free port, and url() reads the actual port back.
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		// A cached pool keeps one blocked handler from holding up other requests.
		server.setExecutor(Executors.newCachedThreadPool());
		server.createContext("/app.apk", (HttpExchange exchange) -> {
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.createContext("/stall.apk", (HttpExchange exchange) -> {
			// The handler announces 20000 bytes but writes and flushes only 5000, so the client
			// stays mid-body while the handler waits on release.
			exchange.sendResponseHeaders(200, body.length);
			OutputStream out = exchange.getResponseBody();
			out.write(body, 0, 5000);
			out.flush();
			stalled.countDown();
			try {
				release.await(10, TimeUnit.SECONDS);
			} catch (InterruptedException e) {
			}
			exchange.close();
		});
		server.start();
		manager.addListener(recorder);
	}

	@After
	public void tearDown() {
		// Releases any stalled handler so its thread ends before the server stops.
		release.countDown();
		manager.removeListener(recorder);
		server.stop(0);
	}

	String url(String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}

	/**
	 * Runs up to 1000 rounds of 10 ms, about 10 s. Each round runs queued main-looper work, so
	 * posted callbacks are delivered, and then scans every recorded event for the prefix.
	 */
	void awaitEvent(String prefix) throws InterruptedException {
		for (int i = 0; i < 1000; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			for (String event : events) {
				if (event.startsWith(prefix)) {
					return;
				}
			}
			Thread.sleep(10);
		}
		throw new AssertionError("no " + prefix + " in " + events);
	}

	@Test
	public void downloadsToFileWithEventsThenReportsItExists() throws Exception {
		// The assertions rely on the download dir string already ending with a separator.
		String path = manager.getDownloadDir(context) + "app.apk";
		manager.download(context, url("/app.apk"), "app.apk", true, android.R.drawable.stat_sys_download);
		awaitEvent("complete");
		assertTrue(events.contains("notify"));
		assertTrue(events.toString(), events.contains("progress 100.0 20000/20000"));
		// Complete must be the last event, so no progress or notify arrives after it. The .tmp
		// partial file must also be gone and no notification left posted.
		assertEquals("complete app.apk " + path, events.get(events.size() - 1));
		assertArrayEquals(body, Files.readAllBytes(new File(path).toPath()));
		assertFalse(new File(path + ".tmp").exists());
		NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());

		events.clear();
		// A second request with the same URL and name finds the file and reports exists as its
		// first event, with no download.
		manager.download(context, url("/app.apk"), "app.apk", true, android.R.drawable.stat_sys_download);
		awaitEvent("exists");
		assertEquals("exists " + path, events.get(0));

		// No context is registered for /missing.apk, so the server answers 404 and the manager
		// reports ERROR_SERVER.
		manager.download(context, url("/missing.apk"), "missing.apk", false, 0);
		awaitEvent("failed");
		assertTrue(events.contains("failed " + DownloadError.ERROR_SERVER.code));
	}

	@Test
	public void secondRequestWhileRunningIsToldAndNetworkLossFailsAsDisconnected() throws Exception {
		String url = url("/stall.apk");
		manager.download(context, url, "stall.apk", false, 0);
		// Waits until the first download is mid-body, so the second call is sure to find it
		// running.
		assertTrue(stalled.await(10, TimeUnit.SECONDS));
		manager.download(context, url, "stall.apk", false, 0);
		awaitEvent("running");
		assertTrue(events.toString(), events.contains("running " + url));

		ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network when the stalled stream ends, the failure is reported as
		// ERROR_NETWORK_DISCONNECTED, and no stall.apk file is left in place.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		release.countDown();
		awaitEvent("failed");
		assertTrue(events.toString(), events.contains("failed " + DownloadError.ERROR_NETWORK_DISCONNECTED.code));
		assertFalse(new File(manager.getDownloadDir(context) + "stall.apk").exists());
	}
}
