/*
 * Forwards the code and result it receives, unchanged, to the wrapped callback.
 */
package com.zalvelio.sportwatch.ble;

import com.zalvelio.sportwatch.ble.callback.OnBleRequestCallback;

/**
 * Kept for the deprecated getGpsFileStart: the watch needs no such request any more, so nothing is
 * sent and the caller's callback is not called.
 */
final class GpsFileStartCallback implements OnBleRequestCallback<Boolean> {
    /**
     * Must not be null: onCallback calls it without a check.
     */
    final OnBleRequestCallback<Boolean> callback;

    GpsFileStartCallback(OnBleRequestCallback<Boolean> callback) {
        this.callback = callback;
    }

    @Override
    public void onCallback(int code, Boolean result) {
        callback.onCallback(code, result);
    }
}
