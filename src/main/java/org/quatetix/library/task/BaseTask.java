/*
 * Base for one-shot background jobs: a subclass overrides doInBackground and the callbacks, then
 * calls start. start runs doInBackground on a new named thread and posts onFinished to the main
 * looper with the result or the error text. publishProgress, called from doInBackground, posts
 * onProgressUpdate to the main thread. Each start spawns a fresh thread, so calling it twice runs
 * the job twice.
 */
package org.quatetix.library.task;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs doInBackground on its own thread; onProgressUpdate and onFinished run on the main thread.
 */
public class BaseTask {

	public Object doInBackground(Object... params) {
		return null;
	}

	public void onProgressUpdate(Object... values) {
	}

	/**
	 * error is the exception's message when doInBackground threw, else null.
	 */
	public void onFinished(Object data, String error) {
	}

	public void publishProgress(final Object... values) {
		// Posts go to the main looper's queue, so progress updates arrive in the order they were
		// published.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				onProgressUpdate(values);
			}
		});
	}

	public void start() {
		// Names the thread after the subclass and passes no params.
		start(getClass().getSimpleName());
	}

	public void start(String name, final Object... params) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				Object data = null;
				String error = null;
				try {
					data = doInBackground(params);
				} catch (Exception e) {
					// Only Exceptions are caught. One without a message reports its toString, e.g.
					// "java.lang.NullPointerException".
					error = e.getMessage() != null ? e.getMessage() : e.toString();
				}
				final Object result = data;
				final String message = error;
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						onFinished(result, message);
					}
				});
			}
		}, name).start();
	}
}
