package org.evlerel.zgcclient.beans;

/**
 * User data returned at login.
 */
public class LoginResult {
    public int age;
    public String headImage;
    /**
     * height is a string here, while other beans use numbers. Parse it before doing any
     * arithmetic.
     */
    public String height;
    /**
     * Boxed Boolean, so it can be null. Unboxing it in a condition throws when it is null.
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

    public void setAge(int paramInt) {
        this.age = paramInt;
    }

    public void setHeadImage(String paramString) {
        this.headImage = paramString;
    }

    public void setHeight(String paramString) {
        this.height = paramString;
    }

    public void setIsDead(Boolean paramBoolean) {
        this.isDead = paramBoolean;
    }

    public void setNo(String paramString) {
        this.no = paramString;
    }

    public void setOrgId(String paramString) {
        this.orgId = paramString;
    }

    public void setPatientId(String paramString) {
        this.patientId = paramString;
    }

    public void setSex(String paramString) {
        this.sex = paramString;
    }

    public void setSponsorType(String paramString) {
        this.sponsorType = paramString;
    }

    public void setUsername(String paramString) {
        this.username = paramString;
    }
}
