package com.common.info.base;

import java.io.Serializable;

/**
 * Paged request: pageIndex counts from 0, pageSize is 10 unless a subclass passes its own.
 */
public class BasePagerRequest extends BaseRequest implements Serializable {

    public int pageIndex;
    public int pageSize = 10;

    public BasePagerRequest() {
    }

    public BasePagerRequest(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
