/*
 * Posted by failWithTimeout; reports code -1 and a null result to the callback, as FailRunnable
 * does, if a callback is set.
 */
package com.zalvelio.sportwatch.ble.action;

final class TimeoutFailRunnable implements Runnable {

    final BaseBleAction action;

    TimeoutFailRunnable(BaseBleAction action) {
        this.action = action;
    }

    @Override
    public final void run() {
        if (this.action.callback != null) {
            this.action.callback.onCallback(-1, null);
        }

    }
}
