/*
 * Holds one page of Tichengfenlistbean records in content, plus six int paging numbers. Each field
 * is public and also has a getter and setter that only read or assign. Nothing here checks the
 * paging numbers or keeps them consistent with each other.
 */
package org.evlerel.zgcclient.beans;

import java.util.ArrayList;

public class TichengfenResult {
	public int count;
	public int currentPage;
	public int nextPage;
	public int pageNum;
	public int pageSize;
	public int prevPage;
	/**
	 * Starts as an empty list instead of null, so callers can loop over it before anything has
	 * been set.
	 */
	public ArrayList<Tichengfenlistbean> content = new ArrayList<Tichengfenlistbean>();

	/**
	 * Returns the stored list itself, not a copy, so adding or removing through it changes this
	 * result.
	 */
	public ArrayList<Tichengfenlistbean> getContent() {
		return content;
	}

	public int getCount() {
		return count;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public int getNextPage() {
		return nextPage;
	}

	public int getPageNum() {
		return pageNum;
	}

	public int getPageSize() {
		return pageSize;
	}

	public int getPrevPage() {
		return prevPage;
	}

	/**
	 * Replaces the list reference; passing null makes later getContent calls return null.
	 */
	public void setContent(ArrayList<Tichengfenlistbean> content) {
		this.content = content;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public void setNextPage(int nextPage) {
		this.nextPage = nextPage;
	}

	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setPrevPage(int prevPage) {
		this.prevPage = prevPage;
	}

}
