/*
 * Base for a BLE request that sends one framed protobuf command and reassembles the device's
 * multi-packet reply. prepareData builds the outgoing frame from the subclass's command id and
 * payload, and execute submits the action to the shared executor. run then blocks until
 * receiveData delivers 20-byte packets, posts progress, and calls finishLoop once the frame is
 * covered or a timeout ends the wait. finishLoop checks the prefix, package number, CRC and
 * command id, then calls parseResult and getResult. The complete flag, read and set in
 * synchronized methods, lets only the first of success, failure or timeout post an outcome to the
 * main handler.
 */
package com.zalvelio.sportwatch.ble.protobufaction;

import android.os.Handler;

import com.zalvelio.protocbuf.entity.ErrorInfo;
import com.zalvelio.sportwatch.ble.BleManager;
import com.zalvelio.sportwatch.ble.BleTransport;
import com.zalvelio.sportwatch.ble.action.BleAction;
import com.zalvelio.sportwatch.ble.callback.OnBleProgressListener;
import com.zalvelio.sportwatch.ble.callback.OnBleRequestCallback;
import com.zalvelio.sportwatch.ble.util.ByteArrayUtils;
import com.zalvelio.sportwatch.ble.util.ByteUtils;
import com.zalvelio.sportwatch.ble.util.LogUtils;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseE2Action<T> implements BleAction<T> {
    /**
     * Set by prepareData to the serial id modulo 255 and written as the frame's second byte.
     * finishLoop requires the reply to carry the same value.
     */
    protected int pkgNo;

    /**
     * Monitor on which the run thread waits for packets; receiveData and checkTimeout wake it
     * through notifyLoop.
     */
    private Object waitLock = new Object();

    protected BleTransport bleConnection;
    protected OnBleRequestCallback<T> callback;
    private int priority;
    /**
     * True while run is still collecting packets. finishLoop clears it, which also makes later
     * checkTimeout calls do nothing.
     */
    private boolean looping = false;

    OnBleProgressListener progressListener;

    /**
     * Set by whichever outcome comes first. After that, further outcomes are skipped and
     * receiveData ignores new packets. TimeoutHandler also reads it.
     */
    boolean complete = false;
    /**
     * Packets in arrival order; packet i fills bytes i*20 to i*20+19 of the reassembled frame.
     * packetLock keeps an add consistent with the run thread's size checks.
     */
    private List<byte[]> receivedPackets = Collections.synchronizedList(new ArrayList<byte[]>());
    private final Object packetLock = new Object();

    /**
     * Taken from the first received packet by run; until then it is -1.
     */
    protected int resultPkgNo = -1;
    protected String resultPkgPrefix = "";
    private boolean submitted = false;
    private int lastProgress = 0;
    /**
     * Bound to the main looper in the constructor, so its messages are handled on the main thread.
     */
    private Handler timeoutHandler = null;

    public BaseE2Action() {
        timeoutHandler = new TimeoutHandler(BaseE2Action.this, BleManager.getApplication().getMainLooper());
    }

    /**
     * Synchronized with completeWithFailure and failWithTimeout so only one outcome is reported.
     * It cancels the pending timeout, releases the transport with finishAction and posts the
     * result through ResultRunnable.
     */
    private synchronized void notifySuccess(T result) {
        if (!complete) {
            cancelTimeout();
            LogUtils.logInfo("callbackResultSuccess..............");
            complete = true;
            notifyComplete(true);
            bleConnection.finishAction();
            BleManager.getMainHandler().post(new ResultRunnable(this, result));
        }
    }

    private void notifyComplete(boolean isSuccess) {
        BleManager.getMainHandler().post(new EndCallbackTask(this, isSuccess));
    }

    private void notifyLoop() {
        LogUtils.logInfo("notifyThread isLoop :" + looping);
        synchronized (waitLock) {
            waitLock.notifyAll();
        }
    }

    /**
     * Blocks until notifyLoop is called. An interrupt only prints the trace and returns, so
     * callers re-check their loop condition.
     */
    private void waitForData(int seen) {
        synchronized (waitLock) {
            try {
                LogUtils.logInfo("wait");
                // packets that came after they were counted need no waiting for
                if (receivedPackets.size() == seen) waitLock.wait();
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Removes pending messages with what 0, which is the only kind this class sends to
     * timeoutHandler.
     */
    private void cancelTimeout() {
        if (timeoutHandler != null) {
            timeoutHandler.removeMessages(0);
        }
    }

    /**
     * Validates the collected frame and decodes it; any failed check ends the action with failure.
     */
    private void finishLoop() {
        looping = false;
        LogUtils.logInfo("doneLoop");
        if (receivedPackets.size() == 0) {
            completeWithFailure();

        } else {
            byte[] bFirstData = receivedPackets.get(0);
            // The first packet must hold the one-byte prefix, the package number and the nine
            // bytes handed to parseBitField.
            if (bFirstData == null || bFirstData.length < 2 + 9) {
                completeWithFailure();
                return;
            }
            byte[] bytes_head = new byte[9];
            System.arraycopy(bFirstData, 2, bytes_head, 0, bytes_head.length);
            int[] f = new int[1];
            // The return value is used as the command length (two-byte id plus payload) and f[0]
            // as the number of length bytes. This matches the frame prepareData builds.
            int dataLen = ByteUtils.parseBitField(bytes_head, f);
            int len = f[0];
            // The frame spans 2 + len + dataLen + 2 bytes. For len 1 and dataLen 50 that is 55, so
            // at least three packets (60 bytes) are needed. The reply must also start with "A" and
            // echo pkgNo.
            if (len < 0 || dataLen < 2 || receivedPackets.size() * 20L < 2L + len + dataLen + 2 || !"A".equals(resultPkgPrefix) || pkgNo != resultPkgNo) {
                LogUtils.printError("BaseE2Action datas.size fail dataSize:" + (receivedPackets.size() * 20) + ",fullSize :" + (2 + len + dataLen + 2) + ",resultPkgPrefix :"
                        + resultPkgPrefix + ",pkgNo :" + pkgNo + ",resultPkgNo :" + resultPkgNo);
                completeWithFailure();
            } else {
                // Packets go at fixed 20-byte offsets, so a null packet or a short packet leaves
                // zeros in its slot.
                byte[] dataBytes = new byte[receivedPackets.size() * 20];
                for (int i = 0; i < receivedPackets.size(); i++) {
                    byte[] data = receivedPackets.get(i);
                    if (data == null) {
                        continue;
                    }
                    System.arraycopy(data, 0, dataBytes, i * 20, Math.min(data.length, 20));
                }
                // Payload after the two-byte command id, starting at offset 2 + len + 2; a dataLen
                // of 2 gives an empty payload.
                byte[] datas = new byte[dataLen - 2];
                System.arraycopy(dataBytes, 2 + len + 2, datas, 0, datas.length);

                // The CRC covers every byte before the two CRC bytes, the same span prepareData
                // checksums.
                byte[] command = new byte[2 + len + dataLen];
                System.arraycopy(dataBytes, 0, command, 0, command.length);
                byte[] crcByte = new byte[2];

                System.arraycopy(dataBytes, 2 + len + dataLen, crcByte, 0, 2);
                short crcInt = ByteUtils.crc16(command);
                short crcShort = ByteArrayUtils.readShortLittleEndian(crcByte, 0);
                if (crcInt != crcShort) {
                    LogUtils.printError("BaseE2Action crcInt != crcShort fail crcInt :" + crcInt + ",crcShort:" + crcShort);
                    completeWithFailure();
                } else {

                    byte[] bytes = dataBytes;
                    // Command id of the reply, read little-endian right after the length bytes.
                    short shortee = ByteArrayUtils.readShortLittleEndian(bytes, len + 2);

                    int cmdId = getCmdId();
                    short resultCmdIdGet = shortee;

                    LogUtils.printError("BaseE2Action  cmdId :" + cmdId + ",resultCmdIdGet :" + resultCmdIdGet + " , crcInt :" + crcInt + ",crcShort:" + crcShort);
                    if (cmdId != resultCmdIdGet) {
                        // A reply id of 153 is parsed as ErrorInfo.ErrorPull only so it can be
                        // logged; the action still fails.
                        if (resultCmdIdGet == 153) {
                            try {
                                ErrorInfo.ErrorPull errorPull = ErrorInfo.ErrorPull.parseFrom(datas);
                                LogUtils.printInfo("errorPull >>>>>" + errorPull);
                            } catch (InvalidProtocolBufferException e) {
                                e.printStackTrace();
                            }
                        }
                        completeWithFailure();
                    } else {
                        try {
                            // Subclasses store their result here. A thrown exception fails the
                            // action, which sets complete and skips the block below.
                            parseResult(datas);
                        } catch (Exception e) {
                            e.printStackTrace();
                            completeWithFailure();
                        }
                    }
                }
            }

            // Runs only if no outcome was reported yet; a null from getResult counts as failure.
            if (!complete) {
                cancelTimeout();
                if (timeoutHandler != null) {
                    // release the transport if the action is still not complete after 5 s
                    timeoutHandler.sendEmptyMessageDelayed(0, 5000);
                }
                final T result = getResult();
                if (result != null) {
                    this.notifySuccess(result);
                } else {
                    completeWithFailure();
                }
            }
        }
    }

    /**
     * Failure counterpart of notifySuccess: releases the transport with failAction and posts code
     * -1 through FailureRunnable.
     */
    private synchronized void completeWithFailure() {
        if (!complete) {
            cancelTimeout();
            complete = true;
            notifyComplete(false);
            bleConnection.failAction();
            BleManager.getMainHandler().post(new FailureRunnable(this));
        }
    }

    /**
     * Acts only while run is still collecting. It finishes with whatever has arrived, then wakes
     * the run thread so it can leave its loop.
     */
    private void checkTimeout() {
        if (looping) {
            LogUtils.printInfo("timeout doneLoop");
            finishLoop();
            notifyLoop();
        }
    }

    @Override
    public final int getStatus() {
        return priority;
    }


    @Override
    public final void setCallback(OnBleRequestCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public final void setTransport(BleTransport bleConnection) {
        this.bleConnection = bleConnection;
    }

    /**
     * Packets arriving after completion are only logged. The add happens under packetLock so run
     * counts a consistent list.
     */
    @Override
    public final void receiveData(byte[] packet) {
        if (complete) {
            LogUtils.logInfo("baseAction isComplete datas :" + receivedPackets.size());
        } else {
            synchronized (packetLock) {
                receivedPackets.add(packet);
            }
            notifyLoop();
        }
    }

    /**
     * Frame layout: 'A' (65), then pkgNo, then the command length as 7-bit groups with the low
     * group first. Next come the little-endian command id and the payload, then a little-endian
     * CRC16 of all preceding bytes.
     */
    @Override
    public final byte[] prepareData() {
        byte[] bcontents = buildPayload();
        int cmdId = getCmdId();
        pkgNo = SerialIdGenerator.getInstance().nextId() % 255;

        byte[] command = new byte[bcontents.length + 2];
        // Short.parseShort throws NumberFormatException when the command id lies outside the short
        // range.
        ByteArrayUtils.writeShortLittleEndian(command, Short.parseShort(String.valueOf(cmdId), 10), 0);
        System.arraycopy(bcontents, 0, command, 2, bcontents.length);
        String l = Integer.toBinaryString(command.length);
        System.out.println("l :" + l);
        List<String> binaryArray = new ArrayList<>();

        int start = l.length();
        // encode the command length in 7-bit groups, setting the high bit while more groups follow
        do {
            StringBuilder count = new StringBuilder();

            String x = l.substring(Math.max(0, start - 7), start);
            start = start - 7;
            // Example: a 200-byte command is 11001000 in binary. The first pass takes 1001000,
            // sets the high bit and yields 11001000 (0xC8). The second takes 1 and pads it to
            // 00000001, so the length bytes are C8 01.
            if (start > 0) {
                count.append("1");
            }
            count.append(x);
            StringBuilder s = new StringBuilder();
            // Short groups are left-padded with zeros to eight bits. A five-byte command gives 101
            // padded to 00000101, a single length byte.
            if (count.length() < 8) {
                int amend = x.length();
                for (int i = amend; i < 8; i++) {
                    s.append("0");
                }
            }
            String byteStr = s.toString() + count.toString();
            System.out.println("byteStr :" + byteStr);
            binaryArray.add(byteStr);

        } while (start > 0);
        byte[] result = new byte[binaryArray.size()];
        for (int i = 0; i < binaryArray.size(); i++) {
            result[i] = (byte) (Integer.parseInt(binaryArray.get(i), 2) & 0xff);
        }
        byte[] r = new byte[result.length + 2 + command.length];
        r[0] = 65;//0x41
        r[1] = (byte) ((byte) this.pkgNo & 0xff);
        System.arraycopy(result, 0, r, 2, result.length);
        System.arraycopy(command, 0, r, result.length + 2, command.length);
        byte[] childData = new byte[r.length + 2];
        short crct = ByteUtils.crc16(r);
        System.arraycopy(r, 0, childData, 0, r.length);
        ByteArrayUtils.writeShortLittleEndian(childData, crct, r.length);
        return childData;
    }

    /**
     * Synchronized with the submitted flag so repeated calls submit the action to the executor
     * only once.
     */
    @Override
    public final synchronized void execute() {
        if (submitted) {
            return;
        }
        submitted = true;
        LogUtils.logInfo("executedAction");
        BleManager.getInstance().getExecutor().submit(this);
    }

    /**
     * 普通action，不需要返回头
     *
     * @return boolean
     */
    @Override
    public final boolean checkResponse(byte[] buf) {
        // Every buffer is accepted here; frame checks happen in finishLoop.
        return true;
    }

    @Override
    public final boolean isLoopRequired() {
        return true;
    }

    /**
     * Subclass hooks. buildPayload supplies the bytes after the command id, and getCmdId supplies
     * the id the reply must echo. parseResult receives the reply payload, and getResult must
     * return non-null for success.
     */
    public abstract void parseResult(byte[] data) throws InvalidProtocolBufferException;

    public abstract byte[] buildPayload();

    public abstract int getCmdId();

    protected abstract T getResult();

    /**
     * Ends collection early, using the packets received so far, through checkTimeout.
     */
    @Override
    public final void onSecondTimeout() {
        LogUtils.logInfo("callbackToSecondTimeout");
        checkTimeout();
    }

    /**
     * Sets complete before checkTimeout, so the finishLoop call it may trigger reports nothing.
     * Only the FailCallbackTask posted here reaches the caller.
     */
    @Override
    public final synchronized void failWithTimeout() {
        if (!complete) {
            complete = true;
            cancelTimeout();
            LogUtils.printError("callbackResultFail..............");
            notifyComplete(false);
            checkTimeout();
            BleManager.getMainHandler().post(new FailCallbackTask(this));
        }
    }

    @Override
    public final void notifyStart() {
        BleManager.getMainHandler().post(new StartCallbackTask(this));
    }

    /**
     * Waits for the first packet and reads the header from it. It then waits until the packets
     * cover the expected frame size.
     */
    @Override
    public void run() {
        looping = true;
        while (looping && receivedPackets.size() == 0) {
            waitForData(0);
        }
        // Reached with no packets only when a timeout cleared looping; finishLoop then reports
        // failure.
        if (receivedPackets.size() == 0) {
            finishLoop();
            return;
        }

        byte[] bFirstData = receivedPackets.get(0);
        if (bFirstData == null || bFirstData.length < 2 + 9) {
            finishLoop();
            return;
        }
        // The prefix and package number are recorded for finishLoop's checks; the number is read
        // unsigned, 0 to 255.
        resultPkgPrefix = String.valueOf((char) bFirstData[0]);
        resultPkgNo = bFirstData[1] & 0xff;
        byte[] bytes_head = new byte[9];
        System.arraycopy(bFirstData, 2, bytes_head, 0, bytes_head.length);
        int[] f = new int[1];
        long dataLen = ByteUtils.parseBitField(bytes_head, f);
        int len = f[0];
        if (len < 0 || dataLen < 2) {
            finishLoop();
            return;
        }
        do {
            LogUtils.printInfo("run len :" + len + ",dataLen:" + dataLen + ",datas.size():" + receivedPackets.size());
            int progress = 0;
            int seen;
            synchronized (packetLock) {
                seen = receivedPackets.size();
                // Stays true until the packets cover the whole frame. Progress is capped at 99;
                // with 55 bytes expected, one packet gives 20*100/55 = 36.
                looping = receivedPackets.size() * 20L < 2L + len + dataLen + 2;
                progress = Math.min(99, (int) (receivedPackets.size() * 20L * 100L / (2L + len + dataLen + 2)));
            }
            // Progress is posted only when its value changes.
            if (lastProgress != progress) {
                lastProgress = progress;
                BleManager.getMainHandler().post(new ProgressCallbackTask(this, progress));
            }

            if (looping) {
                // Passing the count read under packetLock lets waitForData skip waiting if a
                // packet arrived since.
                waitForData(seen);
            } else {
                LogUtils.printError("do end doneLoop");
                finishLoop();
            }
        } while (looping);
        LogUtils.logInfo("run end");
    }
}
