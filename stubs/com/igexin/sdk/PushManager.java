/*
 * Stand-in for the Getui push SDK's PushManager (com.igexin.sdk, not served): only the members the
 * app calls. There is no push cloud here, so it starts nothing; pushes and the client id reach the
 * app through its intent service (see GTIntentService).
 */
package com.igexin.sdk;

import android.content.Context;

public class PushManager {

	private static final PushManager instance = new PushManager();

	public static PushManager getInstance() {
		return instance;
	}

	public void initialize(Context context, Class pushService) {
	}

	public void registerPushIntentService(Context context, Class<? extends GTIntentService> intentService) {
	}
}
