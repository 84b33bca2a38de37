/*
 * Wraps a response whose payload is a personInfo profile, next to a string code and a primitive
 * result flag. personInfo is a non-static inner class, so each personInfo object is tied to an
 * enclosing ResultInfo and must be created through one, as in info.new personInfo(). Both classes
 * are Serializable, and serializing a personInfo also writes the ResultInfo it belongs to through
 * its hidden outer reference.
 */
package org.evlerel.zgcclient.beans;

import java.io.Serializable;

public class ResultInfo implements Serializable {
    public String code;
    /**
     * Null until set; getDataJson returns it unchanged, so callers must check it before reading
     * profile fields.
     */
    public personInfo dataJson;
    /**
     * Primitive boolean, so an absent flag reads as false; its getter takes the isX form used for
     * booleans.
     */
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

    public void setCode(String code) {
        this.code = code;
    }

    public void setDataJson(personInfo dataJson) {
        this.dataJson = dataJson;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    /**
     * Non-static, so it cannot be built without an enclosing ResultInfo instance.
     */
    public class personInfo implements Serializable {
        /**
         * Numeric ids and age are primitives and read as 0 when never set.
         */
        public int accountId;
        public String accountNo;
        public int age;
        public String birthday;
        public String doctor;
        public int familyId;
        /**
         * A float height, unlike the String height kept in LoginResult.
         */
        public float height;
        public String idNumber;
        public String image;
        public String orgCode;
        public int orgId;
        public String orgName;
        public String phone;
        public String sex;
        public String username;
        public String workUnit;

        /**
         * Although it declares no parameters, this constructor still receives the enclosing
         * ResultInfo as a hidden argument.
         */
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

        public void setAccountId(int accountId) {
            this.accountId = accountId;
        }

        public void setAccountNo(String accountNo) {
            this.accountNo = accountNo;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setDoctor(String doctor) {
            this.doctor = doctor;
        }

        public void setFamilyId(int familyId) {
            this.familyId = familyId;
        }

        public void setHeight(float height) {
            this.height = height;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setOrgCode(String orgCode) {
            this.orgCode = orgCode;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setWorkUnit(String workUnit) {
            this.workUnit = workUnit;
        }
    }
}
