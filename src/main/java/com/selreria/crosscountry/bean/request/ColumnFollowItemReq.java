/*
 * Follow request for one column item, with an int type passed alongside; both fields start at 0
 * and are set through setters.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

public class ColumnFollowItemReq extends BaseRequest {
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
