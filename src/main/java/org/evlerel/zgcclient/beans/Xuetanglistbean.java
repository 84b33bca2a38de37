package org.evlerel.zgcclient.beans;

import java.io.Serializable;

/**
 * One entry of a reading list. Here sugar is a boxed Float, so it may be null, unlike the
 * primitive sugar field of XuetangSubmitResult. It is Serializable with a serialVersionUID of 1.
 */
public class Xuetanglistbean implements Serializable {
    private static final long serialVersionUID = 1L;
    public String createTime;
    public String judge;
    public String result;
    public String safeResult;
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
    /**
     * May return null; unboxing the result throws NullPointerException.
     */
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
    
    public void setCreateTime(String paramString)
    {
    	this.createTime = paramString;
    }
    public void setJudge(String paramString)
    {
    	this.judge = paramString;
    }
    public void setResult(String paramString)
    {
    	this.result = paramString;
    }
    public void setSafeResult(String paramString)
    {
    	this.safeResult = paramString;
    }
    public void setSugar(Float paramFloat)
    {
    	this.sugar = paramFloat;
    }
    public void setSugarType(String paramString)
    {
    	this.sugarType = paramString;
    }
    public void setTest(String paramString)
    {
    	this.test = paramString;
    }
}
