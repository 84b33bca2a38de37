/*
 * Immutable hour and minute pair: both are set once by the constructor and only read afterwards.
 */
package com.zalvelio.sportwatch.ble.action.bpm.entity;

/**
 * A time of day (hour and minute), one end of a heart-rate range request.
 */
public class TimeRange {
	private int hour;
	private int min;

	public TimeRange(int hour, int min) {
		this.hour = hour;
		this.min = min;
	}

	public int getHour() {
		return hour;
	}

	public int getMin() {
		return min;
	}
}
