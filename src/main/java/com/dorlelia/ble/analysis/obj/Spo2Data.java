package com.dorlelia.ble.analysis.obj;

import java.util.ArrayList;

/**
 * 血氧参数
 *
 */
public class Spo2Data {

	private int id;
	private long systemTime;//系统时间戳
	private int deviceId;//设备ID
	private int pr;//脉率
	private int vspo2;//血氧
	/**
	 * Raw ArrayList that both constructors create, so it is never null unless a caller changes it.
	 */
	private ArrayList waveList;//波形

	public Spo2Data() {
		waveList = new ArrayList();
	}

	/**
	 * Unlike EcgData, this constructor takes id.
	 */
	public Spo2Data(int id, long systemTime, int deviceId, int pr, int vspo2) {
		this.id = id;
		this.systemTime = systemTime;
		this.deviceId = deviceId;
		this.pr = pr;
		this.vspo2 = vspo2;
		this.waveList = new ArrayList();
	}

	/**
	 * @return the deviceId
	 */
	public int getDeviceId() {
		return deviceId;
	}
	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}
	/**
	 * @return the pr
	 */
	public int getPr() {
		return pr;
	}
	/**
	 * @return the systemTime
	 */
	public long getSystemTime() {
		return systemTime;
	}
	/**
	 * @return the vspo2
	 */
	public int getVspo2() {
		return vspo2;
	}
	/**
	 * @return the waveList
	 */
	public ArrayList getWaveList() {
		// Returns the live list, and no setter exists, so callers fill it in place.
		return waveList;
	}
	/**
	 * @param deviceId the deviceId to set
	 */
	public void setDeviceId(int deviceId) {
		this.deviceId = deviceId;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}
	/**
	 * @param pr the pr to set
	 */
	public void setPr(int pr) {
		this.pr = pr;
	}
	/**
	 * @param systemTime the systemTime to set
	 */
	public void setSystemTime(long systemTime) {
		this.systemTime = systemTime;
	}
	/**
	 * @param vspo2 the vspo2 to set
	 */
	public void setVspo2(int vspo2) {
		this.vspo2 = vspo2;
	}

}
