package com.zalvelio.sportwatch.ble.callback;

/**
 * Reports the device battery level.
 */
public interface OnDeviceBatteryListener {
    /**
     * Battery level
     *
     * @param battery
     */
    void onBattery(int battery);
}
