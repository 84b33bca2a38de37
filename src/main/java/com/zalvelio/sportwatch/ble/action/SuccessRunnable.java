/*
 * Posted by notifySuccess to the main handler; reports code 0 with the result, held as an untyped
 * Object, to the callback if one is set.
 */
package com.zalvelio.sportwatch.ble.action;

final class SuccessRunnable implements Runnable {

    final Object result;
    final BaseBleAction action;

    SuccessRunnable(BaseBleAction action, Object t) {
        this.action = action;
        this.result = t;
    }

    @Override
    public final void run() {
        if (this.action.callback != null) {
            this.action.callback.onCallback(0, result);
        }

    }
}
