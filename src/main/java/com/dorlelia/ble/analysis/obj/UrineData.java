package com.dorlelia.ble.analysis.obj;

/**
 * 尿检
 *
 */
public class UrineData {
	private int id;
	private long systemTime;
	private int deviceId;//设备ID
	/**
	 * sg and ph are floats; the other urine items are int levels.
	 */
	private float sg;//相对密度
	private float ph;//酸碱度
	private int pro;//蛋白质
	private int glu;//葡萄糖
	private int ket;//酮体
	private int bil;//胆红素
	private int ubg;//尿胆原
	private int nit;//亚硝酸盐
	private int leu;//白细胞
	private int bld;//尿血红蛋白
	/**
	 * The last of the int level fields.
	 */
	private int vc;//维生素C
	
	/**
	 * All fields start at 0; there is no convenience constructor, so every value goes through its
	 * setter.
	 */
	public UrineData() {
	}
	/**
	 * @return the bil
	 */
	public int getBil() {
		return bil;
	}
	/**
	 * @return the bld
	 */
	public int getBld() {
		return bld;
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
	 * @return the ket
	 */
	public int getKet() {
		return ket;
	}
	/**
	 * @return the leu
	 */
	public int getLeu() {
		return leu;
	}
	/**
	 * @return the nit
	 */
	public int getNit() {
		return nit;
	}
	/**
	 * @return the ph
	 */
	public float getPh() {
		return ph;
	}
	/**
	 * @return the pro
	 */
	public int getPro() {
		return pro;
	}
	/**
	 * @return the sg
	 */
	public float getSg() {
		return sg;
	}
	/**
	 * @return the systemTime
	 */
	public long getSystemTime() {
		return systemTime;
	}
	/**
	 * @return the ubg
	 */
	public int getUbg() {
		return ubg;
	}
	/**
	 * @return the vc
	 */
	public int getVc() {
		return vc;
	}
	/**
	 * @param bil the bil to set
	 */
	public void setBil(int bil) {
		this.bil = bil;
	}
	/**
	 * @param bld the bld to set
	 */
	public void setBld(int bld) {
		this.bld = bld;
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
	 * @param ket the ket to set
	 */
	public void setKet(int ket) {
		this.ket = ket;
	}
	/**
	 * @param leu the leu to set
	 */
	public void setLeu(int leu) {
		this.leu = leu;
	}
	/**
	 * @param nit the nit to set
	 */
	public void setNit(int nit) {
		this.nit = nit;
	}
	/**
	 * @param ph the ph to set
	 */
	public void setPh(float ph) {
		this.ph = ph;
	}
	/**
	 * @param pro the pro to set
	 */
	public void setPro(int pro) {
		this.pro = pro;
	}
	/**
	 * @param sg the sg to set
	 */
	public void setSg(float sg) {
		this.sg = sg;
	}
	/**
	 * @param systemTime the systemTime to set
	 */
	public void setSystemTime(long systemTime) {
		this.systemTime = systemTime;
	}
	/**
	 * @param ubg the ubg to set
	 */
	public void setUbg(int ubg) {
		this.ubg = ubg;
	}
	/**
	 * @param vc the vc to set
	 */
	public void setVc(int vc) {
		this.vc = vc;
	}
	
}
