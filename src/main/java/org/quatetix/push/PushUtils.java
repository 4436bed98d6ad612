/*
 * Helpers that read manifest meta-data and persist whether push is bound.
 */
package org.quatetix.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;

public class PushUtils {
    public static String defaultValue = "";

    /**
     * 读取metaData数据
     */
    public static String readMetaData(Context context, String key) {
        // The method returns null when the context or key is null, when the package has no
        // meta-data or no such key, or when the package lookup fails.
        String apiKey = null;
        if (context == null || key == null)
            return null;

        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);

            Bundle data = appInfo != null ? appInfo.metaData : null;
            apiKey = data != null ? data.getString(key) : null;
        } catch (PackageManager.NameNotFoundException e) {

        }
        return apiKey;
    }

    public static void saveBindFlag(Context context, boolean flag) {
        // The flag is stored as the string ok or not under bind_flag in the default
        // SharedPreferences.
        String boundFlag = flag ? "ok" : "not";
        SharedPreferences sharedPrefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putString("bind_flag", boundFlag);
        // commit writes the change synchronously before this method returns.
        editor.commit();
    }

}
