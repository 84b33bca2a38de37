/*
 * Carries one list entry as a Serializable mutable object and is the element type held in
 * XueyangResult.content. Its getters and setters only read or write the matching public fields.
 */
package org.evlerel.zgcclient.beans;

import java.io.Serializable;

public class Xueyanglistbean implements Serializable{
	private static final long serialVersionUID = 1L;
	public String createTime;
	public String id;
	public String judge;
	/**
	 * oxygen and pulse are primitive ints, so an entry whose values were never set reads 0 for
	 * both, while id and the string fields read null instead.
	 */
	public int oxygen;
	public int pulse;
	public String result;
	public String safeResult;
	public String test;
	
	public String getCreateTime()
	{
		return this.createTime;
	}
	public String getId()
	{
		return this.id;
	}
	public String getJudge()
	{
		return this.judge;
	}
	public int getOxygen()
	{
		return this.oxygen;
	}
	public int getPulse()
	{
		return this.pulse;
	}
	public String getResult()
	{
		return this.result;
	}
	public String getSafeResult()
	{
		return this.safeResult;
	}
	public String getTest()
	{
		return this.test;
	}
	public void setCreateTime(String createTime)
	{
		this.createTime = createTime;
	}
	public void setId(String id)
	{
		this.id = id;
	}
	public void setJudge(String judge)
	{
		this.judge=judge;
	}
	public void setOxygen(int oxygen)
	{
		this.oxygen = oxygen;
	}
	public void setPulse(int pulse)
	{
		this.pulse = pulse;
	}
	public void setResult(String result)
	{
		this.result = result;
	}
	public void setSafeResult(String safeResult)
	{
		this.safeResult = safeResult;
	}
	public void setTest(String test)
	{
		this.test = test;
	}
}
