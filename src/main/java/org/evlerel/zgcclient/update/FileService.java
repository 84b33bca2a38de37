/*
 * Keeps download records in a FileDownLog table inside the DBOpenHelper database. The table is
 * created when the service is constructed, and records can be deleted by download path and
 * version.
 */
package org.evlerel.zgcclient.update;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * 安装包下载记录（下载地址、版本）
 */
public class FileService {
	private DBOpenHelper openHelper;

	public FileService(Context context) {
		openHelper = new DBOpenHelper(context);
		// IF NOT EXISTS makes constructing this class repeatedly harmless.
		openHelper.getWritableDatabase().execSQL(
				"CREATE TABLE IF NOT EXISTS FileDownLog(downpath TEXT, version TEXT, downlength INTEGER)");
	}

	/**
	 * 删除该下载地址、该版本的下载记录
	 */
	public void delete(String downUrl, String version) {
		SQLiteDatabase db = openHelper.getWritableDatabase();
		// Bound arguments keep quotes in the URL from breaking the SQL. A row is removed only when
		// both the path and the version match.
		db.execSQL("delete from FileDownLog where downpath=? and version=?",
				new Object[] { downUrl, version });
		db.close();
	}
}
