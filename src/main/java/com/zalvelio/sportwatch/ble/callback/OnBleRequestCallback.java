/*
 * Generic over the result type, so each request declares what its success result carries.
 */
package com.zalvelio.sportwatch.ble.callback;

/**
 * Result of one watch request, called on the main thread: code 0 with the result, or -1 with null
 * when the request failed, timed out or had invalid parameters.
 */
public interface OnBleRequestCallback<T> {

    void onCallback(int code, T result);
}
