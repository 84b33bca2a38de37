/*
 * Runs on the Timer thread 5000 ms after finishLoop and calls finishAction only if the action has
 * not completed; it reports nothing to listeners.
 */
package com.zalvelio.sportwatch.ble.action;

import java.util.TimerTask;

final class TimeoutTask extends TimerTask {

    final BaseBleAction action;

    TimeoutTask(BaseBleAction action) {
        this.action = action;
    }

    @Override
    public final void run() {
        if (!this.action.complete) {
            this.action.transport.finishAction();
        }

    }
}
