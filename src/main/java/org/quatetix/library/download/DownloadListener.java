/*
 * DownloadManager posts these events to every registered listener. A download request ends in one
 * of onFileExists, onDownloadRunning, onDownloadComplete or onDownloadFailed, with onProgress and
 * onNotify coming in between.
 */
package org.quatetix.library.download;

import android.app.Notification;
import android.content.Context;

/**
 * DownloadManager's events, each called on the main thread.
 */
public interface DownloadListener {

	/** The file is already downloaded at path; nothing is fetched. */
	void onFileExists(Context context, String url, String path);

	/** The progress notification, just posted (only when the download was asked to notify). */
	void onNotify(Context context, String url, Notification notification);

	/** The url is asked again while its download runs. */
	void onDownloadRunning(Context context, String url);

	/** percent is 0-100 (0 while the length is unknown), speed in bytes per second, totalTime in ms. */
	void onProgress(Context context, String fileName, String url, float percent, long contentLength, long downloadSize, float speed, long totalTime);

	/**
	 * path is the absolute path of the finished file, after the temporary file has been renamed to
	 * it.
	 */
	void onDownloadComplete(Context context, String url, String fileName, String path);

	/** status is a DownloadError code. */
	void onDownloadFailed(Context context, String url, int status, String errorMessage);

	/** Other events by name; DownloadManager raises none of its own. */
	void onDownloadEvent(Context context, String url, String value);
}
