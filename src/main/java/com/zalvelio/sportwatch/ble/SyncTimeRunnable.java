/*
 * Issues the set-time request and turns its outcome into a single true or false for the listener.
 * When the request cannot be submitted, false is posted to the main thread instead.
 */
package com.zalvelio.sportwatch.ble;

import com.zalvelio.sportwatch.ble.callback.OnBleRequestCallback;
import com.zalvelio.sportwatch.ble.callback.OnSyncTimeListener;

/**
 * Sets the watch clock to the phone's time and reports the outcome on the main thread.
 */
final class SyncTimeRunnable implements Runnable {
    final boolean isGPS;
    final OnSyncTimeListener listener;

    SyncTimeRunnable(boolean isGPS, OnSyncTimeListener listener) {
        this.isGPS = isGPS;
        this.listener = listener;
    }

    @Override
    public void run() {
        boolean submitted = BluetoothLERequest.userSetTime(isGPS, new OnBleRequestCallback<Boolean>() {
            @Override
            public void onCallback(int code, Boolean result) {
                // Success needs both code 0 and a TRUE result; a null result counts as failure.
                report(code == 0 && Boolean.TRUE.equals(result));
            }
        });
        // When the request was not accepted, no request callback will come, so this post is the
        // listener's only answer.
        if (!submitted) {
            BleManager.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    report(false);
                }
            });
        }
    }

    private void report(boolean success) {
        if (listener != null) {
            listener.onSyncTime(success);
        }
    }
}
