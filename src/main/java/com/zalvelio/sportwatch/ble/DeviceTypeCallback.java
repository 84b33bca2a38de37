/*
 * Handles the reply to a watch-type request: on success it maps the reported watch code to the
 * device's real type and continues connecting. On failure it uses the retry and reset rule shared
 * with DeviceInfoCallback through the connector's retryCount.
 */
package com.zalvelio.sportwatch.ble;

import com.zalvelio.sportwatch.ble.action.entity.WatchTypeHolder;
import com.zalvelio.sportwatch.ble.callback.OnBleRequestCallback;
import com.zalvelio.sportwatch.ble.util.DeviceTypeUtils;

final class DeviceTypeCallback implements OnBleRequestCallback {
    final BluetoothLeConnector connector;

    DeviceTypeCallback(BluetoothLeConnector connector) {
        this.connector = connector;
    }

    @Override
    public void onCallback(int code, Object entity) {
        WatchTypeHolder holder = (WatchTypeHolder) entity;
        if (code == 0) {
            this.connector.device.setRealType(DeviceTypeUtils.getModelByCode(holder.getWatch()));
            this.connector.onRealTypeResolved();
            this.connector.continueConnect();
        } else {
            this.connector.retryCount++;
            // retryCount is the connector's field, so failures here and in DeviceInfoCallback add
            // to the same limit of three retries.
            if (this.connector.retryCount > 3) {
                BluetoothLeConnector.resetConnection();
            } else {
                this.connector.requestDeviceType();
            }
        }
    }
}
