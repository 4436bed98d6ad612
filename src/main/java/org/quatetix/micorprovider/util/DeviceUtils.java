/*
 * Static device helpers: hiding the keyboard, building and launching an APK install intent, and
 * reading IMEI, IMSI and Wi-Fi MAC with all but letters and digits stripped. getUniqueId hashes
 * the three identifiers into a name-based UUID. getMacAddress may switch Wi-Fi on to obtain the
 * address.
 */
package org.quatetix.micorprovider.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.IBinder;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.util.UUID;

/**
 * 设备工具
 *
 */
public class DeviceUtils {
	/**
	 * 隐藏键盘事件
	 */
	public static void hideKeyboard(Context context, IBinder binder) {
		if (context != null) {
			InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
			// A null context makes this a no-op.
			imm.hideSoftInputFromWindow(binder, 0);
		}
	}
	
	/**
	 * 创建安装的intent
	 */
	public static Intent createInstallIntent(String filePath) {
		Intent intent = new Intent();
		// FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, as in ChmodInstallTask, start the
		// installer.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.addFlags(Intent.FLAG_FROM_BACKGROUND);
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		intent.setAction(Intent.ACTION_VIEW);
		// The APK MIME type routes the intent to the package installer.
		intent.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");
		
		return intent;
	}
	
	/**
	 * 开始安装
	 * @param context		上下文
	 * @param token			路径中包含该标识时直接安装
	 * @param filePath		安装包路径
	 */
	public static void startInstall(Context context, String token, String filePath) {
		// A null token or filePath throws NullPointerException here.
		if (filePath.contains(token)) {
			context.startActivity(createInstallIntent(filePath));
		} else { // 否则先放开apk权限再安装
			// Otherwise the file is made readable in the background first, and the installer
			// starts from the task's onFinished.
			new ChmodInstallTask(filePath, context).start();
		}
	}
	
	/**
	 * 是否小于指定版本
	 */
	public static boolean isLess(int oldVersionCode, int newVersionCode) {
		return oldVersionCode < newVersionCode;
	}
	
	/**
	 * 获取手机IMEI号
	 */
	public static String getImei(Context context) {
		// A null device id throws at toLowerCase and is caught, as is a missing service or
		// permission, so this default string is kept.
		String imei = "E12345678";
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			imei = tm.getDeviceId().toLowerCase();
		} catch (Throwable e) {
		}
		
		// Keeps letters and digits only; for example "35-12" becomes "3512".
		return imei == null ? null : imei.replaceAll("[^\\da-zA-Z]*", "");
	}

	/**
	 * 获取IMSI
	 */
	public static String getImsi(Context context) {
		String imsi = "S12345678";
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			imsi = tm.getSubscriberId().toLowerCase();
		} catch (Throwable e) {
		}
		
		return imsi == null ? null : imsi.replaceAll("[^\\da-zA-Z]*", "");
	}
	
	/**
	 * 获取MAC地址
	 */
	public static String getMacAddress(Context context) {
		String address = readMacAddress(context);
		if (TextUtils.isEmpty(address)) {
			WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
			// If Wi-Fi is already on, the empty address is returned at once; only when it is off
			// is it enabled and polled.
			if (!wifi.isWifiEnabled()) {
				wifi.setWifiEnabled(true);
			} else {
				return address;
			}
			
			// Polls up to five times, one second apart, so this can block the calling thread for
			// about five seconds.
			final int tryCount = 5;
			for (int i = 0; i < tryCount; i++) {
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				address = readMacAddress(context);
				if (!TextUtils.isEmpty(address)) {
					// 设置完成
					wifi.setWifiEnabled(false);
					return address;
				}
			}
		}
		
		return address;
	}
	
	/**
	 * 设备唯一标识：IMEI、IMSI与MAC地址合成的UUID，去掉分隔符
	 */
	public static String getUniqueId(Context context) {
		// Concatenation turns a null part into the text "null"; readMacAddress is called directly,
		// so Wi-Fi is never toggled here.
		String source = getImei(context) + getImsi(context) + readMacAddress(context);
		// nameUUIDFromBytes yields an MD5-based version 3 UUID; removing the dashes leaves 32 hex
		// characters.
		return UUID.nameUUIDFromBytes(source.getBytes()).toString().replaceAll("[^\\da-zA-Z]*", "");
	}

	private static String readMacAddress(Context context) {
		WifiManager wifiMan = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		WifiInfo wifiInfo = wifiMan.getConnectionInfo();
		String macAddress = wifiInfo.getMacAddress();
		return macAddress == null ? null : macAddress.replaceAll("[^\\da-zA-Z]*", "");
	}
}
