/*
 * Reads and writes the Message table through DBOpenHelper: insert, list a user's messages newest
 * first, set the read flag by timeIndex, and delete all or one. Each method opens the helper's
 * writable database and closes it before returning.
 */
package org.evlerel.zgcclient.getui;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.evlerel.zgcclient.config.ZgcclientApplication;
import org.evlerel.zgcclient.tools.PreferenceUtil;
import org.evlerel.zgcclient.update.DBOpenHelper;

/**
 * 个人消息数据库操作类
 */
public class MessageDao {
	private DBOpenHelper messageHelper;
    private SQLiteDatabase messageDb;
    
	/**
	 * Runs DBOpenHelper.onCreate on the writable database at every construction, not only when the
	 * database file is first created.
	 */
	public MessageDao(Context context){
		messageHelper = new DBOpenHelper(context);
		messageHelper.onCreate(messageHelper.getWritableDatabase());
	}
	
	
	/**
	 * 在数据库中增加一条消息信息
	 * @param msg
	 */
	public void inser(GetuiMessage msg){
		Log.e("jdoe******", "插入数据库 insert start");
		 SQLiteDatabase db = messageHelper.getWritableDatabase();
		 db.beginTransaction();
 		 try {
 			 // The username column takes the "username" preference, defaulting to "test", which is
 			 // the value getMsgList filters on. If execSQL throws, endTransaction rolls the insert
 			 // back and the exception propagates past db.close.
 			 db.execSQL(
 					 "insert into Message(time,title,content,url,username,timeindex,isread) values(?,?,?,?,?,?,?)", 
 					new Object[]{ 
 					 msg.time, 
 					 msg.getTitle(), 
 					 msg.content, 
 					 msg.getUrl(), 
 					 PreferenceUtil.getInstance(ZgcclientApplication.getInstance()).getPreference("username", "test"),
 					 msg.getTimeIndex(),
 					 msg.isRead()
				});
			db.setTransactionSuccessful(); 
 		 } finally {    
 			 db.endTransaction();  
 		 }
 		 db.close();
 		Log.e("jdoe******", "插入数据库 insert end");
	}
	
	/**
	 * 根据传来的用户名在数据库中查询该用户的消息列表信息
	 * @param username
	 * @return 消息列表
	 */
	public List<GetuiMessage> getMsgList(String username){
		
		SQLiteDatabase sqLiteDatabase = messageHelper.getWritableDatabase();
		// Time is stored as zero-padded "yyyy-MM-dd HH:mm" text, so descending text order is
		// newest first; messages within one minute have no set order.
		Cursor cursor = sqLiteDatabase.rawQuery("select * from Message where username=? order by time desc", new String[]{username});
		
		List<GetuiMessage> msglist = new ArrayList<GetuiMessage>();
		// With no rows, moveToFirst leaves the cursor after the last row, the loop is skipped and
		// an empty list is returned.
		cursor.moveToFirst();
		while(cursor.isAfterLast() == false){
			GetuiMessage msg = new GetuiMessage();
			msg.time = cursor.getString(cursor.getColumnIndex("time"));
			msg.title = cursor.getString(cursor.getColumnIndex("title"));
			msg.content = cursor.getString(cursor.getColumnIndex("content"));
			msg.url = cursor.getString(cursor.getColumnIndex("url"));
			msg.timeIndex= cursor.getString(cursor.getColumnIndex("timeindex"));
			msg.isRead= cursor.getString(cursor.getColumnIndex("isread"));
			
			msglist.add(msg);
			cursor.moveToNext();
		}
		cursor.close();
		sqLiteDatabase.close();
		return msglist;
	}
	
	/**
	 * 更新信息的状态isRead
	 * @param isRead
	 * @param timeIndex
	 */
	public void updateMsg(String isRead,String timeIndex){
		 SQLiteDatabase db = messageHelper.getWritableDatabase();
		 db.beginTransaction();
		 try {
			 // SQLite column names ignore case, so timeIndex matches the timeindex column; every
			 // row with that value gets the new isread.
			 db.execSQL(
					 "update Message set isread = ? where timeIndex = ?",
					 new Object[]{
						isRead,
						timeIndex
			 });
			 db.setTransactionSuccessful(); 
		 } finally {    
			 db.endTransaction();  
		 }
		 db.close();

	}
	
	
	/**
	 * 清除所有信息
	 */
	public void deleteAllMessage(){

		 SQLiteDatabase db = messageHelper.getWritableDatabase();
	     db.execSQL(
	    		 "delete  from Message ",
	    		 new Object[]{
	    		 });
	      db.close();
	}
	
	/**
	 * 清除一条信息
	 */
	public void deleteOneMessage(GetuiMessage msg){
		 SQLiteDatabase db = messageHelper.getWritableDatabase();
	     // Every row equal in all three values is removed; a null field binds as SQL NULL, which =
	     // never matches, so nothing is deleted.
	     db.execSQL(
	    		 "delete  from Message where time=? and title=? and url=?",
	    		 new Object[]{
					msg.time,
					msg.title,
					msg.url
	    		 });
	      db.close();
	}
}
