/*
 * Mutable value for one track point, filled through its setters and printed by displayStr for
 * logging.
 */
package com.zalvelio.sportwatch.ble.action.gps.entity;

/**
 * One track point in degrees (south and west negative) with its altitude in metres; norData is
 * false for a point the watch did not fix.
 */
public class GpsDataEntity {
	private boolean norData;
	/**
	 * A short holds altitudes from -32768 to 32767 m.
	 */
	private short altitude;
	private double latitude;
	private double longitude;

	public boolean isNorData() {
		return norData;
	}

	public void setNorData(boolean norData) {
		this.norData = norData;
	}

	public short getAltitude() {
		return altitude;
	}

	public void setAltitude(short altitude) {
		this.altitude = altitude;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public String displayStr() {
		// For example, a fixed point at latitude 22.5, longitude 113.9 and altitude 35 prints as
		// "norData :true,lat :22.5,lon :113.9,altitude :35".
		return "norData :" + norData + ",lat :" + latitude + ",lon :" + longitude + ",altitude :" + altitude;
	}
}
