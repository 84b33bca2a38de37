/*
 * Sends a frame that starts with 'C' and is zero after that, and tests each reply for the reset
 * pattern. Every reply is accepted, and the flag is reported as a success result, true or false.
 */
package com.zalvelio.sportwatch.ble.action.device;

import com.zalvelio.sportwatch.ble.action.BaseBleAction;
import com.zalvelio.sportwatch.ble.util.ByteUtils;
import com.zalvelio.sportwatch.ble.util.LogUtils;

/**
 * S3手表是否有重置
 *
 */
public final class CheckResetStateAction extends BaseBleAction<Boolean> {

    private boolean reset = false;

    public CheckResetStateAction() {
        setStatus(2);
    }

    @Override
    public final void buildRequest(byte[] data) {
        data[0] = (byte) 'C';
        data[1] = 0x00;
    }

    @Override
    public final void parseResponse(byte[] data) {
        // Reads bytes 0 to 7, so a shorter reply throws and run() logs it. Bytes 4 to 7 are
        // appended as unpadded hex, so 0,0,0,2 gives "0002", while a byte of 0x80 or more is
        // sign-extended to eight digits.
        byte[] watchByte = new byte[4];
        System.arraycopy(data, 0, watchByte, 0, 4);

        StringBuffer watchSb = new StringBuffer();
        watchSb.append(new String(watchByte));
        watchSb.append(Integer.toHexString(data[4]));
        watchSb.append(Integer.toHexString(data[5]));
        watchSb.append(Integer.toHexString(data[6]));
        watchSb.append(Integer.toHexString(data[7]));

        StringBuffer sb = new StringBuffer();
        sb.append(ByteUtils.toHexOrAsciiPayload(data));
        LogUtils.printError("CheckS3IsResetStateAction result :" + sb.toString() + ", watchSb:" + watchSb);

        //返回PR且手表标识为EZON0002时视为已重置
        if ("PR".equals(sb.toString()) && watchSb.toString().equals("EZON0002")) {
            // Never cleared, so one matching reply keeps the result true.
            reset = true;
        }
    }

    @Override
    protected final void deliverResult() {
        notifySuccess(Boolean.valueOf(reset));
    }

    @Override
    public final boolean checkResponse(byte[] data) {
        return true;
    }

}
