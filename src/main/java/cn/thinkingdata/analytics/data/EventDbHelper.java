/*
 * Opens a named SQLite database at schema version 1 and reads every row of its EVENTS table into a
 * JSON array, ordered by creation time, with each entry holding the creation time and click date
 * as strings.
 */
package cn.thinkingdata.analytics.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONArray;
import org.json.JSONObject;

public final class EventDbHelper extends SQLiteOpenHelper {

	public EventDbHelper(Context context, String dbName) {
		super(context, dbName, null, 1);
	}

	@Override
	public final void onCreate(SQLiteDatabase db) {

	}

	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	public final JSONArray getAllEvents() {
		JSONArray eventArray = new JSONArray();
		Cursor cursor = null;
		try {
			SQLiteDatabase db = getReadableDatabase();
			// column names cannot be bound as parameters, so the sort column is written into the query
			StringBuilder sql = new StringBuilder("SELECT * FROM ").append("EVENTS").append(" ORDER BY ").append(CREATE_TIME);
			cursor = db.rawQuery(sql.toString(), null);
			while (cursor.moveToNext()) {
				JSONObject event = new JSONObject();
				event.put(CREATE_TIME, cursor.getString(cursor.getColumnIndex(CREATE_TIME)));
				event.put(CLICK_DATE, cursor.getString(cursor.getColumnIndex(CLICK_DATE)));
				eventArray.put(event);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The helper's database is closed after each read, so the next call opens it again
			// through getReadableDatabase.
			close();
			if (cursor != null) {
				cursor.close();
			}
		}
		return eventArray;
	}

	private final static String CREATE_TIME = "creattime";
	private final static String CLICK_DATE = "clickdata";
}
