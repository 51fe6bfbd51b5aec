/*
 * Paged fans list for one user; getFindID and setFindID read and write ouid.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BasePagerRequest;

public class GetFansListReq extends BasePagerRequest {

    public int ouid;

    public int getFindID() {
        return ouid;
    }

    public void setFindID(int findID) {
        this.ouid = findID;
    }
}
