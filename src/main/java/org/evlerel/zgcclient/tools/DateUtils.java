/*
 * Formats today or yesterday as yyyy-MM-dd, using the default time zone and locale.
 */
package org.evlerel.zgcclient.tools;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 计步器按天记录用的日期（yyyy-MM-dd）
 */
public class DateUtils {

	public static String getCurrentDay() {
		return new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
	}

	/**
	 * 昨天
	 */
	public static String getLastDay() {
		Calendar calendar = Calendar.getInstance();
		// Calendar.add rolls the month and year back as needed, so the 1st of a month gives the
		// last day of the previous month.
		calendar.add(Calendar.DAY_OF_MONTH, -1);
		return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
	}
}
