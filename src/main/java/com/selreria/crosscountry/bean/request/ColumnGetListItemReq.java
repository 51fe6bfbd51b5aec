/*
 * Paged request keyed by one column ID, which stays 0 until setColumnID is called.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BasePagerRequest;

/**
 * 获取专栏下所有用户列表
 */
public class ColumnGetListItemReq extends BasePagerRequest {
    public int columnID;

    public int getColumnID() {
        return columnID;
    }

    public void setColumnID(int columnID) {
        this.columnID = columnID;
    }
}
