/*
 * One installed package as built by AppCache; of its fields only packageName carries a JsonField
 * name.
 */
package org.quatetix.micorprovider.cache;

import android.graphics.drawable.Drawable;

import org.quatetix.library.json.JsonField;
import org.quatetix.micorprovider.b.BaseUpdate;

public class AppInfo extends BaseUpdate {
	public String appName;
	public Long size;
	@JsonField(name = "packageName")
	public String packageName;
	public String versionName;
	public int versionCode;
	public Drawable icon;

	@Override
	public boolean equals(Object o) {
		if (o != null && o instanceof AppInfo) {
			AppInfo other = (AppInfo) o;
			// Equal only when packageName is non-null and both packageName and versionCode match,
			// so the same package at a different version is a different entry.
			return packageName != null && packageName.equals(other.packageName) && versionCode == other.versionCode;
		}

		return false;
	}
}
