package org.evlerel.zgcclient.beans;

import java.io.Serializable;

/**
 * Result returned after submitting a BMI measurement. The date and time come both as a createTime
 * string and as separate numeric parts.
 */
public class BMISubmitResult implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Primitive floats default to 0 when a value is absent, so a missing value cannot be told
     * apart from a real 0.
     */
    public float bmi;
    public String createTime;
    /**
     * The separate date and time fields are plain ints and are not checked against createTime or
     * against valid ranges.
     */
    public int day;
    public float height;
    public int hour;
    public String id;
    public String judge;
    public String level;
    /**
     * minBmi and maxBmi are returned as numbers next to bmi. Nothing here checks that bmi lies
     * between them.
     */
    public float maxBmi;
    public float minBmi;
    public int minute;
    public int month;
    public String result;
    public String safeResult;
    public int second;
    public String source;
    public String standard;
    public String test;
    public String username;
    public float weight;
    public int year;

    public float getBmi() {
        return this.bmi;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public int getDay() {
        return this.day;
    }

    public float getHeight() {
        return this.height;
    }

    public int getHour() {
        return this.hour;
    }

    public String getId() {
        return this.id;
    }

    public String getJudge() {
        return this.judge;
    }

    public String getLevel() {
        return this.level;
    }

    public float getMaxBmi() {
        return this.maxBmi;
    }

    public float getMinBmi() {
        return this.minBmi;
    }

    public int getMinute() {
        return this.minute;
    }

    public int getMonth() {
        return this.month;
    }

    public String getResult() {
        return this.result;
    }

    public String getSafeResult() {
        return this.safeResult;
    }

    public int getSecond() {
        return this.second;
    }

    public String getSource() {
        return this.source;
    }

    public String getStandard() {
        return this.standard;
    }

    public String getTest() {
        return this.test;
    }

    public String getUsername() {
        return this.username;
    }

    public float getWeight() {
        return this.weight;
    }

    public int getYear() {
        return this.year;
    }

    public void setBmi(float paramFloat) {
        this.bmi = paramFloat;
    }

    public void setCreateTime(String paramString) {
        this.createTime = paramString;
    }

    public void setDay(int paramInt) {
        this.day = paramInt;
    }

    public void setHeight(float paramFloat) {
        this.height = paramFloat;
    }

    public void setHour(int paramInt) {
        this.hour = paramInt;
    }

    public void setId(String paramString) {
        this.id = paramString;
    }

    public void setJudge(String paramString) {
        this.judge = paramString;
    }

    public void setLevel(String paramString) {
        this.level = paramString;
    }

    public void setMaxBmi(float paramFloat) {
        this.maxBmi = paramFloat;
    }

    public void setMinBmi(float paramFloat) {
        this.minBmi = paramFloat;
    }

    public void setMinute(int paramInt) {
        this.minute = paramInt;
    }

    public void setMonth(int paramInt) {
        this.month = paramInt;
    }

    public void setResult(String paramString) {
        this.result = paramString;
    }

    public void setSafeResult(String paramString) {
        this.safeResult = paramString;
    }

    public void setSecond(int paramInt) {
        this.second = paramInt;
    }

    public void setSource(String paramString) {
        this.source = paramString;
    }

    public void setStandard(String paramString) {
        this.standard = paramString;
    }

    public void setTest(String paramString) {
        this.test = paramString;
    }

    public void setUsername(String paramString) {
        this.username = paramString;
    }

    public void setWeight(float paramFloat) {
        this.weight = paramFloat;
    }

    public void setYear(int paramInt) {
        this.year = paramInt;
    }
}
