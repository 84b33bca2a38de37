/*
 * Posted by notifyEnd to the main handler; calls onEnd with true after success, false after
 * failure or timeout, if a progress listener is set.
 */
package com.zalvelio.sportwatch.ble.action;

final class EndRunnable implements Runnable {

    final BaseBleAction action;
    final boolean end;

    EndRunnable(BaseBleAction action, boolean t) {
        this.action = action;
        this.end = t;
    }

    @Override
    public final void run() {
        if (this.action.progressListener != null) {
            this.action.progressListener.onEnd(end);
        }

    }
}
