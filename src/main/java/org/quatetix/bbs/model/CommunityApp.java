/*
 * Server fields describing one community app, including the downloadUrl that CommunityService
 * opens; hasUpdate and icon are held alongside them.
 */
package org.quatetix.bbs.model;

import android.graphics.Bitmap;

/**
 * One app of the community: the drawer grid and the community list show it.
 */
public class CommunityApp {
	public String name;
	public String iconUrl;
	public String packageName;
	public Integer versionCode;
	public String downloadUrl;

	/**
	 * Set by the binds: installed and older than versionCode.
	 */
	public boolean hasUpdate;
	public Bitmap icon;
}
