/*
 * Receives Android GATT events for one connection and passes them to BluetoothLeConnector or
 * BleManager. Connection and discovery outcomes become delayed messages on the connector's
 * stateHandler, or a connection reset. Successful reads are cached in serviceValueMaps as strings,
 * and version and battery values go to their own handlers. Notifications from the connector's
 * notify characteristic go to BleManager.processData; all other changed characteristics go back to
 * the connector. Write and descriptor-write results are reported to the connector so it can move
 * to its next step.
 */
package com.zalvelio.sportwatch.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.util.Log;

import com.zalvelio.sportwatch.ble.gatt.GattUuids;
import com.zalvelio.sportwatch.ble.util.ByteUtils;
import com.zalvelio.sportwatch.ble.util.LogUtils;

final class BleGattCallback extends BluetoothGattCallback {
    final BluetoothLeConnector connector;

    BleGattCallback(BluetoothLeConnector connector) {
        this.connector = connector;
    }

    @Override
    // function: 当连接状态发生变化时，或连接至蓝牙低功耗设备的远程GATT服务器时调用
    // BluetoothGatt gatt:该对象有的connect(), disconnect(), getService(), readCharacteristic()等方法
    public void onConnectionStateChange(BluetoothGatt gatt, final int status, int newState) {
        Log.d("BluetoothleConnector", "onConnectionStateChange status:" + status + ",newState :" + newState);
        // newState 2 is BluetoothProfile.STATE_CONNECTED; the next step is sent as message 0 to
        // stateHandler after 600 ms rather than run here.
        if (newState == 2) {
            BluetoothLeConnector.stateHandler.sendEmptyMessageDelayed(0, 600L);
        } else if (newState == 0) {
            LogUtils.logError("STATE_DISCONNECTED ..");
            BluetoothLeConnector.resetConnection();
            gatt.close();
        }
    }

    @Override
    // function: 当远程设备的BLE服务被发现时执行回调
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        Log.d("BluetoothleConnector", "onServicesDiscovered status :" + status);

        // Status 0 is BluetoothGatt.GATT_SUCCESS; on success, message 2 goes to stateHandler after
        // 200 ms, and any other status resets the connection.
        if (status == 0) {
            BluetoothLeConnector.stateHandler.sendEmptyMessageDelayed(2, 200L);
        } else {
            LogUtils.logError("onServicesDiscovered fail ..");
            BluetoothLeConnector.resetConnection();
        }
    }

    @Override
    //function: 读取指定特性的值完成时执行回调
    //BluetoothGatt gatt,最外层封装的BluetoothGatt对象;
    //status:如果操作成功为BluetoothGatt.GATT_SUCCESS;
    //BluetoothGattCharacteristic characteristic:被读取的特性;
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        LogUtils.printInfo("onCharacteristicRead status :" + status);
        // Failed reads are only logged; the connector gets no callback for them.
        if (status == 0) {
            LogUtils.printInfo("-------------------------------------");
            String uuidStr = characteristic.getUuid().toString();
            LogUtils.printInfo("uuid :" + uuidStr);
            byte[] values = characteristic.getValue();
            // A null or empty value is not cached, but handleCharacteristicRead below still runs
            // for every successful read.
            if (values != null && values.length > 0) {
                // Bytes are decoded with the platform default charset, which suits text values
                // such as the version.
                String value = new String(values);
                LogUtils.printInfo("onCharacteristicRead serviceValueMaps put key: " + uuidStr + " , value :" + value + ", data :" + ByteUtils.toSpacedHexString(values));
                connector.serviceValueMaps.put(uuidStr, value);
                if (GattUuids.isVersionUuid(uuidStr)) {
                    connector.onVersionRead(value);
                } else if (GattUuids.isBatteryUuid(uuidStr)) {
                    // The battery entry replaces the raw string cached just above with the
                    // unsigned first byte in decimal, so a byte of 0xC8 becomes "200".
                    connector.serviceValueMaps.put(uuidStr, "" + (values[0] & 255));
                    connector.onBatteryRead("" + (values[0] & 255));
                }

            }
            connector.handleCharacteristicRead(characteristic);
        }
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        LogUtils.printInfo("onCharacteristicWrite status :" + status);
        if (status == 0) {
            LogUtils.printInfo("*************************************");
            String uuidStr = characteristic.getUuid().toString();
            LogUtils.printInfo("uuid :" + uuidStr + ", write GATT_SUCCESS");
            byte[] values = characteristic.getValue();
            if (values != null && values.length > 0) {
                LogUtils.printInfo("onCharacteristicWrite : " + ByteUtils.toHexString(values));
            }
            // onWriteSuccess is reached only after a GATT_SUCCESS write while a notify
            // characteristic is set; failed writes are only logged.
            if (connector.notifyCharacteristic != null) {
                connector.onWriteSuccess();
            }
        }
    }

    @Override
    //当远程设备的特性发生变化时执行回调。一般接受数据都在这里
    //传入的参数BluetoothGattCharacteristic characteristic：发生变化的特性
    public void onCharacteristicChanged(BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic) {
        // Matching is by UUID string, so only notifications from the connector's notify
        // characteristic reach BleManager.processData.
        if (characteristic.getUuid().toString().equals(connector.notifyCharacteristic.getUuid().toString())) {
            BleManager.getInstance().processData(characteristic.getValue());
        } else {
            connector.handleCharacteristicChanged(characteristic);
        }
    }


    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        super.onDescriptorWrite(gatt, descriptor, status);
        LogUtils.printInfo("BaseConenctor onDescriptorWrite  status:" + status + ",descriptor.getUuid():" + descriptor.getUuid().toString() + ",Characteristic:" + descriptor.getCharacteristic().getUuid().toString());
        // The connector gets the characteristic that owns the descriptor, not the descriptor, and
        // gets it whatever the status.
        connector.onDescriptorWritten(descriptor.getCharacteristic());
    }
}
