/*
 * Receives a transfer's start, its percentage progress and its end with a success flag.
 */
package com.zalvelio.sportwatch.ble.callback;

/**
 * Progress of a longer transfer, called on the main thread.
 */
public interface OnBleProgressListener {

    void onStart();

    void onProgress(int percent);

    void onEnd(boolean success);
}
