/*
 * Holds one record of Strings and ints: id, username, source, test, remark and xindianType, a
 * String createTime, separate int year through second, and detailCount, duration and heartRate.
 * Fields are public with getters and setters that only read or assign, and the class is
 * Serializable with a fixed version number.
 */
package org.evlerel.zgcclient.beans;

import java.io.Serializable;

public class Xindianlistbean implements Serializable {

	private static final long serialVersionUID = 1L;
	public String createTime;
	/**
	 * Int fields read as 0 when never set, so a stored 0 cannot be told apart from a missing
	 * value; String fields read as null instead.
	 */
	public int day;
	/**
	 * detailCount, duration and heartRate are stored exactly as given, with no range checks.
	 */
	public int detailCount;
	public int duration;
	public int heartRate;
	public int hour;
	public String id;
	public int minute;
	public int month;
	public String remark;
	public int second;
	public String source;
	public String test;
	public String username;
	public String xindianType;
	public int year;

	public String getCreateTime() {
		return createTime;
	}

	public int getDay() {
		return day;
	}

	public int getDetailCount() {
		return detailCount;
	}

	public int getDuration() {
		return duration;
	}

	public int getHeartRate() {
		return heartRate;
	}

	public int getHour() {
		return hour;
	}

	public String getId() {
		return id;
	}

	public int getMinute() {
		return minute;
	}

	public int getMonth() {
		return month;
	}

	public String getRemark() {
		return remark;
	}

	public int getSecond() {
		return second;
	}

	public String getSource() {
		return source;
	}

	public String getTest() {
		return test;
	}

	public String getUsername() {
		return username;
	}

	public String getXindianType() {
		return xindianType;
	}

	public int getYear() {
		return year;
	}

	/**
	 * createTime and the int date parts are set independently; no setter updates the other form.
	 */
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setDay(int day) {
		this.day = day;
	}

	public void setDetailCount(int detailCount) {
		this.detailCount = detailCount;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public void setHeartRate(int heartRate) {
		this.heartRate = heartRate;
	}

	public void setHour(int hour) {
		this.hour = hour;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setMinute(int minute) {
		this.minute = minute;
	}

	public void setMonth(int month) {
		this.month = month;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setSecond(int second) {
		this.second = second;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public void setTest(String test) {
		this.test = test;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setXindianType(String xindianType) {
		this.xindianType = xindianType;
	}

	public void setYear(int year) {
		this.year = year;
	}

}
