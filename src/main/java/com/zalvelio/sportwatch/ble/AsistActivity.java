/*
 * A helper activity that hands itself to the static ActivityCallback when it is created, and
 * finishes at once if none is set. Results for request code 999 are passed on later through
 * ActivityResultRunnable, and other request codes get no handling here.
 */
package com.zalvelio.sportwatch.ble;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.zalvelio.sportwatch.ble.listener.ActivityCallback;

public class AsistActivity extends Activity {
    /**
     * Static and shared by every instance, so it must be set before the activity starts. Otherwise
     * onCreate finishes it straight away.
     */
    static ActivityCallback callback;

    public static void setCallback(ActivityCallback callback) {
        AsistActivity.callback = callback;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (callback == null) {
            finish();
        } else {
        	if (requestCode == 999) {
        		// The delay defaults to 2000 ms and drops to 50 ms only when the result is
        		// RESULT_OK. For example, a cancelled request is forwarded after 2 seconds.
        		int deplay = 2000;
        		if (resultCode == RESULT_OK) deplay= 50;
        		// A Handler built with no arguments binds to the current thread's looper, which
        		// for activity callbacks is the main thread.
        		new Handler().postDelayed(new ActivityResultRunnable(this, requestCode, resultCode, data), deplay);
			}
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (callback != null) callback.onActivityChanged(this);
        else finish();
    }
}
