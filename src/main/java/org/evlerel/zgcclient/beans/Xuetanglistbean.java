/*
 * Carries one list entry as a Serializable mutable object whose public fields are also exposed
 * through getters and setters that do nothing else. Every field is a reference type, so each
 * starts as null.
 */
package org.evlerel.zgcclient.beans;

import java.io.Serializable;

public class Xuetanglistbean implements Serializable {
    private static final long serialVersionUID = 1L;
    public String createTime;
    public String judge;
    public String result;
    public String safeResult;
    /**
     * sugar is a boxed Float here, unlike the primitive float in XuetangSubmitResult, so passing a
     * null sugar from this class into that class's setSugar throws NullPointerException on
     * unboxing.
     */
    public Float sugar;
    public String sugarType;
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
    public Float getSugar()
    {
    	return this.sugar;
    }
    public String getSugarType()
    {
    	return this.sugarType;
    }
    public String getTest()
    {
    	return this.test;
    }
    
    public void setCreateTime(String createTime)
    {
    	this.createTime = createTime;
    }
    public void setJudge(String judge)
    {
    	this.judge = judge;
    }
    public void setResult(String result)
    {
    	this.result = result;
    }
    public void setSafeResult(String safeResult)
    {
    	this.safeResult = safeResult;
    }
    public void setSugar(Float sugar)
    {
    	this.sugar = sugar;
    }
    public void setSugarType(String sugarType)
    {
    	this.sugarType = sugarType;
    }
    public void setTest(String test)
    {
    	this.test = test;
    }
}
