/*
 * Delivers one firmware version string, in list order, to each OnDeviceVersionListener registered
 * on BleManager.
 */
package com.zalvelio.sportwatch.ble;

import com.zalvelio.sportwatch.ble.callback.OnDeviceVersionListener;

final class VersionRunnable implements Runnable {
    final BleManager manager;
    final String version;

    VersionRunnable(BleManager manager, String version) {
        this.manager = manager;
        this.version = version;
    }

    @Override
    public void run() {
        // Listeners are taken by index with the size read on every pass, so the list must stay
        // free of non-listener entries.
        for (int i = 0; i < this.manager.versionListeners.size(); i++) {
            ((OnDeviceVersionListener) this.manager.versionListeners.get(i))
                    .onVersion(this.version);
        }
    }
}
