/*
 * Wraps a connect listener: it tells the connector the attempt has finished, then passes the
 * result code to ConnectResultRunnable on BleManager.mainHandler.
 */
package com.zalvelio.sportwatch.ble;

import com.zalvelio.sportwatch.ble.callback.BluetoothDeviceSearchResult;
import com.zalvelio.sportwatch.ble.callback.OnDeviceConnectListener;

final class ConnectListenerWrapper implements OnDeviceConnectListener {
    final BleManager manager;
    final OnDeviceConnectListener listener;

    ConnectListenerWrapper(BleManager manager, OnDeviceConnectListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onConnect(int code, BluetoothDeviceSearchResult result) {
        this.manager.connector.onConnectFinished();
        // The result argument is dropped; ConnectResultRunnable reads the connected device from
        // the connector when it runs.
        BleManager.mainHandler.post(new ConnectResultRunnable(this, code));
    }
}
