/*
 * Contract for one watch request run as a Runnable: it builds its outgoing frame with prepareData,
 * takes incoming packets through receiveData and reports through the callback it is given.
 */
package com.zalvelio.sportwatch.ble.action;

import com.zalvelio.sportwatch.ble.BleTransport;
import com.zalvelio.sportwatch.ble.callback.OnBleRequestCallback;

public interface BleAction<T> extends Runnable {

    int getStatus();

    void setCallback(OnBleRequestCallback<T> callback);

    void setTransport(BleTransport transport);

    void receiveData(byte[] data);

    byte[] prepareData();

    boolean isLoopRequired();

    void execute();

    boolean checkResponse(byte[] data);

    void onSecondTimeout();

    void notifyStart();

    void failWithTimeout();
}
