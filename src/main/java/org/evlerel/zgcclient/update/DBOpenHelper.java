/*
 * Opens the app's SQLite file at schema version 1 and creates its Message table there. FileService
 * adds its own FileDownLog table to the same file.
 */
package org.evlerel.zgcclient.update;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 本地数据库（个人消息表Message）
 */
public class DBOpenHelper extends SQLiteOpenHelper {

	private static final String DBNAME = "zgcclient.db";
	private static final int VERSION = 1;

	public DBOpenHelper(Context context) {
		super(context, DBNAME, null, VERSION);
	}

	/**
	 * MessageDao also calls this on every construction, hence IF NOT EXISTS.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE IF NOT EXISTS Message (time TEXT, title TEXT, content TEXT, url TEXT, username TEXT, timeindex TEXT, isread TEXT)");
	}

	/**
	 * Contains no statements, so an upgrade from an older on-disk version leaves the existing
	 * tables as they are.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
