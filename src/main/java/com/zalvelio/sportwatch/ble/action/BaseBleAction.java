/*
 * Runs one request and reply exchange with the watch. prepareData zero-fills a 20-byte frame that
 * the subclass fills in buildRequest, and execute hands the action once to the BleManager
 * executor. There run() parses, through parseResponse, each packet that receiveData queued from
 * another thread. When the queue empties and no loop is required, or a timeout ends the loop,
 * finishLoop asks deliverResult for the result and arms a 5000 ms timer. notifySuccess, notifyFail
 * and failWithTimeout share the complete flag, so only the first of them reports, and listener and
 * callback calls are posted to the main handler.
 */
package com.zalvelio.sportwatch.ble.action;

import com.zalvelio.sportwatch.ble.BleManager;
import com.zalvelio.sportwatch.ble.BleTransport;
import com.zalvelio.sportwatch.ble.callback.OnBleProgressListener;
import com.zalvelio.sportwatch.ble.callback.OnBleRequestCallback;
import com.zalvelio.sportwatch.ble.util.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;

public abstract class BaseBleAction<T> implements BleAction<T> {

    private int status;

    protected OnBleRequestCallback<T> callback;
    OnBleProgressListener progressListener;
    protected BleTransport transport;
    /**
     * Filled by receiveData and drained from index 0 by run() on the executor thread, so it is a
     * synchronized list.
     */
    private List<byte[]> dataList = Collections.synchronizedList(new ArrayList<byte[]>());

    private Object lock = new Object();
    private boolean woken = false;
    private boolean executed = false;
    private int progress = 0;
    /**
     * Tells run() to keep waiting for more packets; it starts from isLoopRequired() and only
     * finishLoop clears it.
     */
    private boolean looping = false;
    private Timer timer;
    /**
     * Set by whichever of notifySuccess, notifyFail or failWithTimeout runs first; TimeoutTask
     * reads it from the timer thread.
     */
    boolean complete = false;

    @Override
    public final int getStatus() {
        return status;
    }

    protected final void setStatus(int status) {
        this.status = status;
    }

    public final void setProgressListener(OnBleProgressListener listener) {
        progressListener = listener;
    }

