/*
 * Delivers one heart-rate value, with the device search result it belongs to, to each
 * OnHeartRateListener registered on BleManager, in list order.
 */
package com.zalvelio.sportwatch.ble;

import com.zalvelio.sportwatch.ble.callback.BluetoothDeviceSearchResult;
import com.zalvelio.sportwatch.ble.callback.OnHeartRateListener;

final class HeartRateRunnable implements Runnable {
    final BleManager manager;
    final BluetoothDeviceSearchResult result;
    final int heartrate;

    HeartRateRunnable(BleManager manager, BluetoothDeviceSearchResult result, int heartrate) {
        this.manager = manager;
        this.result = result;
        this.heartrate = heartrate;
    }

    @Override
    public void run() {
        // The list size is read again on every pass, so a listener added during delivery is also
        // called.
        for (int i = 0; i < this.manager.heartRateListeners.size(); i++) {
            ((OnHeartRateListener) this.manager.heartRateListeners.get(i)).onHeartRate(this.result, this.heartrate);
        }
    }
}
