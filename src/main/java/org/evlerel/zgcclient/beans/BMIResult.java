package org.evlerel.zgcclient.beans;

import java.util.ArrayList;

/**
 * One page of BMI history records together with the server's paging counters.
 */
public class BMIResult {
    /**
     * Starts as an empty list, so getContent is non-null unless setContent(null) is called.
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

    public void setContent(ArrayList<BMIlistbean> paramArrayList) {
        this.content = paramArrayList;
    }

    public void setCount(int paramInt) {
        this.count = paramInt;
    }

    public void setCurrentPage(int paramInt) {
        this.currentPage = paramInt;
    }

    public void setNextPage(int paramInt) {
        this.nextPage = paramInt;
    }

    public void setPageNum(int paramInt) {
        this.pageNum = paramInt;
    }

    public void setPageSize(int paramInt) {
        this.pageSize = paramInt;
    }

    public void setPrevPage(int paramInt) {
        this.prevPage = paramInt;
    }
}
