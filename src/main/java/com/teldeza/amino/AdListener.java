/*
 * Receives start-up results: readiness, or an update offer that is either forced or optional.
 */
package com.teldeza.amino;

import android.content.Context;

import org.quatetix.micorprovider.b.VersionInfo;

public interface AdListener {

	public void onReady();
	public void onForcedUpdate(Context context, VersionInfo data);
	public void onOptionalUpdate(Context context, VersionInfo data);

}
