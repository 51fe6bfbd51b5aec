/*
 * Holds a paged comment list query for one travels item, keyed by travelsID, which stays 0 until
 * set.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BasePagerRequest;

public class TravelsCommentListReq extends BasePagerRequest {

    /**
     * 主键
     */
    public int travelsID;

    public int getTravelsID() {
        return travelsID;
    }

    public void setTravelsID(int travelsID) {
        this.travelsID = travelsID;
    }
}
