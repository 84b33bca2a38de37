package org.evlerel.zgcclient.beans;

import java.io.Serializable;

/**
 * Plain data holder with public fields and matching accessors, so callers may read or write either
 * way. It is Serializable with a fixed serialVersionUID of 1, so changing field types can break
 * reading previously serialized instances.
 */
public class XuetangSubmitResult implements Serializable {
    private static final long serialVersionUID = 1L;

	public String createTime;
	public int day;
	public int hour;
	public String id;
	public String judge;
	public String level;
	/**
	 * maxSugar and minSugar are boxed Float and may be null when no bound was set, unlike sugar,
	 * which is a primitive and defaults to 0.
	 */
	public Float maxSugar;
	public Float minSugar;
	public int minute;
	public String name;
	public String result;
	public String safeResult;
	public int second;
	public String source;
	public String standard;
	/**
	 * A primitive float, so an unset reading is indistinguishable from a real value of 0.
	 */
	public float sugar;
	public String sugarType;
	public String test;
	public String username;
	/**
	 * year, day, hour, minute and second are primitive ints and default to 0 when unset.
	 */
	public int year;
	public String getCreateTime()
    {
    	return this.createTime;
    }
	public int getDay()
	{
    	return this.day;
	}
	public int getHour() {
    	return this.hour;
	}
    public String getId()
    {
    	return this.id;
    }
    public String getJudge() {
    	return this.judge;
    }
    public String getLevel() {
    	return this.level;
    }
    /**
     * Returns null if no bound was set; unboxing it into a float throws NullPointerException.
     */
    public Float getMaxSugar() {
    	return this.maxSugar;
    }
    public Float getMinSugar() {
    	return this.minSugar;
    }
    public int getMinute() {
    	return this.minute;
    }
    public String getName() {
    	return this.name;
    }
    public String getResult()
    {
    	return this.result;
    }
    public String getSafeResult()
    {
    	return this.safeResult;
    }
    public int getSecond()
    {
    	return this.second;
    }
    public String getSource()
    {
    	return this.source;
    }
    public String getStandard() {
    	return this.standard;
    }
    public float getSugar() {
    	return this.sugar;
    }
    public String getSugarType() {
    	return this.sugarType;
    }
    
    public String getTest() {
    	return this.test;
    }
    public String getUsername() {
    	return this.username;
    }
    public int getYear() {
    	return this.year;
    }
    
    
	public void setCreateTime(String paramString)
	{
    	this.createTime = paramString;
	}
	
	public void setDay(int paramInt)
	{
    	this.day = paramInt;
	}
	
	public void setHour(int paramInt) {
    	this.hour = paramInt;
	}
	
	public void setId(String paramString)
	{
    	this.id = paramString;
	}
	public void setJudge(String paramString) {
    	this.judge = paramString;
	}
	public void setLevel(String paramString)
	{
    	this.level = paramString;
	}
	public void setMaxSugar(Float paramFloat)
	{
    	this.maxSugar = paramFloat;
	}
	public void setMinSugar(Float paramFloat)
	{
    	this.minSugar = paramFloat;
	}
	public void setMinute(int paramInt)
	{
    	this.minute = paramInt;
	}
	public void setName(String paramString)
	{
    	this.name = paramString;
	}
	public void setResult(String paramString)
	{
    	this.result = paramString;
	}
	public void setSafeResult(String paramString)
	{
    	this.safeResult = paramString;
	}
	public void setSecond(int paramInt)
	{
    	this.second = paramInt;
	}
	public void setSource(String paramString)
	{
    	this.source = paramString;
	}
	public void setStandard(String paramString)
	{
    	this.standard = paramString;
	}
	
	public void setSugar(float paramFloat)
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
	public void setUsername(String paramString)
	{
    	this.username = paramString;
	}
	
	public void setYear(int paramInt)
	{
    	this.year = paramInt;
	}

}
