/*
 * Builds a 20-byte "TIME" frame from values the caller supplies instead of the clock, and reports
 * whether the watch confirmed it.
 */
package com.zalvelio.sportwatch.ble.action.device;

import com.zalvelio.sportwatch.ble.action.BaseBleAction;
import com.zalvelio.sportwatch.ble.util.ByteArrayUtils;
import com.zalvelio.sportwatch.ble.util.ByteUtils;

/**
 * 设置时间参数
 *
 */
public final class SetTimeParamAction extends BaseBleAction<Boolean> {

    private boolean synced = false;

    private int hourValue;
    private int minuteValue;
    private int secondValue;
    private int yearValue;
    private int weekValue;
    private short sequence;
    private short code;
    private int offset = 0;
    private boolean flag = false;
    private boolean confirmed;

    private SetTimeParamAction() {
    }

    /**
     * The constructor is private, so this is the only way to build the action; values are stored
     * as given and encoded only in buildRequest.
     */
    public static SetTimeParamAction create(short code, int hourValue, int minuteValue, int secondValue, int yearValue, int weekValue, short sequence,
                                            boolean flag, boolean confirmed) {
        SetTimeParamAction action = new SetTimeParamAction();
        action.sequence = sequence;
        action.code = code;
        action.hourValue = hourValue;
        action.minuteValue = minuteValue;
        action.secondValue = secondValue;
        action.yearValue = yearValue;
        action.weekValue = weekValue;
        action.flag = flag;
        action.confirmed = confirmed;
        return action;
    }

    /**
     * Writes the low 8 bits of value at offset and advances offset, so 300 is written as 44.
     */
    private void writeByte(byte[] data, int value) {
        data[this.offset] = (byte) ((byte) value & 255);
        ++this.offset;
    }

    /**
     * Frame layout: bytes 0 to 3 hold "TIME", 4 and 5 the code, 6 to 10 the hour, minute, second,
     * year and week, 11 the flag, 12 and 13 the sequence, 14 the 0x45 marker, 15 to 17 the second,
     * year and week again, and 18 is 'C' when confirmed or 0x45 otherwise, while 19 stays zero.
     */
    @Override
    public final void buildRequest(byte[] data) {
        for (int i = 0; i < "TIME".length(); ++i) {
            data[i] = (byte) "TIME".charAt(i);
        }

        // offset restarts at 4 on every call, so rebuilding the frame does not shift the fields.
        this.offset = "TIME".length();
        ByteUtils.writeShortBigEndian(data, code, this.offset);
        this.offset += 2;
        this.writeByte(data, hourValue);
        this.writeByte(data, minuteValue);
        this.writeByte(data, secondValue);
        this.writeByte(data, yearValue);
        this.writeByte(data, weekValue);
        this.writeByte(data, this.flag ? 1 : 0);
        ByteArrayUtils.writeShortLittleEndian(data, sequence, this.offset);
        offset += 2;
        data[this.offset] = (byte) 0x45;
        offset += 1;
        writeByte(data, secondValue);
        writeByte(data, yearValue);
        writeByte(data, weekValue);
        if (this.confirmed) {
            data[this.offset] = (byte) ('C' & 255);
        } else {
            data[this.offset] = (byte) 0x45;
        }
    }

    @Override
    public final void parseResponse(byte[] data) {
        String sb = ByteUtils.toHexOrAscii(data, 6);
        if (sb.equals("TIMEOK")) {
            // synced is never cleared, so one confirming reply is enough.
            synced = true;
        }
    }

    @Override
    protected final void deliverResult() {
        // Without a confirmation the result is false, still delivered through notifySuccess.
        notifySuccess(Boolean.valueOf(synced));
    }

    @Override
    public final boolean checkResponse(byte[] data) {
        return ByteUtils.toHexOrAscii(data, 6).equals("TIMEOK");
    }
}
