/*
 * Holds one page of BMI list items plus paging counters, as public fields and through matching
 * getters and setters. Nothing here derives one counter from another, so each value is only what
 * was stored.
 */
package org.evlerel.zgcclient.beans;

import java.util.ArrayList;

public class BMIResult {
    /**
     * Starts as an empty list, so getContent returns non-null until setContent replaces it,
     * possibly with null.
     */
    public ArrayList<BMIlistbean> content = new ArrayList();
    public int count;
    public int currentPage;
    public int nextPage;
    public int pageNum;
    public int pageSize;
    public int prevPage;

    public ArrayList<BMIlistbean> getContent() {
        return this.content;
    }

    public int getCount() {
        return this.count;
    }

    public int getCurrentPage() {
        return this.currentPage;
    }

    public int getNextPage() {
        return this.nextPage;
    }

    public int getPageNum() {
        return this.pageNum;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public int getPrevPage() {
        return this.prevPage;
    }

    public void setContent(ArrayList<BMIlistbean> content) {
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
