/*
 * Handler bound to the main looper, so its messages run on the main thread whichever thread
 * created it. It keeps a reference to the notifier that owns it.
 */
package com.zalvelio.sportwatch.ble.encslib;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Receives the notifier's message 0, sent 2 s after register and removed on release; nothing
 * further is done with it.
 */
final class DelayHandler extends Handler {
    final CallSmsNotifier notifier;

    DelayHandler(CallSmsNotifier notifier) {
        super(Looper.getMainLooper());
        this.notifier = notifier;
    }

    @Override
    public void handleMessage(Message msg) {
    }
}
