/*
 * Exercises the image fetcher against a loopback server that serves a 400x200 PNG at /a.png,
 * answers 404 for every other path and counts each request in hits. init configures the singleton
 * with a 100x100 size limit, a 1 MiB memory cache, disk caching, and loading and failed
 * placeholders. setUp calls it once, and the cache test calls it again to start with an empty
 * memory cache. await and the polling loops pump the main looper until the view leaves its loading
 * placeholder or the listener holds a bitmap. The last test checks LimitedMemoryCache eviction on
 * its own.
 */
package org.quatetix.library.image.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.quatetix.library.image.cache.disk.naming.HashFileNameGenerator;
import org.quatetix.library.image.cache.memory.impl.LimitedMemoryCache;
import org.quatetix.library.image.loader.listener.ImageLoadListener;
import org.quatetix.library.image.loader.model.LoadFailure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageFetcherTest {

	/**
	 * This is the failed placeholder, compared by resource id through the drawable's shadow.
	 */
	private static final int FAILED = android.R.drawable.ic_delete;
	private HttpServer server;
	/**
	 * Counts server requests, so a count that stays at 1 shows later loads came from a cache.
	 */
	private final AtomicInteger hits = new AtomicInteger();
	private String base;
	private final Context context = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() throws Exception {
		BufferedImage image = new BufferedImage(400, 200, BufferedImage.TYPE_INT_RGB);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(image, "png", png);
		final byte[] body = png.toByteArray();
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			hits.incrementAndGet();
			boolean found = exchange.getRequestURI().getPath().equals("/a.png");
			// A length of -1 tells HttpServer there is no response body, which the 404 branch
			// relies on.
			exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
			if (found) {
				exchange.getResponseBody().write(body);
			}
			exchange.close();
		});
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort();
		init();
	}

	private void init() {
		DisplayOptions options = new DisplayOptionsBuilder().loadingImage(android.R.drawable.ic_menu_rotate)
				.failedImage(FAILED).cacheInMemory(true).cacheOnDisk(true).build();
		ImageFetcher.getInstance().init(new ImageConfigBuilder(context).maxImageSize(100, 100)
				.memoryCache(new LimitedMemoryCache(1 << 20)).defaultDisplayOptions(options).build());
	}

	@After
	public void tearDown() {
		server.stop(0);
	}

	/**
	 * Returns once the drawable no longer comes from loadingRes, or quietly after about 5 s, in
	 * which case the caller's assertions report the failure.
	 */
	private static void await(ImageView view, int loadingRes) throws InterruptedException {
		for (int i = 0; i < 500; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (shadowOf(view.getDrawable()).getCreatedFromResId() != loadingRes) {
				return;
			}
			Thread.sleep(10);
		}
	}

	@Test
	public void loadsIntoViewThenServesFromMemoryAndDiskCache() throws Exception {
		ImageView view = new ImageView(context);
		ImageFetcher.getInstance().displayImage(base + "/a.png", view);
		await(view, android.R.drawable.ic_menu_rotate);
		Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
		// 400x200 decoded within maxImageSize 100x100
		assertEquals(100, bitmap.getWidth());
		assertEquals(50, bitmap.getHeight());
		assertEquals(1, hits.get());
		// The disk copy sits under cacheDir/images, named by HashFileNameGenerator from the full
		// URL.
		File cached = new File(context.getCacheDir(), "images/" + new HashFileNameGenerator().generate(base + "/a.png"));
		assertTrue(cached.exists());

		ImageView second = new ImageView(context);
		ImageFetcher.getInstance().displayImage(base + "/a.png", second);
		// There is no wait here, so a memory-cache hit must set the bitmap inside displayImage
		// itself.
		assertTrue(second.getDrawable() instanceof BitmapDrawable);

		init(); // empty memory cache: the disk copy serves it
		Recorder recorder = new Recorder();
		// loadImage reports to a listener instead of a view. hits staying at 1 shows the disk copy
		// served it, and width 100 shows it was decoded within the size limit again.
		ImageFetcher.getInstance().loadImage(base + "/a.png", recorder);
		for (int i = 0; i < 500 && recorder.bitmap == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(100, recorder.bitmap.getWidth());
		assertEquals(1, hits.get());
	}

	@Test
	public void failedImageOn404AndFailureForEmptyUrl() throws Exception {
		ImageView view = new ImageView(context);
		ImageFetcher.getInstance().displayImage(base + "/missing.png", view);
		await(view, android.R.drawable.ic_menu_rotate);
		// A 404 ends on the failed placeholder instead of leaving the loading one.
		assertEquals(FAILED, shadowOf(view.getDrawable()).getCreatedFromResId());

		Recorder recorder = new Recorder();
		// An empty URL fails at once with EMPTY_URL, with no looper pumping needed.
		ImageFetcher.getInstance().loadImage("", recorder);
		assertEquals(LoadFailure.Type.EMPTY_URL, recorder.failure.type);
		assertNull(recorder.bitmap);
	}

	@Test
	public void memoryCacheDropsLeastRecentlyUsedPastByteLimit() {
		LimitedMemoryCache cache = new LimitedMemoryCache(1000); // 10x10 ARGB = 400 bytes
		cache.put("a", Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
		cache.put("b", Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
		// a and b take 800 of the 1000 bytes, and adding c would make 1200, so one entry must go.
		// Reading a first makes b the least recently used, so b is the one evicted.
		cache.get("a");
		cache.put("c", Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
		assertNull(cache.get("b"));
		assertTrue(cache.get("a") != null && cache.get("c") != null);
	}

	/**
	 * Keeps only the last bitmap and the last failure; start and cancel callbacks are ignored.
	 */
	static class Recorder implements ImageLoadListener {
		Bitmap bitmap;
		LoadFailure failure;

		public void onLoadingStarted(String uri, View view) {
		}

		public void onLoadingComplete(String uri, View view, Bitmap loaded) {
			bitmap = loaded;
		}

		public void onLoadingFailed(String uri, View view, LoadFailure reason) {
			failure = reason;
		}

		public void onLoadingCancelled(String uri, View view) {
		}
	}
}
