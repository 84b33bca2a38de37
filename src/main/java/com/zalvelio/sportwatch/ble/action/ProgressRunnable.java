/*
 * Posted by notifyProgress to the main handler with the finished packet count, which it passes to
 * onProgress when a progress listener is set.
 */
package com.zalvelio.sportwatch.ble.action;

final class ProgressRunnable implements Runnable {

    final BaseBleAction action;
    final int progress;

    ProgressRunnable(BaseBleAction action, int progress) {
        this.action = action;
        this.progress = progress;
    }

    @Override
    public final void run() {
        if (this.action.progressListener != null) {
            this.action.progressListener.onProgress(progress);
        }

    }
}
