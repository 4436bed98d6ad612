/*
 * Holds app-wide device, screen and package facts in one eagerly created singleton and sets up
 * shared helpers. init runs its setup once: it first reads the display size and device
 * identifiers, then sets the API client mode, the toast helper and the image loader, and last
 * records the files directory. The order matters because the image loader's maximum image size is
 * derived from screenWidth and screenHeight, which are still 0 if initDeviceInfo has not run.
 * release tears down only the toast helper, while the device and MAC getters refill their cached
 * values on demand.
 */
package org.quatetix.micorprovider;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;

import org.quatetix.library.config.ToastConfig;
import org.quatetix.library.image.cache.disk.naming.HashFileNameGenerator;
import org.quatetix.library.image.cache.memory.impl.LimitedMemoryCache;
import org.quatetix.library.image.loader.DisplayOptions;
import org.quatetix.library.image.loader.DisplayOptionsBuilder;
import org.quatetix.library.image.loader.ImageConfig;
import org.quatetix.library.image.loader.ImageConfigBuilder;
import org.quatetix.library.image.loader.ImageFetcher;
import org.quatetix.library.image.loader.display.ImageDisplayer;
import org.quatetix.library.image.loader.option.QueueOrder;
import org.quatetix.library.image.loader.option.ScaleType;
import org.quatetix.library.views.ToastUtils;
import org.quatetix.micorprovider.api.ApiClient;
import org.quatetix.micorprovider.api.ApiMode;
import org.quatetix.micorprovider.util.DeviceUtils;

public class AppContext {

	/**
	 * The instance is created when the class loads, so getInstance never returns null and needs no
	 * locking, but every field stays empty until init is called.
	 */
	private static AppContext instance = new AppContext();

	private String deviceId;
	private String macAddress;
	public String uniqueId;

	public String packageName;
	public String appName;

	// files path
	public String filesDir;

	// resolution
	public int screenWidth;
	public int screenHeight;

	// device
	public String deviceModel;
	// os
	public int sdkVersion;

	/**
	 * The flag is set before any setup work, so a second init call returns at once. release does
	 * not clear it, so later init calls on this instance skip setup.
	 */
	private boolean initialized;

	private void initTools(Context context) {
		ApiClient.setMode(ApiMode.NORMAL_WITHSESSION);
		ToastUtils.init(context, LayoutIds.common_toast,
				android.R.id.message);

		ToastConfig.getInstance().setDuration(600);
		initImageLoader(context);
	}

	private AppContext() {
	}

	public static AppContext getInstance() {
		return instance;
	}

	private void initImageLoader(Context context) {
		DisplayOptions options = new DisplayOptionsBuilder()
				.loadingImage(DrawableIds.common_image_loading)
				.emptyImage(DrawableIds.common_image_failed)
				.failedImage(DrawableIds.common_image_failed).displayer(new ImageDisplayer(200))
				.scaleType(ScaleType.EXACTLY).cacheInMemory(true).cacheOnDisk(true).build();

		// Larger screens get a smaller fraction. A width of 1080 gives 1080 / 2.5 = 432, while 720
		// gives 720 / 2 = 360. Heights split at 1920 the same way, so 1920 gives 768 and 1280
		// gives 640.
		int width = (int) (screenWidth >= 1080 ? screenWidth / 2.5
				: screenWidth / 2);
		int height = (int) (screenHeight >= 1920 ? screenHeight / 2.5
				: screenHeight / 2);

		ImageConfig config = new ImageConfigBuilder(context)
				.fileNameGenerator(new HashFileNameGenerator())
				.taskOrder(QueueOrder.FIFO)
				.memoryCache(new LimitedMemoryCache(2097152))
				.diskCacheSize(52428800)
				.maxImageSize(width, height).denyMultipleSizes()
				.memoryCacheSize(2097152)
				.memoryCachePercentage(13)
				.threadPriority(3)
				.threadPoolSize(5)
				.defaultDisplayOptions(options).build();

		ImageFetcher.getInstance().init(config);
		ImageFetcher.getInstance().setEnabled(true);
	}

	@SuppressLint("NewApi")
	private void initDeviceInfo(Context context) {
		Display display = ((WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		// Display.getSize exists only from API 13, so older releases use getWidth and getHeight
		// instead. The SuppressLint on this method covers the newer branch.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
			screenWidth = display.getWidth();
			screenHeight = display.getHeight();
		} else {
			Point point = new Point();
			display.getSize(point);
			screenWidth = point.x;
			screenHeight = point.y;
		}

		sdkVersion = Build.VERSION.SDK_INT;
		// The field holds Build.DEVICE, the device name, not Build.MODEL.
		deviceModel = Build.DEVICE;

		deviceId = DeviceUtils.getImei(context);
		macAddress = DeviceUtils.getMacAddress(context);
		uniqueId = DeviceUtils.getUniqueId(context);

		packageName = context.getPackageName();
		appName = context.getString(StringIds.app_name);
	}

	public void init(Context context) {
		if (!initialized) {
			initialized = true;

			initDeviceInfo(context);
			// init some tools
			initTools(context);

			filesDir = context.getFilesDir().getAbsolutePath();
		}
	}

	public void release(Context context) {
		ToastUtils.release();
	}

	/**
	 * Calls DeviceUtils.getImei again whenever the cached value is null or empty, since
	 * TextUtils.isEmpty treats both alike. A value that was missing at init can therefore be
	 * filled in later.
	 */
	public String getDeviceId(Context context) {
		if (TextUtils.isEmpty(deviceId)) {
			deviceId = DeviceUtils.getImei(context);
		}

		return deviceId;
	}

	public String getMacAddress(Context context) {
		if (TextUtils.isEmpty(macAddress)) {
			macAddress = DeviceUtils.getMacAddress(context);
		}

		return macAddress;
	}
}
