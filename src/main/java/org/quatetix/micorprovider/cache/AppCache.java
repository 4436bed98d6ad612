/*
 * Process-wide singleton that caches details of installed user apps read from PackageManager, and
 * tells AppCacheListener instances about changes. loadApps fills the list lazily, once, sorting
 * packages into user apps (cached with icon and size), system package names, and this app's own
 * entry. reload discards the list and rebuilds it. getApp searches the cache first and falls back
 * to a PackageManager lookup whose result is not cached. addApp and removeApp act only after
 * loadApps has created the list. They fire onAdded or onRemoved, then onChanged, on each listener.
 */
package org.quatetix.micorprovider.cache;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 软件缓存
 *
 */
public class AppCache {
	/**
	 * Created lazily by getInstance with double-checked locking.
	 */
	private static AppCache instance;
	/**
	 * This app's own entry, kept out of apps and built without icon or size.
	 */
	private AppInfo selfInfo;
	/**
	 * Null until loadApps runs, and again after reload clears it; addApp and removeApp do nothing
	 * while it is null.
	 */
	private List<AppInfo> apps;
	private List<AppCacheListener> listeners = new ArrayList<AppCacheListener>();
	/**
	 * Holds system and updated-system package names, and is cleared and refilled on each full
	 * load.
	 */
	private List<String> systemPackages = new ArrayList<String>();
	
	private AppCache() {
		// 私有化，禁止实例化
	}
	
	private AppInfo buildAppInfo(Context context, ApplicationInfo info) throws NameNotFoundException {
		return buildAppInfo(context, info, true);
	}
	
	/**
	 * When fillIcon is false, icon and size stay null; the getPackageInfo lookup supplies
	 * versionName and versionCode in both cases.
	 */
	private AppInfo buildAppInfo(Context context, ApplicationInfo info, boolean fillIcon) throws NameNotFoundException {
		PackageManager pm = context.getPackageManager();
		PackageInfo packageInfo = pm.getPackageInfo(info.packageName, 0);
		AppInfo app = new AppInfo();
		app.versionName = packageInfo.versionName;
		app.versionCode = packageInfo.versionCode;
		app.packageName = info.packageName;
		app.appName = info.loadLabel(pm).toString();
		if (fillIcon) {
			app.icon = info.loadIcon(pm);
			// Byte length of the APK at publicSourceDir; File.length returns 0 when the file can't
			// be read.
			app.size = new File(info.publicSourceDir).length();
		}
		
		return app;
	}
	
	public static AppCache getInstance() {
		if (instance == null) {
			synchronized (AppCache.class) {
				if (instance == null) {
					instance = new AppCache();
				}
			}
		}
		
		return instance;
	}
	
	/**
	 * 获取指定包名的应用
	 * @param context 上下文
	 * @param packageName 包名
	 * @param online 未缓存时是否加载图标和安装包大小（获取图标速度慢）
	 */
	public AppInfo getApp(Context context, String packageName, boolean online) {
		// A cache hit is returned whatever online is; online only affects the fallback lookup.
		AppInfo app = null;
		if (apps != null) {
			for (AppInfo info : apps) {
				if (info.packageName.equals(packageName)) {
					app = info;
					break;
				}
			}
		}
		
		if (app == null) {
			PackageManager pm = context.getPackageManager();
			// An unknown package is caught and yields null instead of an exception.
			try {
				ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
				app = buildAppInfo(context, info, online);
			} catch (NameNotFoundException e) {}
		}
		
		return app;
	}
	
	/**
	 * 重新加载应用
	 * @param context 上下文
	 */
	public void reload(Context context) {
		// Clearing first makes loadApps pass its apps == null guard and rescan.
		apps = null;
		loadApps(context);
	}
	
	/**
	 * 增加监听器
	 */
	public void addListener(AppCacheListener listener) {
		// A listener already present is ignored; a new one gets onChanged at once.
		if (listeners != null && !listeners.contains(listener)) {
			listeners.add(listener);
			listener.onChanged();
		}
	}
	
	/**
	 * 判断指定包是否已经安装
	 * @param context 上下文
	 * @param packageName 包名
	 * @return true包名有安装，false包名没有安装
	 */
	public boolean isInstalled(Context context, String packageName) {
		// Falls back to PackageManager, so a package missing from the cache still counts as
		// installed.
		return getApp(context, packageName) != null;
	}
	
