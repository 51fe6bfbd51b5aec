/*
 * Sets the top flag of one travels entry; travelsID and flag are plain ints set through setters,
 * and both default to 0.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

public class ClubSetTravelsTopReq extends BaseRequest {

    public int travelsID;

    public int flag;

    public int getFlag() {
        return flag;
    }

    public int getTravelsID() {
        return travelsID;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setTravelsID(int travelsID) {
        this.travelsID = travelsID;
    }
}
