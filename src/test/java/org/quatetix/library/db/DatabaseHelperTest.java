/*
 * Builds the database from the raw script, inserts one push_message row, closes the helper and
 * reads the row back through a fresh getInstance connection, so it proves the table exists and the
 * row outlives a reopen.
 */
package org.quatetix.library.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.teldeza.amino.RawIds;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

	@Test
	public void scriptCreatesPushMessageTableThatKeepsRowsAcrossReopen() {
		// All setup goes through init; getInstance is used only after it.
		DatabaseHelper.init(RuntimeEnvironment.getApplication(), "17bar.db3", false, RawIds.dbscript, 12);
		SQLiteDatabase db = DatabaseHelper.getInstance().getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("msg_id", 7);
		values.put("user_id", 1001);
		values.put("content", "{\"msgId\":7}");
		values.put("time", 1700000000000L);
		assertTrue(db.insert("push_message", null, values) != -1);
		// Closing here forces the query below onto a newly opened database, so the row must have
		// been persisted and not just held by the open connection.
		DatabaseHelper.getInstance().close();

		Cursor cursor = DatabaseHelper.getInstance().getWritableDatabase()
				.rawQuery("SELECT content, time FROM push_message WHERE user_id = ?", new String[]{"1001"});
		assertTrue(cursor.moveToFirst());
		assertEquals("{\"msgId\":7}", cursor.getString(0));
		assertEquals(1700000000000L, cursor.getLong(1));
		cursor.close();
		DatabaseHelper.getInstance().close();
	}
}
