/*
 * Delivers a connect outcome to the wrapped listener, together with the connector's connected
 * device as it is when this runs.
 */
package com.zalvelio.sportwatch.ble;

final class ConnectResultRunnable implements Runnable {
    final ConnectListenerWrapper wrapper;
    final int code;

    ConnectResultRunnable(ConnectListenerWrapper wrapper, int code) {
        this.wrapper = wrapper;
        this.code = code;
    }

    @Override
    public void run() {
        // Only codes -1 and 0 are passed on; any other code, or a null listener, is ignored.
        switch (this.code) {

            case -1:
                if (this.wrapper.listener != null) {
                    this.wrapper.listener.onConnect(-1, this.wrapper.manager.connector.getConnectedDevice());
                    break;
                }
                break;
            case 0:
                if (this.wrapper.listener != null) {
                    this.wrapper.listener.onConnect(0, this.wrapper.manager.connector.getConnectedDevice());
                    break;
                }
                break;

        }
    }
}
