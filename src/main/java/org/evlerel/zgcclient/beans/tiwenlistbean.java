/*
 * Carries one list entry as a Serializable mutable object whose setters each copy their single
 * argument into the matching public field and do nothing else.
 */
package org.evlerel.zgcclient.beans;

import java.io.Serializable;

public class tiwenlistbean implements Serializable {
    private static final long serialVersionUID = 1L;

	public String createTime;
    public String judge;
    public String result;
    public String safeResult;
    /**
     * tempValue is kept as a String, not a number, so any text or null is stored as is, and a
     * caller needing a numeric value must parse it and handle NumberFormatException.
     */
    public String tempValue;
    public String test;
    
    public String getCreateTime()
    {
    	return this.createTime;
    }
    public String getJudge()
    {
    	return this.judge;
    }
    public String getResult()
    {
    	return this.result;
    }
    public String getSafeResult()
    {
    	return this.safeResult;
    }
    public String getTempValue()
    {
    	return this.tempValue;
    }
    public String getTest()
    {
    	return this.test;
    }
    public void setCreateTime(String parastring)
    {
    	this.createTime = parastring;
    }
    public void setJudge(String parastring)
    {
    	this.judge = parastring;
    }
    public void setResult(String parastring)
    {
    	this.result = parastring;
    }
    public void setSafeResult(String parastring)
    {
    	this.safeResult = parastring;
    }
    public void setTempValue(String parastring)
    {
    	this.tempValue = parastring;
    }
    public void setTest(String parastring)
    {
    	this.test = parastring;
    }
}
