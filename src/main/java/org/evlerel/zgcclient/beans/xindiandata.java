/*
 * Holds a createTime string and a list of Integer values that starts empty and is returned by
 * reference, so callers appending to getEcgValues() change this object.
 */
package org.evlerel.zgcclient.beans;

import java.util.ArrayList;

public class xindiandata {
	
	public String createTime;
	public ArrayList<Integer> ecgValues = new ArrayList<Integer>();

	public String getCreateTime()
	{
		return this.createTime;
	}
	public ArrayList<Integer> getEcgValues()
	{
		return this.ecgValues;
	}
	public void setCreateTime(String createTime)
	{
		this.createTime = createTime;
	}
	public void setEcgValues(ArrayList<Integer> ecgValues)
	{
		this.ecgValues = ecgValues;
	}
}
