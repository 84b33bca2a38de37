/*
 * Carries one BMI record: height, weight, bmi and its min and max bounds, text verdict fields, and
 * the time both as a createTime string and as separate date and time parts. Every field is public
 * and also reachable through a plain getter and setter, none of which checks or converts values.
 */
package org.evlerel.zgcclient.beans;

import java.io.Serializable;

public class BMISubmitResult implements Serializable {
    /**
     * Fixed at 1 so serialized instances stay readable after compatible edits to the class;
     * without it Java computes an ID that changes with the class shape.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Primitive floats here read as 0 when never set, unlike the nullable Float fields of the list
     * items.
     */
    public float bmi;
    public String createTime;
    /**
     * These numeric date and time parts are stored apart from createTime; nothing in this class
     * keeps them consistent with it.
     */
    public int day;
    public float height;
    public int hour;
    public String id;
    public String judge;
    public String level;
    /**
     * minBmi and maxBmi are stored as given; no check enforces minBmi <= bmi <= maxBmi or even
     * minBmi <= maxBmi.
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

    public void setBmi(float bmi) {
        this.bmi = bmi;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJudge(String judge) {
        this.judge = judge;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setMaxBmi(float maxBmi) {
        this.maxBmi = maxBmi;
    }

    public void setMinBmi(float minBmi) {
        this.minBmi = minBmi;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSafeResult(String safeResult) {
        this.safeResult = safeResult;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public void setTest(String test) {
        this.test = test;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
