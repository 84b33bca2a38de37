/*
 * Runs once the enable-Bluetooth request has an answer: it passes the request code to the shared
 * static callback when one is set, then finishes the helper activity it was built with.
 */
package com.zalvelio.sportwatch.ble;

import android.content.Intent;

/**
 * Hands the enable request's code to the activity callback, then closes the helper activity.
 */
final class ActivityResultRunnable implements Runnable {
    final AsistActivity activity;
    final int requestCode;
    final int resultCode;
    final Intent data;

    ActivityResultRunnable(AsistActivity activity, int requestCode, int resultCode, Intent data) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public void run() {
        // The helper checks the request code (999) and reads the adapter state itself.
        if (AsistActivity.callback != null) {
            AsistActivity.callback.onStateChanged(requestCode);
        }
        // Finishing does not depend on the callback, so the helper closes even when no one is
        // listening.
        activity.finish();
    }
}
