package com.dorlelia.ble.analysis.obj;

/**
 * 身体数据
 *
 */
public class BodyData {

	/**
	 * Body measurements; height and weight are doubles here, but the full constructor takes them
	 * as ints.
	 */
	private int id;
	private long systemTime;//系统时间
	private int deviceId;//设备ID
	private int isActivity;//是否活动值
	private double height;//身高
	private double weight;//体重
	private int age;//年龄
	private int sex;//性别
	private int gro;//人种
	private double imp;//皮肤阻抗
	private double fat;//脂肪率
	private double muscle;//肌肉率
	private double water;//水分
	private double skl;//骨量
	/**
	 * Stored as a double even though it is a grade.
	 */
	private double ifat;//内脏脂肪等级
	private double bmi;//BMI指数
	/**
	 * The only computed index kept as an int; bmi is a double.
	 */
	private int bmr;//基础代谢率
	
	/**
	 * Leaves every field at 0, so callers must set systemTime and deviceId themselves.
	 */
	public BodyData() {
		
	}
	
	/**
	 * Passing int height and weight widens them to double, so fractional values can only come
	 * through the setters.
	 */
	public BodyData(int id, long systemTime, int deviceId, int isActivity,
			int height, int weight, int age, int sex, int gro, double imp,
			double fat, double muscle, double water, double skl, double ifat,
			double bmi, int bmr) {
		
		this.id = id;
		this.systemTime = systemTime;
		this.deviceId = deviceId;
		this.isActivity = isActivity;
		this.height = height;
		this.weight = weight;
		this.age = age;
		this.sex = sex;
		this.gro = gro;
		this.imp = imp;
		this.fat = fat;
		this.muscle = muscle;
		this.water = water;
		this.skl = skl;
		this.ifat = ifat;
		this.bmi = bmi;
		this.bmr = bmr;
	}
	/**
	 * @return the age
	 */
	public int getAge() {
		return age;
	}
	/**
	 * @return the bmi
	 */
	public double getBmi() {
		return bmi;
	}
	/**
	 * @return the bmr
	 */
	public int getBmr() {
		return bmr;
	}
	/**
	 * @return the deviceId
	 */
	public int getDeviceId() {
		return deviceId;
	}
	/**
	 * @return the fat
	 */
	public double getFat() {
		return fat;
	}
	/**
	 * @return the gro
	 */
	public int getGro() {
		return gro;
	}
	/**
	 * @return the height
	 */
	public double getHeight() {
		return height;
	}
	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}
	/**
	 * @return the ifat
	 */
	public double getIfat() {
		return ifat;
	}
	/**
	 * @return the imp
	 */
	public double getImp() {
		return imp;
	}
	/**
	 * @return the isActivity
	 */
	public int getIsActivity() {
		return isActivity;
	}
	/**
	 * @return the muscle
	 */
	public double getMuscle() {
		return muscle;
	}
	/**
	 * @return the sex
	 */
	public int getSex() {
		return sex;
	}
	/**
	 * @return the skl
	 */
	public double getSkl() {
		return skl;
	}
	/**
	 * @return the systemTime
	 */
	public long getSystemTime() {
		return systemTime;
	}
	/**
	 * @return the water
	 */
	public double getWater() {
		return water;
	}
	/**
	 * @return the weight
	 */
	public double getWeight() {
		return weight;
	}
	/**
	 * @param age the age to set
	 */
	public void setAge(int age) {
		this.age = age;
	}
	/**
	 * @param bmi the bmi to set
	 */
	public void setBmi(double bmi) {
		this.bmi = bmi;
	}
	/**
	 * @param bmr the bmr to set
	 */
	public void setBmr(int bmr) {
		this.bmr = bmr;
	}
	/**
	 * @param deviceId the deviceId to set
	 */
	public void setDeviceId(int deviceId) {
		this.deviceId = deviceId;
	}
	/**
	 * @param fat the fat to set
	 */
	public void setFat(double fat) {
		this.fat = fat;
	}
	/**
	 * @param gro the gro to set
	 */
	public void setGro(int gro) {
		this.gro = gro;
	}
	/**
	 * @param height the height to set
	 */
	public void setHeight(double height) {
		this.height = height;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}
	/**
	 * @param ifat the ifat to set
	 */
	public void setIfat(double ifat) {
		this.ifat = ifat;
	}
	/**
	 * @param imp the imp to set
	 */
	public void setImp(double imp) {
		this.imp = imp;
	}
	/**
	 * @param isActivity the isActivity to set
	 */
	public void setIsActivity(int isActivity) {
		this.isActivity = isActivity;
	}
	/**
	 * @param muscle the muscle to set
	 */
	public void setMuscle(double muscle) {
		this.muscle = muscle;
	}
	/**
	 * @param sex the sex to set
	 */
	public void setSex(int sex) {
		this.sex = sex;
	}
	/**
	 * @param skl the skl to set
	 */
	public void setSkl(double skl) {
		this.skl = skl;
	}
	/**
	 * @param systemTime the systemTime to set
	 */
	public void setSystemTime(long systemTime) {
		this.systemTime = systemTime;
	}
	/**
	 * @param water the water to set
	 */
	public void setWater(double water) {
		this.water = water;
	}
	/**
	 * @param weight the weight to set
	 */
	public void setWeight(double weight) {
		this.weight = weight;
	}

	
}
