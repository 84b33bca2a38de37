package com.dorlelia.ble.analysis.obj;

import java.io.Serializable;

/**
 * Serialisable user profile; the serialVersionUID must change when the fields change incompatibly,
 * or saved instances will fail to load.
 */
public class UserInfo implements Serializable{

	private static final long serialVersionUID = 1L;
	private int age;
	private int weight;
	/**
	 * Height is kept under the name tall.
	 */
	private int tall;
	private int iccardactived;
	private int crowd;
	private int gender;
	private String name;
	private String icCard;
	/**
	 * Stored and serialised as plain text together with the rest of the profile.
	 */
	private String pswd;
	private String path;
	
	public UserInfo() {
		
	}
	
	
	/**
	 * Leaves weight, crowd and all the String fields at their defaults (0 and null).
	 */
	public UserInfo(int age, int tall, int gender) {
		this.age = age;
		this.tall = tall;
		this.gender = gender;
	}


	/**
	 * Same as the three-argument form but also sets crowd, which is the last parameter even though
	 * it is stored before gender.
	 */
	public UserInfo(int age, int tall, int gender, int crowd) {
		this.age = age;
		this.tall = tall;
		this.crowd = crowd;
		this.gender = gender;
	}

	/**
	 * Parameter order is age, weight, tall, unlike the shorter constructors, which take tall right
	 * after age.
	 */
	public UserInfo(int age, int weight, int tall, int iccardactived,
			int crowd, int gender, String name, String icCard, String pswd,
			String path) {
		this.age = age;
		this.weight = weight;
		this.tall = tall;
		this.iccardactived = iccardactived;
		this.crowd = crowd;
		this.gender = gender;
		this.name = name;
		this.icCard = icCard;
		this.pswd = pswd;
		this.path = path;
	}

	/**
	 * @return the age
	 */
	public int getAge() {
		return age;
	}

	/**
	 * @return the crowd
	 */
	public int getCrowd() {
		return crowd;
	}

	/**
	 * @return the gender
	 */
	public int getGender() {
		return gender;
	}

	/**
	 * @return the icCard
	 */
	public String getIcCard() {
		return icCard;
	}

	/**
	 * @return the iccardactived
	 */
	public int getIccardactived() {
		return iccardactived;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the path
	 */
	public String getPath() {
		return path;
	}

	/**
	 * @return the pswd
	 */
	public String getPswd() {
		return pswd;
	}

	/**
	 * @return the tall
	 */
	public int getTall() {
		return tall;
	}

	/**
	 * @return the weight
	 */
	public int getWeight() {
		return weight;
	}

	/**
	 * @param age the age to set
	 */
	public void setAge(int age) {
		this.age = age;
	}

	/**
	 * @param crowd the crowd to set
	 */
	public void setCrowd(int crowd) {
		this.crowd = crowd;
	}

	/**
	 * @param gender the gender to set
	 */
	public void setGender(int gender) {
		this.gender = gender;
	}

	/**
	 * @param icCard the icCard to set
	 */
	public void setIcCard(String icCard) {
		this.icCard = icCard;
	}

	/**
	 * @param iccardactived the iccardactived to set
	 */
	public void setIccardactived(int iccardactived) {
		this.iccardactived = iccardactived;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @param path the path to set
	 */
	public void setPath(String path) {
		this.path = path;
	}

	/**
	 * @param pswd the pswd to set
	 */
	public void setPswd(String pswd) {
		this.pswd = pswd;
	}

	/**
	 * @param tall the tall to set
	 */
	public void setTall(int tall) {
		this.tall = tall;
	}

	/**
	 * @param weight the weight to set
	 */
	public void setWeight(int weight) {
		this.weight = weight;
	}
	
}
