/*
 * Holds one page of tiwenlistbean records in content, plus six int paging numbers. Fields are
 * public and also reachable through getters and setters that only read or assign, with no checks
 * between the numbers.
 */
package org.evlerel.zgcclient.beans;

import java.util.ArrayList;

public class TiwenResult {
	public int count;
	public int currentPage;
	public int nextPage;
	public int pageNum;
	public int pageSize;
	public int prevPage;
	/**
	 * Begins as an empty list, so getContent returns a usable list until setContent stores
	 * something else.
	 */
	public ArrayList<tiwenlistbean> content = new ArrayList<tiwenlistbean>();

	/**
	 * Hands back the same list object, so changes made through it show in this result.
	 */
	public ArrayList<tiwenlistbean> getContent() {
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
	 * Swaps the whole list reference; null is stored as given.
	 */
	public void setContent(ArrayList<tiwenlistbean> content) {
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
