/*
 * Handles the reply to a device-info request made during connection. On success it sets the
 * device's real type from the reported type and the address, then continues the connection. On
 * failure it raises the connector's shared retryCount and asks again, and resets the connection
 * once the count passes 3.
 */
package com.zalvelio.sportwatch.ble;

import com.zalvelio.protocbuf.entity.DeviceInfo;
import com.zalvelio.sportwatch.ble.callback.OnBleRequestCallback;
import com.zalvelio.sportwatch.ble.util.DeviceTypeUtils;

final class DeviceInfoCallback implements OnBleRequestCallback {
    final BluetoothLeConnector connector;
    final String address;

    DeviceInfoCallback(BluetoothLeConnector connector, String address) {
        this.connector = connector;
        this.address = address;
    }

    @Override
    public void onCallback(int code, Object entity) {
        DeviceInfo.DeviceInfoPull response = (DeviceInfo.DeviceInfoPull) entity;
        if (code == 0) {
            this.connector.device.setRealType(DeviceTypeUtils.resolveDeviceType(response.getType(), this.address));
            this.connector.onRealTypeResolved();
            this.connector.continueConnect();
        } else {
            this.connector.retryCount++;
            // Starting from 0, failures one to three each re-request the type; the fourth failure
            // makes the count 4 and resets the connection.
            if (this.connector.retryCount > 3) {
                BluetoothLeConnector.resetConnection();
            } else {
                this.connector.requestDeviceType();
            }
        }
    }
}
