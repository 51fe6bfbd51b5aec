/*
 * Holds a detail request with only the motionID given to its sole constructor.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

public class RouteDetailReq extends BaseRequest {
    public int motionID;

    public RouteDetailReq(int motionID) {
        this.motionID = motionID;
    }
}
