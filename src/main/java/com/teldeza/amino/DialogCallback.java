/*
 * Handles the two buttons of the update dialog: the right one starts the download, both dismiss
 * the dialog, and both end the activity when finishAfter is set.
 */
package com.teldeza.amino;

import org.quatetix.micorprovider.b.VersionInfo;
import org.quatetix.micorprovider.network.UpdateManager;
import org.quatetix.ui.ButtonCallback;

class DialogCallback implements ButtonCallback {

	final MainActivity activity;
	final VersionInfo result;
	final boolean finishAfter;
	
	DialogCallback(MainActivity activity, VersionInfo result, boolean finishAfter) {
		this.activity = activity;
		this.result = result;
		this.finishAfter = finishAfter;
	}
	
	@Override
	public void onRightClick() {
		// The download starts before the dialog is dismissed, and finishing the activity comes
		// last.
		UpdateManager.getInstance().startDownload(activity, result);
		if (activity.updateDialog != null) {
			activity.updateDialog.dismiss();
		}

		if(finishAfter){
			activity.finish();
		}
	}

	@Override
	public void onLeftClick() {
		if (activity.updateDialog != null) {
			activity.updateDialog.dismiss();
		}
		if(finishAfter){
			activity.finish();
		}
	}
	

}
