/*
 * Background task that reloads local data, then reports readiness and continues initialization
 * through its AppInitializer.
 */
package com.teldeza.amino;

import android.content.Context;

import org.quatetix.library.task.BaseTask;

class InitTask extends BaseTask {
	final AppInitializer owner;

	InitTask(AppInitializer owner) {
		this.owner = owner;
	}

	/**
	 * params must be [Context, AdListener] in that order; the same pair is republished in that
	 * order so onProgressUpdate can read it back.
	 */
	@Override
	public Object doInBackground(Object... params) {
		Context context = (Context) params[0];
		AdListener listener = (AdListener) params[1];

		try {
			owner.reloadLocalData(context);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Because this is in finally, onReady and initData still run when reloadLocalData throws.
			publishProgress(context,listener);
		}
		
		return null;
	}

	@Override
	public void onProgressUpdate(Object... values) {
		// onReady is called before initData starts.
		AdListener listener = (AdListener) values[1];
		listener.onReady();
		Context context = (Context) values[0];
		owner.initData(context,listener);
	}

}
