/*
 * Mutable record of one step check-in, filled through setters. Fields that are never set stay null
 * or 0, so read hasData before trusting the times or the step count.
 */
package com.zalvelio.sportwatch.ble.action.step.entity;

/**
 * One step check-in: start and end time ("HHmmss") and the steps between them; a package without
 * a check-in has hasData false.
 */
public class FileStepCheckinHolder {
	private int packageNo;
	private boolean hasData;
	/**
	 * For example, "073000" to "081500" covers 07:30:00 to 08:15:00.
	 */
	private String startTime;
	private String endTime;
	private int step;

	public int getPackageNo() {
		return packageNo;
	}

	public void setPackageNo(int packageNo) {
		this.packageNo = packageNo;
	}

	public boolean isHasData() {
		return hasData;
	}

	public void setHasData(boolean hasData) {
		this.hasData = hasData;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public int getStep() {
		return step;
	}

	public void setStep(int step) {
		this.step = step;
	}
}
