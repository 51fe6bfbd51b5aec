/*
 * Paged list request for one column author's entries, with an int type filter; both fields default
 * to 0 and change only through their setters.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BasePagerRequest;

/**
 * 专栏动态列表
 */
public class ColumnTravelsListReq extends BasePagerRequest {
    /***专栏作者ID***/
    public int columnItemID;
    public int type;

    public int getColumnItemID() {
        return columnItemID;
    }

    public int getType() {
        return type;
    }

    public void setColumnItemID(int columnItemID) {
        this.columnItemID = columnItemID;
    }

    public void setType(int type) {
        this.type = type;
    }
}
