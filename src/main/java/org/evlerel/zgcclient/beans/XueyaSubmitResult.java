package org.evlerel.zgcclient.beans;

import java.io.Serializable;

/**
 * Data holder whose numeric fields are all primitive ints. Unset values therefore read as 0 rather
 * than null. It is Serializable with a fixed serialVersionUID of 1.
 */
public class XueyaSubmitResult implements Serializable {
    private static final long serialVersionUID = 1L;
    public String createTime;
	public int dbp;
	public String id;
	public String judge;
	public String level;
	/**
	 * The bound fields are primitives, so a missing bound cannot be told apart from a bound of 0.
	 */
	public int maxDbp;
	public int maxSbp;
	public int minDbp;
	public int minSbp;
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
    
    public void setCreateTime(String paramString)
    {
    	this.createTime = paramString;
    }
    public void setDbp(int paramInt) {
    	this.dbp = paramInt;
    }
    public void setId(String paramString) {
    	this.id = paramString;
    }
    public void setJudge(String paramString) {
    	this.judge = paramString;
    }
    public void setLevel(String paramString)
    {
    	this.level = paramString;
    }
    public void setMaxDbp(int paramInt)
    {
    	this.maxDbp = paramInt;
    }
    public void setMaxSbp(int paramInt) {
    	this.maxSbp = paramInt;
    }
    public void setMinDbp(int paramInt)
    {
    	this.minDbp = paramInt;
    }
    public void setMinSbp(int paramInt)
    {
    	this.minSbp = paramInt;
    }
    public void setPulse(int paramInt)
    {
    	this.pulse = paramInt;
    }
    public void setResult(String paramString)
    {
    	this.result = paramString;
    }
    public void setSafeResult(String paramString)
    {
    	this.safeResult = paramString;
    }
    public void setSbp(int paramInt)
    {
    	this.sbp = paramInt;
    }
    public void setStandard(String paramString) {
    	this.standard = paramString;
    }
}
