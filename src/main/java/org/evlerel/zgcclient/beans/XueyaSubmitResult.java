/*
 * Holds one submitted record as a Serializable mutable object with public fields and getters and
 * setters that only read or write them. No constructor is declared, so a new instance has null
 * strings and every int field at 0.
 */
package org.evlerel.zgcclient.beans;

import java.io.Serializable;

public class XueyaSubmitResult implements Serializable {
    /**
     * Kept at 1 so streams written before compatible changes still deserialize; a different value
     * makes reading older streams throw InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    public String createTime;
	public int dbp;
	public String id;
	public String judge;
	public String level;
	/**
	 * The bounds maxDbp, maxSbp, minDbp and minSbp are primitive ints, so an unset bound reads as
	 * 0 and code comparing sbp or dbp against them cannot tell it from a real zero.
	 */
	public int maxDbp;
	public int maxSbp;
	public int minDbp;
	public int minSbp;
	/**
	 * pulse, like sbp and dbp, has no range check in its setter; any int, negative values
	 * included, is stored.
	 */
	public int pulse;
	public String result;
	public String safeResult;
	public int sbp;
	public String standard;
	public String getCreateTime()
    {
    	return this.createTime;
    }
	public int getDbp() {
    	return this.dbp;
	}
    public String getId()
    {
    	return this.id;
    }
    public String getJudge() {
    	return this.judge;
    }
    public String getLevel()
    {
    	return this.level;
    }
    public int getMaxDbp()
    {
    	return this.maxDbp;
    }
    public int getMaxSbp()
    {
    	return this.maxSbp;
    }
    public int getMinDbp()
    {
    	return this.minDbp;
    }
    public int getMinSbp()
    {
    	return this.minSbp;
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
    public int getSbp() {
    	return this.sbp;
    }
    public String getStandard()
    {
    	return this.standard;
    }
    
    public void setCreateTime(String createTime)
    {
    	this.createTime = createTime;
    }
    public void setDbp(int dbp) {
    	this.dbp = dbp;
    }
    public void setId(String id) {
    	this.id = id;
    }
    public void setJudge(String judge) {
    	this.judge = judge;
    }
    public void setLevel(String level)
    {
    	this.level = level;
    }
    public void setMaxDbp(int maxDbp)
    {
    	this.maxDbp = maxDbp;
    }
    public void setMaxSbp(int maxSbp) {
    	this.maxSbp = maxSbp;
    }
    public void setMinDbp(int minDbp)
    {
    	this.minDbp = minDbp;
    }
    public void setMinSbp(int minSbp)
    {
    	this.minSbp = minSbp;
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
    public void setStandard(String standard) {
    	this.standard = standard;
    }
}
