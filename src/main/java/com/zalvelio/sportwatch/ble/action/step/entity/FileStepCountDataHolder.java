/*
 * Mutable result of a day's distance and calorie read, filled through setters and linked to the
 * summary of its day file.
 */
package com.zalvelio.sportwatch.ble.action.step.entity;

/**
 * A day's distance and calories, with the summary of the day file they belong to.
 */
public class FileStepCountDataHolder {
	private int distance;
	private int kcal;
	private boolean success;
	/**
	 * Stays null until set, so code reading the summary must check for null.
	 */
	private FileStepSummaryHolder fileStepSummaryHolder;

	public int getDistance() {
		return distance;
	}

	public void setDistance(int distance) {
		this.distance = distance;
	}

	public int getKcal() {
		return kcal;
	}

	public void setKcal(int kcal) {
		this.kcal = kcal;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public FileStepSummaryHolder getFileStepSummaryHolder() {
		return fileStepSummaryHolder;
	}

	public void setFileStepSummaryHolder(FileStepSummaryHolder fileStepSummaryHolder) {
		this.fileStepSummaryHolder = fileStepSummaryHolder;
	}
}