	/**
	 * 是否有新版本
	 * @param context 上下文
	 * @param packageName 包名
	 * @param versionCode 版本号
	 */
	public boolean isOutdated(Context context, String packageName, int versionCode) {
		AppInfo app = getApp(context, packageName);
		// Example: installed versionCode 5 checked against 6 gives true; an uninstalled package
		// gives false.
		return app != null && app.versionCode < versionCode;
	}
	
	/**
	 * 是否是系统程序
	 */
	public boolean isSystemApp(ApplicationInfo applicationInfo){
		return ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
	}
	
	/**
	 * 是否是升级的系统程序
	 */
	public boolean isUpdatedSystemApp(ApplicationInfo applicationInfo){
		return ((applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0);
	}
	
	/**
	 * 是否是用户app
	 */
	public boolean isUserApp(ApplicationInfo applicationInfo){
		// A user app has neither FLAG_SYSTEM nor FLAG_UPDATED_SYSTEM_APP set.
		return !isSystemApp(applicationInfo) && !isUpdatedSystemApp(applicationInfo);
	}
	
	/**
	 * 删除指定包的程序
	 * @param packageName 包名
	 * @return 是否删除成功
	 */
	public synchronized boolean removeApp(String packageName) {
		AppInfo appInfo = null;
		if (apps != null) {
			int index = -1;
			
			// Matches on packageName alone and stops at the first hit.
			for (int i = 0; i < apps.size(); i++) {
				if (apps.get(i).packageName.equals(packageName)) {
					index = i;
					break;
				}
			}
			
			if (index != -1) {
				appInfo = apps.remove(index);
				// Each listener receives onRemoved and then onChanged, in registration order.
				if (listeners != null && !listeners.isEmpty()) {
					for (AppCacheListener listener : listeners) {
						listener.onRemoved(appInfo);
						listener.onChanged();
					}
				}
			}
		}
		
		return appInfo != null;
	}
	
	/**
	 * 加载本机安装的软件包
	 * @param context 上下文
	 * @return 应用列表
	 */
	public synchronized List<AppInfo> loadApps(Context context) {
		// The scan runs only once; later calls return the same list until reload clears it.
		if (apps == null) {
			apps = new ArrayList<AppInfo>();
			systemPackages.clear();
			
			// GET_UNINSTALLED_PACKAGES also lists packages that were uninstalled but whose data
			// was kept.
			List<ApplicationInfo> installedApplications = context.getPackageManager().getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
			
			for (ApplicationInfo info : installedApplications) {
				// This app's package goes only into selfInfo, never into apps or systemPackages.
				if (info.packageName.equals(context.getApplicationInfo().packageName)) {
					try {
						selfInfo = buildAppInfo(context, info, false);
					} catch (NameNotFoundException e) {
						// A package that disappears between listing and lookup is skipped.
						continue;
					}
				} else {
					try {
						if (isUserApp(info)) {
							AppInfo appInfo = buildAppInfo(context, info);
							apps.add(appInfo);
						} else {
							systemPackages.add(info.packageName);
						}
					} catch (NameNotFoundException e) {
						continue;
					}
				}
			}
		}
	
		return apps;
	}
	
	public AppInfo getApp(Context context, String packageName) {
		return getApp(context, packageName, false);
	}

	public void clearListeners() {
		if (listeners != null) {
			listeners.clear();
		}
	}
	
	/**
	 * 移除监听器
	 */
	public void removeListener(AppCacheListener listener) {
		if (listeners != null) {
			listeners.remove(listener);
		}
	}

	/**
	 * 加入APP
	 */
	public synchronized boolean addApp(Context context, String packageName) {
		boolean added = false;
		// Does nothing before loadApps, and nothing for this app's own package.
		if (apps != null && !TextUtils.equals(packageName, context.getApplicationContext().getPackageName())) {
			PackageManager pm = context.getPackageManager();
			try {
				ApplicationInfo installedApplicationInfo = pm.getApplicationInfo(packageName, 0);
				AppInfo app = buildAppInfo(context, installedApplicationInfo);
				// Finds any cached entry for the package so it can be replaced rather than
				// duplicated; with none cached, this builds a fresh entry that matches nothing in
				// the list, so remove does nothing.
				AppInfo appInfo = getApp(context, packageName, true);
				if (appInfo != null) {
					apps.remove(appInfo);
				}
				// ArrayList.add returns true, so listeners are notified whenever the
				// PackageManager lookup succeeded.
				added = apps.add(app);
				
				if (added && listeners != null) {
					for (AppCacheListener listener : listeners) {
						listener.onAdded(app);
						listener.onChanged();
					}
				}
			} catch (NameNotFoundException e) {
				
			}
		}
		
		return added;
	}
}
