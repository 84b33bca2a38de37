/*
 * Tells the action's callback about a failure with code -1 and a null result; nothing happens if
 * no callback is set.
 */
package com.zalvelio.sportwatch.ble.protobufaction;

final class FailureRunnable implements Runnable {
    final BaseE2Action action;

    FailureRunnable(BaseE2Action action) {
        this.action = action;
    }

    @Override
    public final void run() {
        if (action.callback != null) {
            action.callback.onCallback(-1, null);
        }
    }
}
