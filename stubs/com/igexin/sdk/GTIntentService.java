/*
 * Stand-in for the Getui push SDK's GTIntentService (com.igexin.sdk, not served): the base of the
 * app's push intent service, an android.app.Service. The SDK starts it with an event; this stand-in
 * reads the event from the start intent's extras (EXTRA_CLIENT_ID: the client id; EXTRA_PAYLOAD: a
 * transmitted message's bytes, absent with EXTRA_CLICK for a tap on a notification) and calls the
 * matching callback.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends Service {

	public static final String EXTRA_CLIENT_ID = "clientid";
	public static final String EXTRA_PAYLOAD = "payload";
	public static final String EXTRA_CLICK = "click";

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent != null) {
			String clientId = intent.getStringExtra(EXTRA_CLIENT_ID);
			if (intent.hasExtra(EXTRA_PAYLOAD) || intent.getBooleanExtra(EXTRA_CLICK, false))
				onReceiveMessageData(this, new GTTransmitMessage(clientId, intent.getByteArrayExtra(EXTRA_PAYLOAD)));
			else if (clientId != null)
				onReceiveClientId(this, clientId);
		}
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	public abstract void onReceiveServicePid(Context context, int pid);

	public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

	public abstract void onReceiveClientId(Context context, String clientid);

	public abstract void onReceiveOnlineState(Context context, boolean online);

	public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);
}
