/*
 * Holds one page of records in content together with six int paging numbers. The list element type
 * is Xindiandao12listbean, the type with the nested GetData. Fields are public and have getters
 * and setters that only read or assign, with no checks.
 */
package org.evlerel.zgcclient.beans;

import java.util.ArrayList;

public class Xindian12Result {
	public int count;
	public int currentPage;
	public int nextPage;
	public int pageNum;
	public int pageSize;
	public int prevPage;
	/**
	 * Begins as an empty list, so iteration works before setContent is called.
	 */
	public ArrayList<Xindiandao12listbean> content = new ArrayList<Xindiandao12listbean>();

	/**
	 * Returns the live list, not a copy; edits through it change this result.
	 */
	public ArrayList<Xindiandao12listbean> getContent() {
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
	 * Replaces the list reference as given, so a null argument makes getContent return null.
	 */
	public void setContent(ArrayList<Xindiandao12listbean> content) {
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
