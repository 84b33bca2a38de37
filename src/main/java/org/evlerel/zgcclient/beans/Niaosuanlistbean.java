/*
 * Holds one Niaosuanlistbean entry: a boxed uaValue, the creation time string and text verdict
 * fields, read and written through plain getters and setters.
 */
package org.evlerel.zgcclient.beans;

import java.io.Serializable;

public class Niaosuanlistbean implements Serializable {
    /**
     * A fixed serial version keeps serialized forms readable across compatible changes to the
     * class.
     */
    private static final long serialVersionUID = 1L;
    public String createTime;
    public String judge;
    public String result;
    public String safeResult;
    public String test;
    /**
     * Boxed Float that is null when absent; unboxing a null value throws NullPointerException.
     */
    public Float uaValue;

    public String getCreateTime() {
        return this.createTime;
    }

    public String getJudge() {
        return this.judge;
    }

    public String getResult() {
        return this.result;
    }

    public String getSafeResult() {
        return this.safeResult;
    }

    public String getTest() {
        return this.test;
    }

    public Float getUaValue() {
        return this.uaValue;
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

    public void setUaValue(Float uaValue) {
        this.uaValue = uaValue;
    }
}
