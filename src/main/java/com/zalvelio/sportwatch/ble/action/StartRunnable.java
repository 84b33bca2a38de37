/*
 * Posted by notifyStart to the main handler; calls onStart on the progress listener, if one is
 * set.
 */
package com.zalvelio.sportwatch.ble.action;

final class StartRunnable implements Runnable {

    final BaseBleAction action;

    StartRunnable(BaseBleAction action) {
        this.action = action;
    }

    @Override
    public final void run() {
        if (this.action.progressListener != null) {
            this.action.progressListener.onStart();
        }

    }
}
