/*
 * Callback contract for Bluetooth device searching: onSearch receives a state code (0 to 3 in
 * sequence, or the error -2) with a result.
 */
package com.zalvelio.sportwatch.ble.callback;

public interface OnBluetoothDeviceSearchListener {

    public static final int SEARCHING_READY = 0;
    public static final int SEARCHING_PERFORM = SEARCHING_READY + 1;
    public static final int SEARCHING_DONE = SEARCHING_PERFORM + 1;
    public static final int SEARCHING_CANCEL = SEARCHING_DONE + 1;

    public static final int SEARCH_ERROR_BLUETOOTH_OPENFAIL = -2;

    public void onSearch(int state, BluetoothDeviceSearchResult result);
}
