package com.dorlelia.ble.analysis.obj;

import java.util.ArrayList;

/**
 * 心电
 *
 */
public class EcgData {
	private int id;
	private long systemTime;//时间戳
	private int hr;//心率
	private int deviceId;//设备Id
	/**
	 * Raw ArrayList with no element type; the contents are unchecked, and the getter returns the
	 * live list, so callers change it in place.
	 */
	private ArrayList ecgList;//心电波形数据
	
	
	public EcgData() {
		this.ecgList = new ArrayList();
	}
	
	/**
	 * id is not a parameter and stays 0.
	 */
	public EcgData(long systemTime, int hr, int deviceId) {
		this.systemTime = systemTime;
		this.hr = hr;
		this.deviceId = deviceId;
		this.ecgList = new ArrayList();
	}
	/**
	 * @return the deviceId
	 */
	public int getDeviceId() {
		return deviceId;
	}
	/**
	 * @return the ecgList
	 */
	public ArrayList getEcgList() {
		return ecgList;
	}
	/**
	 * @return the hr
	 */
	public int getHr() {
		return hr;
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
	 * @param ecgList the ecgList to set
	 */
	public void setEcgList(ArrayList ecgList) {
		// A null passed here replaces the list that the constructors always create.
		this.ecgList = ecgList;
	}
	/**
	 * @param hr the hr to set
	 */
	public void setHr(int hr) {
		this.hr = hr;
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
