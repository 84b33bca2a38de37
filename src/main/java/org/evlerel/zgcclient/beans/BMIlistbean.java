/*
 * Holds one entry of a BMI list page: boxed measurement values, a creation time string and text
 * verdict fields, with plain getters and setters that store values unchanged.
 */
package org.evlerel.zgcclient.beans;

import java.io.Serializable;

public class BMIlistbean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Boxed Float, so a missing value stays null, and unboxing it into a float throws
     * NullPointerException.
     */
    public Float bmi;
    public String createTime;
    public Float height;
    public String judge;
    public String result;
    public String safeResult;
    public String test;
    public Float weight;

    public Float getBmi() {
        return bmi;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Float getHeight() {
        return height;
    }

    public String getJudge() {
        return judge;
    }

    public String getResult() {
        return result;
    }

    public String getSafeResult() {
        return safeResult;
    }

    public String getTest() {
        return test;
    }

    public Float getWeight() {
        return weight;
    }

    /**
     * Here and in setHeight and setWeight the parameter named Float hides the type name inside the
     * method; the value is stored with no conversion.
     */
    public void setBmi(Float Float) {
        bmi = Float;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHeight(Float Float) {
        height = Float;
    }

    public void setJudge(String judge) {
        this.judge = judge;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSafeResult(String safeResult) {
        this.safeResult = safeResult;
    }

    public void setTest(String test) {
        this.test = test;
    }

    public void setWeight(Float Float) {
        weight = Float;
    }

}
