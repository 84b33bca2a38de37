/*
 * Holds the user's body and heart-rate settings as plain int and boolean fields, with getters,
 * setters and a toString for logging. It is Serializable, and because no serialVersionUID is
 * declared, the runtime computes one from the class shape.
 */
package com.zalvelio.sportwatch.ble.protobufaction.entity;

import java.io.Serializable;

public class UserInfoEntity implements Serializable {

	/**
	 * All values are plain ints with no unit conversion or range checks, and they default to 0 and
	 * false until set.
	 */
	private int weight;//体重
	private int height;//身高
	private int age;//年龄
	private int step_size;//步长
	private int max_hr;//心率上限
	private int min_hr;//心率下限
	private boolean is_male;//是否男性
	
	public int getAge() {
		return age;
	}
	
	public int getHeight() {
		return height;
	}
	
	public int getMax_hr() {
		return max_hr;
	}
	
	public int getMin_hr() {
		return min_hr;
	}
	public int getStep_size() {
		return step_size;
	}
	public int getWeight() {
		return weight;
	}
	public boolean is_male() {
		return is_male;
	}
	public void setAge(int age) {
		this.age = age;
	}
	public void setHeight(int height) {
		this.height = height;
	}
	public void setIs_male(boolean is_male) {
		this.is_male = is_male;
	}
	public void setMax_hr(int max_hr) {
		this.max_hr = max_hr;
	}
	public void setMin_hr(int min_hr) {
		this.min_hr = min_hr;
	}
	public void setStep_size(int step_size) {
		this.step_size = step_size;
	}
	public void setWeight(int weight) {
		this.weight = weight;
	}

	@Override
	public String toString() {
		// Step size is read through getStep_size(), which returns the same field, so the output
		// matches reading each field directly.
		return "UserInfoEntity{" +
				"weight=" + weight +
				", height=" + height +
				", age=" + age +
				", step_size=" + getStep_size() +
				", max_hr=" + max_hr +
				", min_hr=" + min_hr +
				", is_male=" + is_male +
				'}';
	}
}
