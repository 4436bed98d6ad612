/*
 * Opens the app's SQLite database through one static helper that init replaces. onCreate and
 * onUpgrade both hand the database to runScript, which reads the whole raw resource and executes
 * it statement by statement.
 */
package org.quatetix.library.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.quatetix.library.log.Logger;

/**
 * The app's database: created, and on a version change brought up, by running the raw SQL
 * script, whose statements are separated by ';'.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	private static DatabaseHelper instance;
	private static boolean logEnabled;

	private final Context context;
	private final int scriptRes;

	private DatabaseHelper(Context context, String file, int scriptRes, int version) {
		super(context, file, null, version);
		this.context = context;
		this.scriptRes = scriptRes;
	}

	/**
	 * Any earlier helper is closed before it is replaced, and only the application context is
	 * kept. getInstance returns null until this has run.
	 */
	public static synchronized void init(Context context, String file, boolean log, int rawScriptRes, int version) {
		setLogEnabled(log);
		if (instance != null) {
			instance.close();
		}
		instance = new DatabaseHelper(context.getApplicationContext(), file, rawScriptRes, version);
	}

	public static synchronized DatabaseHelper getInstance() {
		return instance;
	}

	public static void setLogEnabled(boolean enabled) {
		logEnabled = enabled;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		runScript(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// The same full script runs whatever oldVersion and newVersion are.
		runScript(db);
	}

	private void runScript(SQLiteDatabase db) {
		String script;
		try {
			InputStream in = context.getResources().openRawResource(scriptRes);
			try {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				int count;
				while ((count = in.read(buffer)) != -1) {
					out.write(buffer, 0, count);
				}
				script = out.toString("UTF-8");
			} finally {
				in.close();
			}
		} catch (IOException e) {
			// A read failure leaves onCreate or onUpgrade as this unchecked exception.
			throw new IllegalStateException("cannot read the database script", e);
		}
		// The split is on every ';' in the text, so no statement may contain one itself. Blank
		// pieces, such as the one after a final ';', are skipped. The trimmed text is only logged;
		// the untrimmed piece is what gets executed.
		for (String statement : script.split(";")) {
			if (statement.trim().length() > 0) {
				if (logEnabled) {
					Logger.log("DatabaseHelper", statement.trim());
				}
				db.execSQL(statement);
			}
		}
	}
}
