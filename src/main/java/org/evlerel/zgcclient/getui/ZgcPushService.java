/*
 * Started, not bound: onBind returns null, so a bind request gets no interface.
 */
package org.evlerel.zgcclient.getui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 个推推送服务（由PushManager.initialize启动）
 */
public class ZgcPushService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
