/*
 * Receives each heart-rate reading together with the device that sent it.
 */
package com.zalvelio.sportwatch.ble.callback;

/**
 * Live heart rate from the connected watch.
 */
public interface OnHeartRateListener {
    void onHeartRate(BluetoothDeviceSearchResult device, int heartRate);
}
