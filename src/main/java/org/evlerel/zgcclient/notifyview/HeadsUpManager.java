/*
 * A single shared instance posts HeadsUp notifications through the system NotificationManager and
 * remembers the last id so that cancel() can remove it. Every getInstant call replaces the stored
 * context.
 */
package org.evlerel.zgcclient.notifyview;

import android.app.NotificationManager;
import android.content.Context;

/**
 * 顶部悬浮通知管理: shows a HeadsUp through the NotificationManager; cancel() closes the last one shown.
 */
public class HeadsUpManager {

	private static HeadsUpManager instance;
	private Context context;
	/**
	 * Only the most recent id is kept. Calling cancel() before any notify cancels id 0.
	 */
	private int lastId;

	public static synchronized HeadsUpManager getInstant(Context context) {
		if (instance == null) {
			instance = new HeadsUpManager();
		}
		// The application context is stored, so the long-lived singleton never holds on to an
		// Activity.
		instance.context = context.getApplicationContext();
		return instance;
	}

	public void notify(int id, HeadsUp headsUp) {
		lastId = id;
		notificationManager().notify(id, headsUp.getNotification());
	}

	public void cancel() {
		notificationManager().cancel(lastId);
	}

	private NotificationManager notificationManager() {
		return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
	}
}
