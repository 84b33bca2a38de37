/*
 * Carries a time string read from the watch, together with a flag and a time-zone number.
 * getTimeDate parses the string with the yyMMddHHmmss pattern from ByteUtils.createDateFormat.
 * When parsing fails it prints the stack trace and returns null, so callers must handle a null
 * Date.
 */
package com.zalvelio.sportwatch.ble.action.entity;

import com.zalvelio.sportwatch.ble.util.ByteUtils;

import java.text.ParseException;
import java.util.Date;

public class TimeHolder {

	private String time;
	
	private boolean isTimeNor;
	
	private int timeZone;

	public String getTime() {
		return time;
	}

	public Date getTimeDate(){
		Date date = null;
		try {
			date = ByteUtils.createDateFormat("yyMMddHHmmss").parse(time);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}
	
	public void setTime(String time) {
		this.time = time;
	}

	public boolean isTimeNor() {
		return isTimeNor;
	}

	public void setTimeNor(boolean isTimeNor) {
		this.isTimeNor = isTimeNor;
	}

	public int getTimeZone() {
		return timeZone;
	}

	public void setTimeZone(int timeZone) {
		this.timeZone = timeZone;
	}
	
}
