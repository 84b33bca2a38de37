package com.dorlelia.ble.analysis.obj;

/**
 * 血脂 脂类生化参数
 *
 */
public class BloodfatData {
	/**
	 * Every field defaults to 0 until it is set, so a 0 reading cannot be told apart from an unset
	 * one.
	 */
	private int id;
	private long systemTime;
	private int deviceId;//设备ID
	private int chol;
	private int hdlc;
	private int trig;
	private int ldl;
	private int ratio;
	/**
	 * Each Sign field goes with the value of the same name; they are stored and returned
	 * separately and never checked against each other.
	 */
	private int cholSign;
	private int hdlcSign;
	private int trigSign;
	private int ldlSign;
	/**
	 * The doubled semicolon is an empty declaration and has no effect.
	 */
	private int ratioSign;;
	
	/**
	 * @return the chol 胆固醇
	 */
	public int getChol() {
		return chol;
	}
	/**
	 * @return the cholSign 胆固醇标记
	 */
	public int getCholSign() {
		return cholSign;
	}
	/**
	 * @return the deviceId
	 */
	public int getDeviceId() {
		return deviceId;
	}
	/**
	 * @return the hdlc 高密度脂蛋白
	 */
	public int getHdlc() {
		return hdlc;
	}
	
	/**
	 * @return the hdlcSign HDLC标记
	 */
	public int getHdlcSign() {
		return hdlcSign;
	}
	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}
	/**
	 * @return the ldl 低密度脂蛋白
	 */
	public int getLdl() {
		return ldl;
	}
	/**
	 * @return the ldlSign ldl标记
	 */
	public int getLdlSign() {
		return ldlSign;
	}
	
	/**
	 * Ratio has no comment of its own; it is stored as an int like the other lipid values.
	 */
	public int getRatio() {
		return ratio;
	}
	public int getRatioSign() {
		return ratioSign;
	}
	/**
	 * @return the systemTime 时间戳
	 */
	public long getSystemTime() {
		return systemTime;
	}
	/**
	 * @return the trig 甘油三酯
	 */
	public int getTrig() {
		return trig;
	}
	/**
	 * @return the trigSign 甘油三酯标记
	 */
	public int getTrigSign() {
		return trigSign;
	}
	/**
	 * @param chol the chol to set
	 */
	public void setChol(int chol) {
		this.chol = chol;
	}
	/**
	 * @param cholSign the cholSign to set
	 */
	public void setCholSign(int cholSign) {
		this.cholSign = cholSign;
	}
	/**
	 * @param deviceId the deviceId to set
	 */
	public void setDeviceId(int deviceId) {
		this.deviceId = deviceId;
	}
	/**
	 * @param hdlc the hdlc to set
	 */
	public void setHdlc(int hdlc) {
		this.hdlc = hdlc;
	}
	/**
	 * @param hdlcSign the hdlcSign to set
	 */
	public void setHdlcSign(int hdlcSign) {
		this.hdlcSign = hdlcSign;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}
	/**
	 * @param ldl the ldl to set
	 */
	public void setLdl(int ldl) {
		this.ldl = ldl;
	}
	/**
	 * @param ldlSign the ldlSign to set
	 */
	public void setLdlSign(int ldlSign) {
		this.ldlSign = ldlSign;
	}
	public void setRatio(int ratio) {
		this.ratio = ratio;
	}
	public void setRatioSign(int ratioSign) {
		this.ratioSign = ratioSign;
	}
	/**
	 * @param systemTime the systemTime to set
	 */
	public void setSystemTime(long systemTime) {
		this.systemTime = systemTime;
	}
	/**
	 * @param trig the trig to set
	 */
	public void setTrig(int trig) {
		this.trig = trig;
	}
	/**
	 * @param trigSign the trigSign to set
	 */
	public void setTrigSign(int trigSign) {
		this.trigSign = trigSign;
	}

	

	

}
