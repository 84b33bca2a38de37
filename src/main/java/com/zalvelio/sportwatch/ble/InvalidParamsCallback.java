/*
 * Reports -1 with no result to the given callback, if there is one. It is always posted to the
 * main handler, even when run is already on the main thread.
 */
package com.zalvelio.sportwatch.ble;

import com.zalvelio.sportwatch.ble.callback.OnBleRequestCallback;

/**
 * Answers a request whose parameters were refused: -1 with no result, on the main thread like
 * every watch result.
 */
final class InvalidParamsCallback<T> implements Runnable {
    final OnBleRequestCallback<T> callback;

    InvalidParamsCallback(OnBleRequestCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        BleManager.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onCallback(-1, null);
                }
            }
        });
    }
}
