/*
 * Wraps one page of Xueyalistbean entries together with paging counters, all as public fields with
 * plain accessors. The int counters default to 0, so an unfilled page reports a count, currentPage
 * and pageSize of zero rather than failing.
 */
package org.evlerel.zgcclient.beans;

import java.util.ArrayList;

public class XueyaResult {

    /**
     * Starts as an empty list so a fresh page can be iterated without a null check; getContent
     * returns this same list, so changes made through it change the page.
     */
    public ArrayList<Xueyalistbean> content = new ArrayList<Xueyalistbean>();
    public int count;
    public int currentPage;
    public int nextPage;
    public int pageNum;
    public int pageSize;
    public int prevPage;
    
    public ArrayList<Xueyalistbean> getContent()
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
     * Stores the given reference as is, so passing null makes getContent return null.
     */
    public void setContent(ArrayList<Xueyalistbean> content)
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
