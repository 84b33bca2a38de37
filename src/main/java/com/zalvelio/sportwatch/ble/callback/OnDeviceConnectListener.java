/*
 * Reports the outcome of a connection attempt together with the device it concerns.
 */
package com.zalvelio.sportwatch.ble.callback;

/**
 * Connection result: 0 connected, -1 failed or disconnected.
 */
public interface OnDeviceConnectListener {
    void onConnect(int code, BluetoothDeviceSearchResult device);
}
