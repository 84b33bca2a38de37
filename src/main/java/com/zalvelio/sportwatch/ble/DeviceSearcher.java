package com.zalvelio.sportwatch.ble;

/**
 * The searcher under the name BleManager uses; BluetoothLESearcher does the work.
 */
final class DeviceSearcher extends BluetoothLESearcher {
}
