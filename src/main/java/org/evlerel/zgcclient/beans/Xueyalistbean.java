/*
 * Carries one list entry as a Serializable mutable object; each getter and setter only reads or
 * writes the matching public field. It is the element type held in XueyaResult.content.
 */
package org.evlerel.zgcclient.beans;

import java.io.Serializable;

public class Xueyalistbean implements Serializable {
    /**
     * Fixed at 1; changing it breaks deserialization of instances written earlier.
     */
    private static final long serialVersionUID = 1L;
	public String createTime;
    /**
     * dbp, pulse and sbp are primitive ints defaulting to 0, while the string fields default to
     * null, so an entry missing a number still reads as 0.
     */
    public int dbp;
    public String judge;
    public int pulse;
    public String result;
    public String safeResult;
    public int sbp;
    public String test;
    
    public String getCreateTime()
    {
    	return this.createTime;
    }
    public int getDbp()
    {
    	return this.dbp;
    }
    public String getJudge()
    {
    	return this.judge;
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
    public int getSbp()
    {
    	return this.sbp;
    }
    public String getTest()
    {
    	return this.test;
    }
    
    public void setCreateTime(String createTime)
    {
    	this.createTime = createTime;
    }
    public void setDbp(int dbp)
    {
    	this.dbp = dbp;
    }
    public void setJudge(String judge)
    {
    	this.judge = judge;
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
    public void setSbp(int sbp)
    {
    	this.sbp = sbp;
    }
    public void setTest(String test)
    {
    	this.test = test;
    }
}
