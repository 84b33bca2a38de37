/*
 * Stand-in for the Getui push SDK's PushManager (com.igexin.sdk, not served): only the members the
 * app calls. Like the SDK, it starts the app's push service, and once the intent service is
 * registered hands it this install's client id (kept in the stand-in's own preferences). Messages
 * are handed to the intent service by starting it (see GTIntentService) or by calling its callbacks.
 */
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushManager {

	private static final PushManager instance = new PushManager();

	public static PushManager getInstance() {
		return instance;
	}

	public void initialize(Context context, Class pushService) {
		context.startService(new Intent(context, pushService));
	}

	public void registerPushIntentService(Context context, Class<? extends GTIntentService> intentService) {
		SharedPreferences prefs = context.getSharedPreferences("igexin_standin", Context.MODE_PRIVATE);
		if (!prefs.contains("clientid"))
			prefs.edit().putString("clientid", UUID.randomUUID().toString().replace("-", "")).commit();
		context.startService(new Intent(context, intentService)
				.putExtra(GTIntentService.EXTRA_CLIENT_ID, prefs.getString("clientid", null)));
	}
}
