/*
 * Posted by notifyFail to the main handler; reports code -1 and a null result to the callback, if
 * one is set.
 */
package com.zalvelio.sportwatch.ble.action;

final class FailRunnable implements Runnable {

    final BaseBleAction action;

    FailRunnable(BaseBleAction action) {
        this.action = action;
    }

    @Override
    public final void run() {
        if (this.action.callback != null) {
            this.action.callback.onCallback(-1, null);
        }

    }
}
