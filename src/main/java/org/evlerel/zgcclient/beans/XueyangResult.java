/*
 * Wraps one page of Xueyanglistbean entries with paging counters, exposed both as public fields
 * and through plain accessors. It matches XueyaResult field for field apart from the element type,
 * so code reading either page kind follows the same steps.
 */
package org.evlerel.zgcclient.beans;

import java.util.ArrayList;

public class XueyangResult {

    /**
     * Initialized empty rather than null; getContent hands out this list itself, not a copy.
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
     * Replaces the list reference outright; a null argument is stored and later returned.
     */
    public void setContent(ArrayList<Xueyanglistbean> content)
    {
    	this.content = content;
    }
    public void setCount(int count)
    {
    	this.count = count;
    }
    public void setCurrentPage(int currentPage)
    {
    	this.currentPage = currentPage;
    }
    public void setNextPage(int nextPage)
    {
    	this.nextPage = nextPage;
    }
    public void setPageNum(int pageNum)
    {
    	this.pageNum = pageNum;
    }
    public void setPageSize(int pageSize)
    {
    	this.pageSize = pageSize;
    }
    public void setPrevPage(int prevPage)
    {
    	this.prevPage = prevPage;
    }
}
