/*
 * Passes the version string unchanged, without parsing, to BleManager.mainHandler inside a
 * VersionRunnable.
 */
package com.zalvelio.sportwatch.ble;

final class VersionNotifier implements BluetoothLeConnector.ValueCallback {
    final BleManager manager;

    VersionNotifier(BleManager manager) {
        this.manager = manager;
    }

    @Override
    public void onValue(String version) {
        BleManager.mainHandler.post(new VersionRunnable(this.manager, version));
    }
}
