/*
 * Holds one record of ten String fields: four numbered prdue fields, four numbered prdueValue
 * fields, testreult and testtime. Fields are public with getters and setters that only read or
 * assign, and the class is Serializable with a fixed version number.
 */
package org.evlerel.zgcclient.beans;

import java.io.Serializable;

public class Xindian12listbean implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * The prdue and prdueValue fields share the numbers 1 to 4; nothing in this class links a
	 * pair, so keeping them matched is up to whoever fills them.
	 */
	public String prdue1;
	public String prdue2;
	public String prdue3;
	public String prdue4;
	public String prdueValue1;
	public String prdueValue2;
	public String prdueValue3;
	public String prdueValue4;
	public String testreult;
	/**
	 * testtime is a plain String; no date parsing happens here.
	 */
	public String testtime;

	public String getPrdue1() {
		return prdue1;
	}

	public String getPrdue2() {
		return prdue2;
	}

	public String getPrdue3() {
		return prdue3;
	}

	public String getPrdue4() {
		return prdue4;
	}

	public String getPrdueValue1() {
		return prdueValue1;
	}

	public String getPrdueValue2() {
		return prdueValue2;
	}

	public String getPrdueValue3() {
		return prdueValue3;
	}

	public String getPrdueValue4() {
		return prdueValue4;
	}

	public String getTestreult() {
		return testreult;
	}

	public String getTesttime() {
		return testtime;
	}

	public void setPrdue1(String prdue1) {
		this.prdue1 = prdue1;
	}

	public void setPrdue2(String prdue2) {
		this.prdue2 = prdue2;
	}

	public void setPrdue3(String prdue3) {
		this.prdue3 = prdue3;
	}

	public void setPrdue4(String prdue4) {
		this.prdue4 = prdue4;
	}

	public void setPrdueValue1(String prdueValue1) {
		this.prdueValue1 = prdueValue1;
	}

	public void setPrdueValue2(String prdueValue2) {
		this.prdueValue2 = prdueValue2;
	}

	public void setPrdueValue3(String prdueValue3) {
		this.prdueValue3 = prdueValue3;
	}

	public void setPrdueValue4(String prdueValue4) {
		this.prdueValue4 = prdueValue4;
	}

	public void setTestreult(String testreult) {
		this.testreult = testreult;
	}

	public void setTesttime(String testtime) {
		this.testtime = testtime;
	}

}
