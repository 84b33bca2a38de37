package com.dorlelia.ble.analysis.obj;

/**
 * 无创血压
 *
 */
public class NibpData {

	private int id;
	private long systemTime;
	private int deviceId;//设备ID
	private  int sbp;
	private int dbp;
	/**
	 * Stored separately and never derived from sbp and dbp.
	 */
	private int abp;
	private int pr;
	
	public NibpData() {
	}
	/**
	 * Takes id first, unlike the GluData constructor; the pressures and pr are stored exactly as
	 * given.
	 */
	public NibpData(int id, long systemTime, int deviceId, int sbp, int dbp,
			int abp, int pr) {
		this.id = id;
		this.systemTime = systemTime;
		this.deviceId = deviceId;
		this.sbp = sbp;
		this.dbp = dbp;
		this.abp = abp;
		this.pr = pr;
	}

	/**
	 * @return the abp
	 */
	public int getAbp() {
		return abp;
	}
	/**
	 * @return the dbp
	 */
	public int getDbp() {
		return dbp;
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
	 * @return the sbp
	 */
	public int getSbp() {
		return sbp;
	}
	/**
	 * @return the systemTime
	 */
	public long getSystemTime() {
		return systemTime;
	}
	/**
	 * @param abp the abp to set
	 */
	public void setAbp(int abp) {
		this.abp = abp;
	}
	/**
	 * @param dbp the dbp to set
	 */
	public void setDbp(int dbp) {
		this.dbp = dbp;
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
	 * @param sbp the sbp to set
	 */
	public void setSbp(int sbp) {
		this.sbp = sbp;
	}
	/**
	 * @param systemTime the systemTime to set
	 */
	public void setSystemTime(long systemTime) {
		this.systemTime = systemTime;
	}

}
