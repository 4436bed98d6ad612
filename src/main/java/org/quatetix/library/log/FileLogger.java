/*
 * Appends timestamped lines to one file, opening and closing it on every write. Logger calls
 * setDir and write. Both are synchronized on the class, so lines from different threads never
 * interleave, and each write sees the latest dir.
 */
package org.quatetix.library.log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * When enabled, Logger's lines are appended to FILE_NAME in the app's files dir. The dir is taken
 * from the last Context that Logger was given as a tag; lines logged before the first one are
 * not written.
 */
public final class FileLogger {

	public static final String FILE_NAME = "app.log";

	/**
	 * Volatile, so setEnabled from any thread takes effect without the lock.
	 */
	private static volatile boolean enabled;
	private static File dir;

	private FileLogger() {
	}

	public static void setEnabled(boolean enabled) {
		FileLogger.enabled = enabled;
	}

	static synchronized void setDir(File filesDir) {
		dir = filesDir;
	}

	static synchronized void write(String tag, String msg) {
		if (!enabled || dir == null) {
			return;
		}
		String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
		Writer writer = null;
		try {
			// The file is opened in append mode, so it grows across runs; each line reads "time
			// tag: msg".
			writer = new OutputStreamWriter(new FileOutputStream(new File(dir, FILE_NAME), true), "UTF-8");
			writer.write(time + " " + tag + ": " + msg + "\n");
		} catch (IOException e) {
			// A failed write only prints a stack trace; the caller never sees it.
			e.printStackTrace();
		} finally {
			if (writer != null) {
				try {
					writer.close();
				} catch (IOException e) {
				}
			}
		}
	}
}
