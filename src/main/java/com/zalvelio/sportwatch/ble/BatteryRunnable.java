/*
 * Delivers one battery level, in list order, to each OnDeviceBatteryListener registered on
 * BleManager; BatteryNotifier posts it to BleManager.mainHandler.
 */
package com.zalvelio.sportwatch.ble;

import com.zalvelio.sportwatch.ble.callback.OnDeviceBatteryListener;

final class BatteryRunnable implements Runnable {
    final BleManager manager;
    final int level;

    BatteryRunnable(BleManager manager, int level) {
        this.manager = manager;
        this.level = level;
    }

    @Override
    public void run() {
        // size() is read again on every pass, so a listener added during the loop is also called.
        for (int i = 0; i < this.manager.batteryListeners.size(); i++) {
            ((OnDeviceBatteryListener) this.manager.batteryListeners.get(i)).onBattery(this.level);
        }
    }
}