    @Override
    public final void setCallback(OnBleRequestCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public final void setTransport(BleTransport transport) {
        this.transport = transport;
    }

    /**
     * finishAction is called at once, while the end event and then the success callback are only
     * posted to the main handler.
     */
    protected final synchronized void notifySuccess(final T t) {
        if (!complete) {
            complete = true;
            cancelTimer();
            LogUtils.logInfo("callbackResultSuccess..............");
            notifyEnd(true);
            transport.finishAction();
            BleManager.getMainHandler().post(new SuccessRunnable(this, t));
        }
    }

    protected final void notifyEnd(final boolean t) {
        BleManager.getMainHandler().post(new EndRunnable(this, t));
    }

    @Override
    public final void receiveData(byte[] data) {
        if (complete) {
            LogUtils.printInfo("baseAction isComplete dataList :" + this.dataList.size());
        } else {
            dataList.add(data);
            notifyLoop();
        }
    }

    /**
     * Posts only when the count changes, so 3 then 3 yields one onProgress(3), and a first call
     * with 0 posts nothing because progress starts at 0.
     */
    protected final void notifyProgress(final int finishedPkgCount) {
        if (this.progress != finishedPkgCount) {
            this.progress = finishedPkgCount;
            LogUtils.logInfo("callbackProgressChanged..............preProgress :" + this.progress);
            BleManager.getMainHandler().post(new ProgressRunnable(this, finishedPkgCount));
        }
    }

    public abstract void buildRequest(byte[] data);

    /**
     * If buildRequest throws, the exception is printed and the partly filled frame is still
     * returned, with the bytes it did not reach left at 0.
     */
    @Override
    public final byte[] prepareData() {
        LogUtils.logInfo("prepare data..............");
        byte[] data = new byte[20];
        for (int i = 0; i < data.length; i++) {
            data[i] = 0;
        }
        try {
            buildRequest(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    @Override
    public final synchronized void execute() {
        if (!executed) {
            executed = true;
            LogUtils.printInfo("executedAction");
            BleManager.getInstance().getExecutor().submit(this);
        }
    }

    public abstract void parseResponse(byte[] data);

    protected abstract void deliverResult();

    protected final void sendData(byte[] data) {
        transport.writeData(data);
    }

    /**
     * With false, run() ends once the queued packets are parsed; with true it keeps waiting until
     * onSecondTimeout or failWithTimeout ends the loop.
     */
    @Override
    public boolean isLoopRequired() {
        return false;
    }

    @Override
    public void onSecondTimeout() {
        LogUtils.printInfo("callbackToSecondTimeout");
        this.handleTimeout();
    }

    @Override
    public void notifyStart() {
        LogUtils.logInfo("callbackProgressStart..............");
        BleManager.getMainHandler().post(new StartRunnable(this));
    }

    /**
     * Wakes run(); a wakeup sent before run() starts waiting is kept for its next wait.
     */
    private void notifyLoop() {
        LogUtils.printInfo("notifyThread isLoop :" + looping);
        synchronized (lock) {
            woken = true;
            lock.notifyAll();
        }
    }

    /**
     * Waits only if no wakeup is pending, then clears woken so the next call waits again; an
     * interrupt is printed and treated like a wakeup.
     */
    private void waitLoop() {
        synchronized (lock) {
            try {
                LogUtils.printInfo("wait");
                if (!woken) {
                    lock.wait();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            woken = false;
        }
    }

    protected final synchronized void notifyFail() {
        if (!complete) {
            complete = true;
            cancelTimer();
            LogUtils.logError("callbackResultFail..............");
            notifyEnd(false);
            transport.finishAction();
            BleManager.getMainHandler().post(new FailRunnable(this));
        }
    }

    /**
     * Unlike notifyFail it does not call finishAction; handleTimeout may still end the loop, which
     * calls deliverResult, but notifySuccess is then skipped because complete is already set.
     * run() is woken so that it returns.
     */
    @Override
    public final synchronized void failWithTimeout() {
        if (!complete) {
            complete = true;
            cancelTimer();
            LogUtils.logError("callbackResultFail..............");
            notifyEnd(false);
            this.handleTimeout();
            notifyLoop();
            BleManager.getMainHandler().post(new TimeoutFailRunnable(this));
        }
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * If no result has been reported yet, deliverResult is called, and when reached through
     * handleTimeout it runs on the thread that signalled the timeout, not on the executor.
     */
    private void finishLoop() {
        this.looping = false;
        LogUtils.printInfo("doneLoop");
        if (!complete) {
            deliverResult();
            cancelTimer();
            timer = new Timer();
            timer.schedule(new TimeoutTask(this), 5000);
        }
    }

    /**
     * Acts only while a loop runs; the wakeup afterwards lets run() see looping false and return.
     */
    private void handleTimeout() {
        if (looping) {
            LogUtils.printError("timeout doneLoop");
            finishLoop();
            notifyLoop();
        }
    }

    @Override
    public void run() {
        this.looping = isLoopRequired();
        byte[] resultData = null;

        if (dataList.size() == 0) {
            waitLoop();
        }

        while (true) {
            if (dataList.size() > 0) {
                LogUtils.printInfo("onParserResultData :" + dataList.size());
                try {
                    // Packets are taken in arrival order, and a parse exception is logged while
                    // later packets are still parsed.
                    resultData = dataList.get(0);
                    dataList.remove(0);
                    if (resultData != null) {
                        parseResponse(resultData);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.printError("onParserResultData exception :" + e.getLocalizedMessage());
                }
                // drain all queued packets before checking the loop state
                continue;
            } else {
                if (this.looping) {
                    waitLoop();
                } else {
                    LogUtils.printError("do end doneLoop");
                    finishLoop();
                }
            }

            if (!looping) {
                LogUtils.printInfo("run end");
                return;
            }
        }
    }


}
