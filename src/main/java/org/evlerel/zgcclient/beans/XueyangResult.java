package org.evlerel.zgcclient.beans;

import java.util.ArrayList;

/**
 * One page of Xueyanglistbean entries plus paging counters. It is not Serializable, although its
 * entries are.
 */
public class XueyangResult {

    /**
     * Starts as an empty list; only setContent can make it null.
     */
    public ArrayList<Xueyanglistbean> content = new ArrayList<Xueyanglistbean>();
    public int count;
    public int currentPage;
    public int nextPage;
    public int pageNum;
    public int pageSize;
    public int prevPage;
    
    public ArrayList<Xueyanglistbean> getContent()
    {
    	return this.content;
    }
    public int getCount()
    {
    	return this.count;
    }
    public int getCurrentPage()
    {
    	return this.currentPage;
    }
    public int getNextPage()
    {
    	return this.nextPage;
    }
    public int getPageNum()
    {
    	return this.pageNum;
    }
    public int getPageSize()
    {
    	return this.pageSize;
    }
    public int getPrevPage()
    {
    	return this.prevPage;
    }
    
    /**
     * Keeps a reference to the caller's list rather than copying it.
     */
    public void setContent(ArrayList<Xueyanglistbean> paramArrayList)
    {
    	this.content = paramArrayList;
    }
    public void setCount(int paramInt)
    {
    	this.count = paramInt;
    }
    public void setCurrentPage(int paramInt)
    {
    	this.currentPage = paramInt;
    }
    public void setNextPage(int paramInt)
    {
    	this.nextPage = paramInt;
    }
    public void setPageNum(int paramInt)
    {
    	this.pageNum = paramInt;
    }
    public void setPageSize(int paramInt)
    {
    	this.pageSize = paramInt;
    }
    public void setPrevPage(int paramInt)
    {
    	this.prevPage = paramInt;
    }
}
