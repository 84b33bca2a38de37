/*
 * Holds one record as a plain mutable object: every field is public and each getter and setter
 * only reads or writes its field, so direct field access and accessor calls are interchangeable.
 * It implements Serializable and declares no constructor, so the implicit no-argument constructor
 * gives an instance with null strings, null boxed values and zero primitives.
 */
package org.evlerel.zgcclient.beans;

import java.io.Serializable;

public class XuetangSubmitResult implements Serializable {
    /**
     * Fixed at 1 so serialized instances stay readable after compatible edits such as adding a
     * field; changing it makes java.io deserialization of earlier streams fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

	public String createTime;
	/**
	 * The date-time parts day, hour, minute, second and year are primitive ints defaulting to 0,
	 * and nothing here checks their ranges or keeps them in step with createTime.
	 */
	public int day;
	public int hour;
	public String id;
	public String judge;
	public String level;
	/**
	 * maxSugar and minSugar are boxed Float, so they stay null when never set; assigning
	 * getMaxSugar() or getMinSugar() to a float unboxes and throws NullPointerException in that
	 * case.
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
	 * sugar is a primitive float, so an unset value reads as 0.0f and cannot be told apart from a
	 * real zero, unlike the boxed bounds above.
	 */
	public float sugar;
	public String sugarType;
	public String test;
	public String username;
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
    
    
	public void setCreateTime(String createTime)
	{
    	this.createTime = createTime;
	}
	
	public void setDay(int day)
	{
    	this.day = day;
	}
	
	public void setHour(int hour) {
    	this.hour = hour;
	}
	
	public void setId(String id)
	{
    	this.id = id;
	}
	public void setJudge(String judge) {
    	this.judge = judge;
	}
	public void setLevel(String level)
	{
    	this.level = level;
	}
	public void setMaxSugar(Float maxSugar)
	{
    	this.maxSugar = maxSugar;
	}
	public void setMinSugar(Float minSugar)
	{
    	this.minSugar = minSugar;
	}
	public void setMinute(int minute)
	{
    	this.minute = minute;
	}
	public void setName(String name)
	{
    	this.name = name;
	}
	public void setResult(String result)
	{
    	this.result = result;
	}
	public void setSafeResult(String safeResult)
	{
    	this.safeResult = safeResult;
	}
	public void setSecond(int second)
	{
    	this.second = second;
	}
	public void setSource(String source)
	{
    	this.source = source;
	}
	public void setStandard(String standard)
	{
    	this.standard = standard;
	}
	
	public void setSugar(float sugar)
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
	public void setUsername(String username)
	{
    	this.username = username;
	}
	
	public void setYear(int year)
	{
    	this.year = year;
	}

}
