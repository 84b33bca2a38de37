/*
 * Sends the device's current local date and time, the zone offset and three caller-given values,
 * and reports whether the watch confirmed them.
 */
package com.zalvelio.sportwatch.ble.action.device;

import com.zalvelio.sportwatch.ble.action.BaseBleAction;
import com.zalvelio.sportwatch.ble.util.ByteArrayUtils;
import com.zalvelio.sportwatch.ble.util.ByteUtils;
import com.zalvelio.sportwatch.ble.util.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class SetDateTimeAction extends BaseBleAction<Boolean> {

    private boolean synced = false;

    private int modeValue;
    private int subModeValue;
    private int extraValue;
    private int offset = 0;
    private boolean flag = false;

    private SetDateTimeAction() {
    }

    /**
     * The constructor is private, so this is the only way to set the three values; each one is
     * later written as a single byte, keeping only its low 8 bits.
     */
    public static SetDateTimeAction create(int modeValue, int subModeValue, int extraValue) {
        SetDateTimeAction action = new SetDateTimeAction();
        action.modeValue = modeValue;
        action.subModeValue = subModeValue;
        action.extraValue = extraValue;
        return action;
    }

    /**
     * Frame layout: bytes 0 to 3 hold "TIME", 4 and 5 the year, 6 to 10 the month, day, hour,
     * minute and second, 11 the flag, 12 and 13 the getZoneOffsetMinutes value, 14 a marker, and
     * 15 to 17 the three create values, while 18 and 19 stay zero. offset restarts here, so every
     * prepareData builds from byte 0.
     */
    @Override
    public final void buildRequest(byte[] data) {
        for (int i = 0; i < "TIME".length(); ++i) {
            data[i] = (byte) "TIME".charAt(i);
        }
        offset = "TIME".length();

        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        String dateStr = formatter.format(new Date());
        LogUtils.printInfo("date :" + dateStr);

        short year = Short.parseShort(dateStr.substring(0, 4));
        ByteUtils.writeShortBigEndian(data, year, offset);
        offset += 2;

        byte temp;
        // Each two-digit pair is read as decimal, so "45" becomes the byte 45 (0x2D), not 0x45.
        for (int i = 4; i < dateStr.length(); i += 2) {
            String hexStr = dateStr.substring(i, i + 2);
            temp = (byte) Integer.parseInt(hexStr);
            data[this.offset] = (byte) ((byte) temp & 255);
            ++this.offset;
        }

        data[this.offset] = (byte) ((byte) (this.flag ? 1 : 0) & 255);
        ++this.offset;

        ByteArrayUtils.writeShortLittleEndian(data, ((short) ByteUtils.getZoneOffsetMinutes()), offset);
        offset += 2;

        data[this.offset] = (byte) 'E';
        offset += 1;

        data[this.offset] = (byte) ((byte) this.modeValue & 255);
        ++this.offset;

        data[this.offset] = (byte) ((byte) this.subModeValue & 255);
        ++this.offset;

        data[this.offset] = (byte) ((byte) this.extraValue & 255);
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
        // A missing confirmation still goes through notifySuccess, with false as the result,
        // rather than through notifyFail.
        notifySuccess(Boolean.valueOf(synced));
    }

    @Override
    public final boolean checkResponse(byte[] data) {
        return ByteUtils.toHexOrAscii(data, 6).equals("TIMEOK");
    }
}
