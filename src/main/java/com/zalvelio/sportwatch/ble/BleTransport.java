/*
 * Keeps a FIFO of actions and one current slot. execute only enqueues and posts startNext, which
 * does nothing while an action is current. Every write and every accepted reply re-arms a single
 * idle timer, so the time-out counts from the last traffic rather than from the start.
 * finishAction and failAction both post the clearing of current, so the next action starts on the
 * main thread after the caller has returned.
 */
package com.zalvelio.sportwatch.ble;

import android.os.Handler;

import com.zalvelio.sportwatch.ble.action.BleAction;
import com.zalvelio.sportwatch.ble.util.LogUtils;

import java.util.LinkedList;

/**
 * Runs the queued watch requests one at a time. The running action's request goes out in 20-byte
 * pieces, and only the replies it accepts reach it. When the watch stays silent for the write
 * time-out, the action hears of it through onSecondTimeout (a one-shot request is written again,
 * up to the retry count); when it stays silent longer, the action fails with a time-out and the
 * next one starts. Queue and timers live on the main thread.
 */
public final class BleTransport {
    private static final int PIECE_SIZE = 20;

    private final LinkedList<BleAction<?>> queue = new LinkedList<>();
    private final Handler handler = BleManager.getMainHandler();
    private volatile BleAction<?> current;
    /**
     * These defaults match BluetoothOptions. setOptions replaces both, and the new values apply
     * from the next timer that is armed.
     */
    private int writeRetry = 1;
    private int writeTimeOut = 1000;
    /**
     * Write time-outs in a row without an accepted reply.
     */
    private int silentCount = 0;

    private final Runnable idleTask = new Runnable() {
        @Override
        public void run() {
            onIdle();
        }
    };

    private final Runnable nextTask = new Runnable() {
        @Override
        public void run() {
            startNext();
        }
    };

    public void setOptions(BluetoothOptions options) {
        writeRetry = options.getWriteDataRetry();
        writeTimeOut = options.getWriteDataTimeOut();
    }

    public <T> boolean execute(BleAction<T> action) {
        synchronized (queue) {
            queue.add(action);
        }
        handler.post(nextTask);
        return true;
    }

    public void processData(final byte[] data) {
        // The reply is handled later on the main thread, so it works on a copy that later changes
        // to the caller's array cannot reach.
        final byte[] copy = data.clone();
        handler.post(new Runnable() {
            @Override
            public void run() {
                BleAction<?> action = current;
                // A reply the running action does not accept leaves the silence count and the
                // timer alone, so unrelated traffic cannot keep a request alive.
                if (action != null && action.checkResponse(copy)) {
                    silentCount = 0;
                    armIdleTimer();
                    action.receiveData(copy);
                }
            }
        });
    }

    /**
     * Writes a frame in 20-byte pieces; E2 frames may be longer than one piece.
     */
    public void writeData(byte[] frame) {
        LogUtils.printInfo("transport write :" + frame.length);
        // For a 45-byte frame the loop sends pieces of 20, 20 and 5 bytes, in order.
        for (int start = 0; start < frame.length; start += PIECE_SIZE) {
            byte[] piece = new byte[Math.min(PIECE_SIZE, frame.length - start)];
            System.arraycopy(frame, start, piece, 0, piece.length);
            BleManager.getInstance().sendData(piece);
        }
        // The timer is armed even for an empty frame, so an action whose request has no bytes
        // still times out.
        armIdleTimer();
    }

    public void finishAction() {
        final BleAction<?> done = current;
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Only the action that was current when finishAction was called is cleared. A late
                // finish from an action already dropped by a time-out leaves its successor
                // running.
                if (current == done) {
                    current = null;
                    startNext();
                }
            }
        });
    }

    public void failAction() {
        finishAction();
    }

    public void destroy() {
        synchronized (queue) {
            queue.clear();
        }
        handler.removeCallbacks(idleTask);
        handler.removeCallbacks(nextTask);
        current = null;
    }

    private void startNext() {
        if (current != null) {
            return;
        }
        // Drops the timer left by the previous action so it cannot fire against this one.
        handler.removeCallbacks(idleTask);
        BleAction<?> action;
        synchronized (queue) {
            action = queue.poll();
        }
        if (action == null) {
            return;
        }
        current = action;
        silentCount = 0;
        action.setTransport(this);
        action.notifyStart();
        action.execute();
        writeData(action.prepareData());
    }

    private void armIdleTimer() {
        handler.removeCallbacks(idleTask);
        handler.postDelayed(idleTask, writeTimeOut);
    }

    private void onIdle() {
        BleAction<?> action = current;
        if (action == null) {
            return;
        }
        boolean loop = action.isLoopRequired();
        silentCount++;
        // A looping read first gets one time-out of its own to re-request or finish.
        if (silentCount > writeRetry + (loop ? 1 : 0)) {
            LogUtils.printError("transport timeout");
            action.failWithTimeout();
            current = null;
            startNext();
            return;
        }
        action.onSecondTimeout();
        // This is checked after onSecondTimeout. The request is rewritten only while the same
        // one-shot action is still current; in any other case only the timer is re-armed.
        if (!loop && current == action) {
            writeData(action.prepareData());
        } else {
            armIdleTimer();
        }
    }
}
