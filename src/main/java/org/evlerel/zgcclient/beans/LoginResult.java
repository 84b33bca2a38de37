/*
 * Holds the account and profile data of a login response, as public fields with plain getters and
 * setters that store values unchanged.
 */
package org.evlerel.zgcclient.beans;

public class LoginResult {
    /**
     * Primitive int, so a missing age reads as 0 and cannot be told apart from a real zero.
     */
    public int age;
    public String headImage;
    /**
     * Kept as a String here, unlike the float heights in other beans, so numeric use needs
     * parsing.
     */
    public String height;
    /**
     * Boxed Boolean that is null when absent; getIsDead returns it boxed, and a caller unboxing a
     * null value gets NullPointerException.
     */
    public Boolean isDead;
    public String no;
    public String orgId;
    public String patientId;
    public String sex;
    public String sponsorType;
    public String username;

    public int getAge() {
        return this.age;
    }

    public String getHeadImage() {
        return this.headImage;
    }

    public String getHeight() {
        return this.height;
    }

    public Boolean getIsDead() {
        return this.isDead;
    }

    public String getNo() {
        return this.no;
    }

    public String getOrgId() {
        return this.orgId;
    }

    public String getPatientId() {
        return this.patientId;
    }

    public String getSex() {
        return this.sex;
    }

    public String getSponsorType() {
        return this.sponsorType;
    }

    public String getUsername() {
        return this.username;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setIsDead(Boolean isDead) {
        this.isDead = isDead;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSponsorType(String sponsorType) {
        this.sponsorType = sponsorType;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
