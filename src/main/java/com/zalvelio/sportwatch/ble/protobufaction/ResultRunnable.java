/*
 * Hands the action's result to its callback with code 0; nothing happens if no callback is set.
 */
package com.zalvelio.sportwatch.ble.protobufaction;

final class ResultRunnable implements Runnable {
    final BaseE2Action action;
    final Object result;

    ResultRunnable(BaseE2Action action, Object object) {
        this.action = action;
        this.result = object;
    }

    @Override
    public final void run() {
        if (action.callback != null) {
            action.callback.onCallback(0, result);
        }
    }
}
