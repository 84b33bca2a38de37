/*
 * Validates hour-minute ranges and checks date strings against a pattern.
 */
package com.zalvelio.sportwatch.ble.util;

import android.text.TextUtils;

import com.zalvelio.sportwatch.ble.action.bpm.entity.TimeRange;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class TimeUtils {

    private static boolean isValidTime(TimeRange tr) {
        return tr.getHour() >= 0 && tr.getHour() <= 23 && tr.getMin() >= 0 && tr.getMin() <= 59;
    }

    /**
     * Null, out-of-range and reversed ranges fail, as does 00:00-00:00. Equal non-midnight times
     * pass: 08:30-08:30 is true, while 09:00-08:59 is false.
     */
    public static boolean isValidTimeRange(TimeRange startTime, TimeRange endTime) {
        if (startTime == null || endTime == null)
            return false;
        if (!isValidTime(startTime) || !isValidTime(endTime))
            return false;
        if (startTime.getHour() == endTime.getHour() && startTime.getHour() == 0 && startTime.getMin() == 0 && startTime.getMin() == endTime.getMin()){
            return false;
        }
        if (startTime.getHour() > endTime.getHour())
            return false;
        if (startTime.getHour() == endTime.getHour() && startTime.getMin() > endTime.getMin())
            return false;
        return true;
    }

    /**
     * Null or empty text returns false without parsing, and a ParseException is printed and also
     * gives false. The formatter is lenient by default and parse need not consume the whole
     * string, so true only means a leading part parsed.
     */
    public static boolean isValidDate(String strDate, String format) {
        boolean convertSuccess = false;
        if (!TextUtils.isEmpty(strDate)) {
            SimpleDateFormat formatter = ByteUtils.createDateFormat(format);
            try {
                formatter.parse(strDate);
                convertSuccess = true;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return convertSuccess;
    }
}
