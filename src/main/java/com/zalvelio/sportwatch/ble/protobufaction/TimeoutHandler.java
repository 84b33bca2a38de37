/*
 * Runs on the looper it was given. When a delayed message fires and the action is still not
 * complete, it releases the transport with finishAction without reporting any outcome.
 */
package com.zalvelio.sportwatch.ble.protobufaction;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class TimeoutHandler extends Handler {
    final BaseE2Action action;

    TimeoutHandler(BaseE2Action action, Looper looper) {
        super(looper);
        this.action = action;
    }

    @Override
    public final void handleMessage(Message message) {
        if (!action.complete) {
            action.bleConnection.finishAction();
        }
    }
}
