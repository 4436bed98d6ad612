/*
 * Runs each download on its own thread and reports to the listeners on the main thread. download
 * first refuses a url that is already running or a file that is already present. Then a thread
 * calls fetch, which streams the body into a temporary file, reports progress and renames the file
 * once the byte count matches. The thread then clears the notification, drops the url from running
 * and posts completion or failure.
 */
package org.quatetix.library.download;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.quatetix.library.download.error.DownloadError;

/**
 * Downloads a url into getDownloadDir(context) + fileName, one thread a download. The data goes
 * to fileName + ".tmp", renamed when complete, so an existing fileName is a complete download.
 */
@SuppressWarnings("deprecation")
public class DownloadManager {

	private static final String TMP_SUFFIX = ".tmp";
	private static final long NOTIFY_INTERVAL = 500;
	private static DownloadManager instance;

	/**
	 * Copy-on-write, so listeners can be added or removed while a posted event is iterating over
	 * them on the main thread.
	 */
	private final List<DownloadListener> listeners = new CopyOnWriteArrayList<DownloadListener>();
	/**
	 * Urls whose download thread has not finished. Only synchronized(running) touches it, because
	 * callers and download threads share it.
	 */
	private final Set<String> running = new HashSet<String>();

	private DownloadManager() {
	}

	public static synchronized DownloadManager getInstance() {
		if (instance == null) {
			instance = new DownloadManager();
		}
		return instance;
	}

	public void addListener(DownloadListener listener) {
		if (listener != null && !listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void removeListener(DownloadListener listener) {
		listeners.remove(listener);
	}

	/**
	 * Falls back to the internal files dir when getExternalFilesDir returns null. The result
	 * always ends in "/download/", so fileName is appended directly.
	 */
	public String getDownloadDir(Context context) {
		File base = context.getExternalFilesDir(null);
		if (base == null) {
			base = context.getFilesDir();
		}
		return base.getAbsolutePath() + "/download/";
	}

	/**
	 * notify: show a progress notification with icon iconRes while it runs.
	 */
	public void download(final Context context, final String url, final String fileName, final boolean notify, final int iconRes) {
		final File file = new File(getDownloadDir(context) + fileName);
		// The check and the add happen under one lock, so two calls for the same url cannot both
		// start a thread. The running check comes first, so a url whose file was just renamed but
		// whose thread has not finished is still reported as running.
		synchronized (running) {
			if (running.contains(url)) {
				post(new Event() {
					@Override
					void fire(DownloadListener listener) {
						listener.onDownloadRunning(context, url);
					}
				});
				return;
			}
			if (file.isFile()) {
				post(new Event() {
					@Override
					void fire(DownloadListener listener) {
						listener.onFileExists(context, url, file.getAbsolutePath());
					}
				});
				return;
			}
			running.add(url);
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				DownloadError error = null;
				String message = null;
				try {
					if (!fetch(context, url, file, notify, iconRes)) {
						error = DownloadError.ERROR_SERVER;
					}
				} catch (IOException e) {
					// The IOException is classed by the connectivity at the moment it is caught: a
					// network disconnect when no active network is connected, and an I/O error
					// otherwise.
					error = isConnected(context) ? DownloadError.ERROR_IO : DownloadError.ERROR_NETWORK_DISCONNECTED;
					message = e.getMessage();
				}
				if (notify) {
					// Uses the same id, url.hashCode(), that showNotification posts with.
					notificationManager(context).cancel(url.hashCode());
				}
				// The url is removed before the result is posted, so a listener that calls
				// download again from onDownloadComplete gets onFileExists, not onDownloadRunning.
				synchronized (running) {
					running.remove(url);
				}
				if (error == null) {
					post(new Event() {
						@Override
						void fire(DownloadListener listener) {
							listener.onDownloadComplete(context, url, fileName, file.getAbsolutePath());
						}
					});
				} else {
					final int code = error.code;
					// For example, for a short body this is the error's message, then ": ", then
					// "received 100 of 200 bytes".
					final String text = message != null ? error.message + ": " + message : error.message;
					post(new Event() {
						@Override
						void fire(DownloadListener listener) {
							listener.onDownloadFailed(context, url, code, text);
						}
					});
				}
			}
		}, "download").start();
	}

