/*
 * Holds one page of Xindianlistbean records in content, plus six int paging numbers. Fields are
 * public and mirrored by getters and setters that only read or assign, with no checks between the
 * numbers.
 */
package org.evlerel.zgcclient.beans;

import java.util.ArrayList;

public class XindianResult {
	public int count;
	public int currentPage;
	public int nextPage;
	public int pageNum;
	public int pageSize;
	public int prevPage;
	/**
	 * Starts as an empty list, so a reader can loop over it before anything has been set.
	 */
	public ArrayList<Xindianlistbean> content = new ArrayList<Xindianlistbean>();

	/**
	 * Returns the stored list itself, so adding or removing through it changes this result.
	 */
	public ArrayList<Xindianlistbean> getContent() {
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
	 * Stores the given reference; null is accepted and later returned by getContent.
	 */
	public void setContent(ArrayList<Xindianlistbean> content) {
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
