/*
 * Request holding a city ID and a self count. Its flag field starts at 1 and, having no setter,
 * keeps that value unless a caller assigns it directly.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

public class HomeReq extends BaseRequest {
    public int flag=1;
    public int cityID;
    public int selfCount;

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
}
