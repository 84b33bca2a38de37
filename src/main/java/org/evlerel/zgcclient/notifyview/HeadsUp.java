/*
 * Wraps a built Notification so callers can decide whether clearing notifications removes it, and
 * HeadsUpManager posts it. The Builder adds buildHeadUp, which sets high priority and builds the
 * wrapper in one step.
 */
package org.evlerel.zgcclient.notifyview;

import android.app.Notification;
import android.content.Context;

/**
 * 顶部悬浮通知: a notification shown at high priority; a sticky one stays until HeadsUpManager
 * cancels it.
 */
public class HeadsUp {

	private final Notification notification;

	private HeadsUp(Notification notification) {
		this.notification = notification;
	}

	public void setSticky(boolean sticky) {
		if (sticky) {
			// Only the FLAG_NO_CLEAR bit is set or cleared; every other flag on the notification
			// is kept.
			notification.flags |= Notification.FLAG_NO_CLEAR;
		} else {
			notification.flags &= ~Notification.FLAG_NO_CLEAR;
		}
	}

	/**
	 * Package-private, so only code in this package, such as HeadsUpManager, reads the wrapped
	 * notification.
	 */
	Notification getNotification() {
		return notification;
	}

	public static class Builder extends Notification.Builder {

		public Builder(Context context) {
			super(context);
		}

		@SuppressWarnings("deprecation")
		public HeadsUp buildHeadUp() {
			// Setting priority last overrides any priority the caller gave the builder before this
			// call.
			setPriority(Notification.PRIORITY_HIGH);
			return new HeadsUp(build());
		}
	}
}
