/*
 * Holds a follow toggle for the item keyed by motionID.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

public class RouteFollowReq extends BaseRequest{
    /**旅途主键*/
    public int motionID;
    /**0-添加关注 1-取消关注*/
    public int type;

    public RouteFollowReq(int motionID) {
        this.motionID = motionID;
    }

    /**
     * The no-arg form leaves both motionID and type at 0.
     */
    public RouteFollowReq() {
    }
}
