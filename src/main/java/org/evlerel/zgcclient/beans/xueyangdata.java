/*
 * Holds a createTime string and two Integer lists, both starting empty and both returned by
 * reference from their getters.
 */
package org.evlerel.zgcclient.beans;

import java.util.ArrayList;

public class xueyangdata {

	public String createTime;
	/**
	 * oxyData and pulseData are independent lists; nothing here keeps their lengths equal, so code
	 * pairing them by index must check both sizes.
	 */
	public ArrayList<Integer> oxyData = new ArrayList<Integer>();
	public ArrayList<Integer> pulseData = new ArrayList<Integer>();
	
	public String getCreateTime()
	{
		return this.createTime;
	}
	public ArrayList<Integer> getOxyData()
	{
		return this.oxyData;
	}
	public ArrayList<Integer> getPulseData()
	{
		return this.pulseData;
	}
	
	public void setCreateTime(String createTime)
	{
		this.createTime = createTime;
	}
	public void setOxyData(ArrayList<Integer> oxyData)
	{
		this.oxyData = oxyData;
	}

	public void setPulseData(ArrayList<Integer> pulseData)
	{
		this.pulseData = pulseData;
	}
}
