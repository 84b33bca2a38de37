/*
 * Result of GpsCountDataAction: the decoded statistics of one GPS log file, the summary it belongs
 * to, and a flag naming the reply layout that produced the values.
 */
package com.zalvelio.sportwatch.ble.action.gps.entity;

public class FileGpsCountDataHolder {
	/**
	 * The raw calorie value divided by 10 with integer division, e.g. 1234 becomes 123.
	 */
	private int kcal;
	/**
	 * The raw distance times 10 for the new layout or times 100 for the old one. A raw 0xFFFF in
	 * the old layout, or 655350 and above in the new one, ends up as 0.
	 */
	private int distance;
	private int dataLen;
	private boolean isNewWatch;
	private int totalSec;
	/**
	 * The heart rate and step fields are written only for the new layout and otherwise stay 0 on a
	 * fresh holder.
	 */
	private int avgBpm;
	private int maxBpm;
	private int firstSteps;
	private int lastNotSportSteps;
	private FileGpsSummaryHolder fileNameHolder;
	
	
	public int getAvgBpm() {
		return avgBpm;
	}
	public int getDataLen() {
		return dataLen;
	}
	public int getDistance() {
		return distance;
	}
	public FileGpsSummaryHolder getFileNameHolder() {
		return fileNameHolder;
	}
	public int getFirstSteps() {
		return firstSteps;
	}
	public int getKcal() {
		return kcal;
	}
	public int getLastNotSportSteps() {
		return lastNotSportSteps;
	}
	public int getMaxBpm() {
		return maxBpm;
	}
	public int getTotalSec() {
		return totalSec;
	}
	public boolean isNewWatch() {
		return isNewWatch;
	}
	public void setAvgBpm(int avgBpm) {
		this.avgBpm = avgBpm;
	}
	public void setDataLen(int dataLen) {
		this.dataLen = dataLen;
	}
	public void setDistance(int distance) {
		this.distance = distance;
	}
	public void setFileNameHolder(FileGpsSummaryHolder fileNameHolder) {
		this.fileNameHolder = fileNameHolder;
	}
	public void setFirstSteps(int firstSteps) {
		this.firstSteps = firstSteps;
	}
	public void setKcal(int kcal) {
		this.kcal = kcal;
	}
	public void setLastNotSportSteps(int lastNotSportSteps) {
		this.lastNotSportSteps = lastNotSportSteps;
	}
	public void setMaxBpm(int maxBpm) {
		this.maxBpm = maxBpm;
	}
	public void setNewWatch(boolean isNewWatch) {
		this.isNewWatch = isNewWatch;
	}
	public void setTotalSec(int totalSec) {
		this.totalSec = totalSec;
	}
	
	
	@Override
	public String toString() {
		// Leaves out the heart rate, step and summary fields.
		return "FileGpsCountDataHolder [kcal=" + kcal + ", distance="
				+ distance + ", dataLen=" + dataLen + ", isNewWatch="
				+ isNewWatch + ", totalSec=" + totalSec + "]";
	}
	
	
	
}
