/*
 * Starts and stops the app-wide services from one shared instance. initApp runs in a fixed order:
 * the session and page trackers, then the server URL, BBS code and database from string resources,
 * then logging switched off, then broadcast and push registration. After that come AppContext, the
 * account, user-center and BBS modules and the action bar style, and last an InitTask named
 * InitDataTask that gets the caller's listener. initData and reloadLocalData are package-visible
 * steps; initData queries for an update and routes the answer to AdThrottleCallback. exitApp
 * undoes the registrations, closes the database and releases the same modules.
 */
package com.teldeza.amino;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;

import org.quatetix.account.AccountModule;
import org.quatetix.bbs.BbsModule;
import org.quatetix.core.PageTracker;
import org.quatetix.core.SessionTracker;
import org.quatetix.library.db.DatabaseHelper;
import org.quatetix.library.log.FileLogger;
import org.quatetix.library.log.Logger;
import org.quatetix.micorprovider.AppContext;
import org.quatetix.micorprovider.api.ApiClient;
import org.quatetix.micorprovider.cache.AppCache;
import org.quatetix.micorprovider.cache.PackageReceiver;
import org.quatetix.micorprovider.network.UpdateManager;
import org.quatetix.micorprovider.upload.UploadRequest;
import org.quatetix.micorprovider.views.actionbar.ActionBarStyle;
import org.quatetix.micorprovider.views.actionbar.ActionBarStyleManager;
import org.quatetix.push.PushService;
import org.quatetix.push.data.PushRepository;
import org.quatetix.usercenter.UserCenterModule;

public final class AppInitializer {

	private AppInitializer() {
	}

	/**
	 * Created eagerly, so getInstance never returns null and every caller shares the same receiver
	 * field.
	 */
	private static AppInitializer instance = new AppInitializer();
	private static String serverUrl="";
	/**
	 * Read from the BBS_CODE string in initServices and copied to UploadRequest; it stays 0 until
	 * initApp has run.
	 */
	public static Integer bbsCode=0;
	private static final int databaseScript = RawIds.dbscript; // 数据库脚本
	/**
	 * One receiver object for the life of the instance, so exitApp unregisters the same object
	 * that registerServices registered.
	 */
	private final PackageReceiver packageReceiver = new PackageReceiver();
	
	/**
	 * Converts a millisecond difference to whole days by integer division, which truncates toward
	 * zero: 90,000,000 ms gives 1, and later smaller than earlier gives a negative count.
	 */
	private long daysBetween(long later, long earlier) {
		long days = later - earlier;
		try {
			days = days / 1000L / 60L / 60L / 24L;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return days;
	}

	// Lets the other classes of the package compute the day difference.
	static long countDays(AppInitializer initializer, long later, long earlier) {
		return initializer.daysBetween(later, earlier);
	}

	public static AppInitializer getInstance() {
		return instance;
	}

	private void setupActionBar() {
		ActionBarStyle style = new ActionBarStyle();
		style.iconRes = DrawableIds.action_btn_nav_selector;
		style.secondaryIconRes = DrawableIds.action_btn_back_selector;
		style.barBackgroundRes = DrawableIds.action_bar_bg;
		style.titleColor = Color.WHITE;
		ActionBarStyleManager.getInstance().setStyle(style);
	}

	private void initServices(Context context) {
		// The URL is kept in serverUrl and handed to ApiClient here, before registerServices and
		// the modules are set up in initApp.
		serverUrl = context.getString(StringRes.SERVER_URL);
		ApiClient.setServerUrl(serverUrl);
		// Integer.parseInt throws NumberFormatException if the BBS_CODE string is not a plain
		// decimal integer, which stops initApp at this step.
		bbsCode = Integer.parseInt(context.getString(StringRes.BBS_CODE));
		UploadRequest.bbsCode = bbsCode;
		DatabaseHelper.setLogEnabled(false);
		DatabaseHelper.init(context, "17bar.db3", false, databaseScript,
				12);
	}

	final void initData(Context context,AdListener listener){
		checkUpdate(context,listener);
	}

	/**
	 * Deletes any downloaded update file through UpdateManager, then reloads AppCache from the
	 * context.
	 */
	final void reloadLocalData(Context context){
		UpdateManager.getInstance()
		.deleteDownloadedFile(context);
		AppCache.getInstance().reload(context);
	}

	private void checkUpdate(Context context,AdListener listener){
		UpdateManager.getInstance().queryUpdate(context, (short) 1002,new AdThrottleCallback(this,context,listener));
	}
	
	private void unregisterServices(Context context) {
		UpdateManager.getInstance().stopListening(context);
		PushRepository.getInstance().unregister(context);
		// Android throws IllegalArgumentException here if this receiver is not registered on this
		// same Context.
		context.unregisterReceiver(packageReceiver);
	}

	private void registerServices(Context context) {
		UpdateManager.getInstance().startListening(context);
		PushRepository.getInstance().register(context);
		IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
		filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
		// The package added and removed broadcasts carry a package: URI, so without this data
		// scheme the filter would match none of them.
		filter.addDataScheme("package");
		context.registerReceiver(packageReceiver, filter);
	}

	public void exitApp(Context context) {
		// Uses the application context so unregisterReceiver runs on the same Context that
		// registerServices used in initApp.
		unregisterServices(context.getApplicationContext());
		DatabaseHelper.getInstance().close();
		AppCache.getInstance().clearListeners();
		BbsModule.getInstance().release(context);
		UserCenterModule.getInstance().release(context);
		AccountModule.getInstance().release(context);
		AppContext.getInstance().release(context);
		PushService.getInstance().stop(context);
		SessionTracker.exit(context);
	}

	/**
	 * 初始化必要服务,如:数据库,网络服务等
	 */
	public void initApp(Context application,AdListener listener) {
		SessionTracker.init(application, false);

		PageTracker.init(application, false);

		initServices(application);

		Logger.setEnabled(false);
		FileLogger.setEnabled(false);

		registerServices(application);

		AppContext.getInstance().init(application);

		AccountModule.getInstance().init(application);
		UserCenterModule.getInstance().init(application);
		BbsModule.getInstance().init(application);

		setupActionBar();

		// Runs last, after every module is initialised, and passes the caller's listener on.
		new InitTask(this)
				.start("InitDataTask", application, listener);
	}

}
