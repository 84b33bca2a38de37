/*
 * Holds one page of Xuetanglistbean records in content, plus six int paging numbers. Each field is
 * public and also has a getter and setter that only read or assign. Nothing here relates the
 * paging numbers to the list size.
 */
package org.evlerel.zgcclient.beans;

import java.util.ArrayList;

public class XuetangResult {
	public int count;
	public int currentPage;
	public int nextPage;
	public int pageNum;
	public int pageSize;
	public int prevPage;
	/**
	 * Begins as an empty list rather than null, so getContent is safe to iterate before any setter
	 * runs.
	 */
	public ArrayList<Xuetanglistbean> content = new ArrayList<Xuetanglistbean>();

	/**
	 * Hands back the same list object, so changes made through it show in this result.
	 */
	public ArrayList<Xuetanglistbean> getContent() {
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
	 * Replaces the list reference as given; a null argument is stored and later returned.
	 */
	public void setContent(ArrayList<Xuetanglistbean> content) {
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
