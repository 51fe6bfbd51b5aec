/*
 * Request body carrying a self count and a city ID on top of the BaseRequest fields. The three
 * constructors let callers set neither, only the count, or both, and any unset int stays at zero.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

public class HomeMoreReq extends BaseRequest {
    public int selfCount;
    public int cityID;

    public int getCityID() {
        return cityID;
    }

    public int getSelfCount() {
        return selfCount;
    }

    public void setCityID(int cityID) {
        this.cityID = cityID;
    }

    public void setSelfCount(int selfCount) {
        this.selfCount = selfCount;
    }

    public HomeMoreReq() {
    }

    public HomeMoreReq(int selfCount) {
        this.selfCount = selfCount;
    }

    public HomeMoreReq(int selfCount, int cityID) {
        this.selfCount = selfCount;
        this.cityID = cityID;
    }
}
