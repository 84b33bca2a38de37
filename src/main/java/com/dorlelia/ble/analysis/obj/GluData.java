package com.dorlelia.ble.analysis.obj;

/**
 * 血糖
 *
 */
public class GluData {

	private int id;
	private long systemTime;
	/**
	 * Int reading with no unit conversion applied here.
	 */
	private int glu;
	private int deviceId;

	public GluData() {
	}
	/**
	 * The parameter order (systemTime, id) differs from the field order; mixing them up still
	 * compiles because the types differ.
	 */
	public GluData(long systemTime, int id, int glu, int deviceId) {
		this.id = id;
		this.systemTime = systemTime;
		this.glu = glu;
		this.deviceId = deviceId;
	}

	/**
	 * @return the deviceId
	 */
	public int getDeviceId() {
		return deviceId;
	}
	/**
	 * @return the glu
	 */
	public int getGlu() {
		return glu;
	}
	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}
	/**
	 * @return the systemTime
	 */
	public long getSystemTime() {
		return systemTime;
	}
	/**
	 * @param deviceId the deviceId to set
	 */
	public void setDeviceId(int deviceId) {
		this.deviceId = deviceId;
	}
	/**
	 * @param glu the glu to set
	 */
	public void setGlu(int glu) {
		this.glu = glu;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}
	/**
	 * @param systemTime the systemTime to set
	 */
	public void setSystemTime(long systemTime) {
		this.systemTime = systemTime;
	}



}
