/*
 * Callback receiving a new Activity or an integer state change.
 */
package com.zalvelio.sportwatch.ble.listener;

import android.app.Activity;

public interface ActivityCallback {
    void onActivityChanged(Activity activity);

	void onStateChanged(int state);
}