	/**
	 * false when the server does not answer 200.
	 */
	private boolean fetch(final Context context, final String url, File file, boolean notify, int iconRes) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setConnectTimeout(15000);
		connection.setReadTimeout(30000);
		try {
			// Any status other than 200 returns false before anything is written, and the caller
			// turns it into ERROR_SERVER.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return false;
			}
			final String fileName = file.getName();
			// -1 when the server sends no length. In that case percent stays 0, no final progress
			// report is made and the size check below is skipped.
			final long length = connection.getContentLength();
			final long start = SystemClock.elapsedRealtime();
			File tmp = new File(file.getPath() + TMP_SUFFIX);
			tmp.getParentFile().mkdirs();
			long size = 0;
			// Starting one interval in the past makes the first chunk report at once.
			long lastNotify = start - NOTIFY_INTERVAL;
			InputStream in = connection.getInputStream();
			OutputStream out = new FileOutputStream(tmp);
			try {
				byte[] buffer = new byte[8192];
				int count;
				while ((count = in.read(buffer)) != -1) {
					out.write(buffer, 0, count);
					size += count;
					long now = SystemClock.elapsedRealtime();
					// Reports at most once every NOTIFY_INTERVAL ms, plus once more when the last
					// announced byte arrives.
					if (now - lastNotify >= NOTIFY_INTERVAL || size == length) {
						lastNotify = now;
						final long done = size;
						final long time = now - start;
						// For example, 2,500,000 of 10,000,000 bytes after 2000 ms gives a percent
						// of 25.0 and a speed of 1,250,000 bytes per second; at 0 ms the speed is
						// just the bytes received.
						final float percent = length > 0 ? done * 100f / length : 0;
						final float speed = time > 0 ? done * 1000f / time : done;
						if (notify) {
							showNotification(context, url, fileName, iconRes, (int) percent);
						}
						post(new Event() {
							@Override
							void fire(DownloadListener listener) {
								listener.onProgress(context, fileName, url, percent, length, done, speed, time);
							}
						});
					}
				}
			} finally {
				out.close();
				in.close();
			}
			// A body cut short of its announced length fails here, so the target name is never
			// created.
			if (length >= 0 && size != length) {
				throw new IOException("received " + size + " of " + length + " bytes");
			}
			if (!tmp.renameTo(file)) {
				throw new IOException("cannot rename " + tmp);
			}
			return true;
		} finally {
			connection.disconnect();
		}
	}

	/**
	 * Runs on the download thread and replaces the download's single notification, id
	 * url.hashCode(), with a fresh one at the given percent. It then tells the listeners on the
	 * main thread.
	 */
	private void showNotification(final Context context, final String url, String fileName, int iconRes, int percent) {
		final Notification notification = new Notification();
		notification.icon = iconRes;
		notification.tickerText = fileName;
		notification.flags = Notification.FLAG_ONGOING_EVENT;
		notification.setLatestEventInfo(context, fileName, "已下载 " + percent + "%", null);
		notificationManager(context).notify(url.hashCode(), notification);
		post(new Event() {
			@Override
			void fire(DownloadListener listener) {
				listener.onNotify(context, url, notification);
			}
		});
	}

	private static NotificationManager notificationManager(Context context) {
		return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	private static boolean isConnected(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * Each event gets its own post to the main looper, and the listener list is read when the post
	 * runs, not when it is made.
	 */
	private void post(final Event event) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				for (DownloadListener listener : listeners) {
					event.fire(listener);
				}
			}
		});
	}

	private abstract static class Event {
		abstract void fire(DownloadListener listener);
	}
}
