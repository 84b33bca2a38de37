/*
 * Disconnects the manager's connector when run. The field is read at run time, so nothing happens
 * once it is null.
 */
package com.zalvelio.sportwatch.ble;

/**
 * Posted by BleManager.disconnect; the manager may have been destroyed by the time it runs.
 */
final class ConnectStateRunnable implements Runnable {
    final BleManager manager;

    ConnectStateRunnable(BleManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (manager.connector != null) {
            manager.connector.disconnect();
        }
    }
}
