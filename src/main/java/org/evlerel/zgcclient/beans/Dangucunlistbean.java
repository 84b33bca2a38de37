/*
 * Holds one Dangucunlistbean entry: a boxed cholValue, its creation time string and text verdict
 * fields, with plain getters and setters that store values unchanged.
 */
package org.evlerel.zgcclient.beans;

import java.io.Serializable;

public class Dangucunlistbean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Null when absent; callers must check it before unboxing to float.
     */
    public Float cholValue;
    public String createTime;
    public String judge;
    public String result;
    public String safeResult;
    public String test;

    public Float getCholValue() {
        return cholValue;
    }

    public String getCreateTime() {
        return createTime;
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

    /**
     * The parameter named Float shadows the type name within this setter only.
     */
    public void setCholValue(Float Float) {
        cholValue = Float;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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
}
