package org.evlerel.zgcclient.beans;

import java.io.Serializable;

/**
 * Response carrying profile data under dataJson. result is a primitive boolean, so it is false
 * when the field is missing.
 */
public class ResultInfo implements Serializable {
    public String code;
    public personInfo dataJson;
    public boolean result;

    public String getCode() {
        return this.code;
    }

    public personInfo getDataJson() {
        return this.dataJson;
    }

    public boolean isResult() {
        return this.result;
    }

    public void setCode(String paramString) {
        this.code = paramString;
    }

    public void setDataJson(personInfo paramResultInfo) {
        this.dataJson = paramResultInfo;
    }

    public void setResult(boolean paramBoolean) {
        this.result = paramBoolean;
    }

    /**
     * Non-static inner class. Creating one in code needs an enclosing instance, as in `info.new
     * personInfo()`.
     */
    public class personInfo implements Serializable {
        public int accountId;
        public String accountNo;
        public int age;
        public String birthday;
        public String doctor;
        public int familyId;
        /**
         * Here height is a float, unlike the string height in LoginResult.
         */
        public float height;
        public String idNumber;
        public String image;
        public String orgCode;
        /**
         * orgId is an int here but a String in LoginResult, so values moved between the two need
         * converting.
         */
        public int orgId;
        public String orgName;
        public String phone;
        public String sex;
        public String username;
        public String workUnit;

        public personInfo() {
        }

        public int getAccountId() {
            return this.accountId;
        }

        public String getAccountNo() {
            return this.accountNo;
        }

        public int getAge() {
            return this.age;
        }

        public String getBirthday() {
            return this.birthday;
        }

        public String getDoctor() {
            return this.doctor;
        }

        public int getFamilyId() {
            return this.familyId;
        }

        public float getHeight() {
            return this.height;
        }

        public String getIdNumber() {
            return this.idNumber;
        }

        public String getImage() {
            return this.image;
        }

        public String getOrgCode() {
            return this.orgCode;
        }

        public int getOrgId() {
            return this.orgId;
        }

        public String getOrgName() {
            return this.orgName;
        }

        public String getPhone() {
            return this.phone;
        }

        public String getSex() {
            return this.sex;
        }

        public String getUsername() {
            return this.username;
        }

        public String getWorkUnit() {
            return this.workUnit;
        }

        public void setAccountId(int paramInt) {
            this.accountId = paramInt;
        }

        public void setAccountNo(String paramString) {
            this.accountNo = paramString;
        }

        public void setAge(int paramInt) {
            this.age = paramInt;
        }

        public void setBirthday(String paramString) {
            this.birthday = paramString;
        }

        public void setDoctor(String paramString) {
            this.doctor = paramString;
        }

        public void setFamilyId(int paramInt) {
            this.familyId = paramInt;
        }

        public void setHeight(float paramFloat) {
            this.height = paramFloat;
        }

        public void setIdNumber(String paramString) {
            this.idNumber = paramString;
        }

        public void setImage(String paramString) {
            this.image = paramString;
        }

        public void setOrgCode(String paramString) {
            this.orgCode = paramString;
        }

        public void setOrgId(int paramInt) {
            this.orgId = paramInt;
        }

        public void setOrgName(String paramString) {
            this.orgName = paramString;
        }

        public void setPhone(String paramString) {
            this.phone = paramString;
        }

        public void setSex(String paramString) {
            this.sex = paramString;
        }

        public void setUsername(String paramString) {
            this.username = paramString;
        }

        public void setWorkUnit(String paramString) {
            this.workUnit = paramString;
        }
    }
}
