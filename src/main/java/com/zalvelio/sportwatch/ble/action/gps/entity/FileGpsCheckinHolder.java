/*
 * Plain holder that pairs a GpsDataEntity and its FileGpsSummaryHolder with calorie, duration,
 * pause duration, instance and dateTime values, all set and read through accessors.
 */
package com.zalvelio.sportwatch.ble.action.gps.entity;

import com.zalvelio.sportwatch.ble.util.LogUtils;

public class FileGpsCheckinHolder {
	private GpsDataEntity gpsEntity;
	private FileGpsSummaryHolder gpsListNameHolder;
	private float kal;
	private int duration;
	private int pauseDuration;
	private int instance;
	private String dateTime;
	/**
	 * display dereferences gpsEntity and the summary holder, so both must be set first or it
	 * throws NullPointerException.
	 */
	public void display() {
		LogUtils.printInfo("kal :" + kal + ",duration :" + duration
				+ ",pauseDuration :" + pauseDuration + ",instance :" + instance
				+ ",dateTime :" + dateTime + ",gpsEntity :"
				+ gpsEntity.displayStr() + ",fileDate :"
				+ gpsListNameHolder.getFileDate() );
	}

	public String getDateTime() {
		return dateTime;
	}

	public int getDuration() {
		return duration;
	}

	/**
	 * These accessors read and write the gpsListNameHolder field even though their names differ
	 * from it.
	 */
	public FileGpsSummaryHolder getFileGpsSummaryHolder() {
		return gpsListNameHolder;
	}

	public GpsDataEntity getGpsEntity() {
		return gpsEntity;
	}

	public int getInstance() {
		return instance;
	}

	public float getKal() {
		return kal;
	}

	public int getPauseDuration() {
		return pauseDuration;
	}

	public void setDateTime(String dateTime) {
		this.dateTime = dateTime;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public void setFileGpsSummaryHolder(FileGpsSummaryHolder fileGpsSummaryHolder) {
		this.gpsListNameHolder = fileGpsSummaryHolder;
	}

	public void setGpsEntity(GpsDataEntity gpsEntity) {
		this.gpsEntity = gpsEntity;
	}

	public void setInstance(int instance) {
		this.instance = instance;
	}

	public void setKal(float kal) {
		this.kal = kal;
	}

	public void setPauseDuration(int pauseDuration) {
		this.pauseDuration = pauseDuration;
	}
	
	
}
