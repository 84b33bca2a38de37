package com.zalvelio.sportwatch.ble.callback;

/**
 * Reports the device firmware version string.
 */
public interface OnDeviceVersionListener {

    /**
     * Version number
     *
     * @param version
     */
    void onVersion(String version);
}
