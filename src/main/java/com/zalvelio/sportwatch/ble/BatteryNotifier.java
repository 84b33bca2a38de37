/*
 * Turns a battery reading received as text into an int and posts a BatteryRunnable to
 * BleManager.mainHandler, which notifies the battery listeners there.
 */
package com.zalvelio.sportwatch.ble;

final class BatteryNotifier implements BluetoothLeConnector.ValueCallback {
    final BleManager manager;

    BatteryNotifier(BleManager manager) {
        this.manager = manager;
    }

    @Override
    public void onValue(String battery) {
        BleManager.mainHandler.post(new BatteryRunnable(this.manager, BleManager.parseIntOrDefault(battery)));
    }
}
