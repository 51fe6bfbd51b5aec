/*
 * Holds a paged detail query for one travels item, with an optional activity key.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BasePagerRequest;

/**
 * 旅图详情-请求参数
 */

public class TravelsDetailsReq extends BasePagerRequest {
    /**
     * 旅途主键
     */
    public int travelsID;

    /**
     * 关联活动主键
     */
    public int activityID;

    public int getActivityID() {
        return activityID;
    }

    public int getTravelsID() {
        return travelsID;
    }

    /**
     * activityID stays 0 until set. No other field depends on it here.
     */
    public void setActivityID(int activityID) {
        this.activityID = activityID;
    }

    public void setTravelsID(int travelsID) {
        this.travelsID = travelsID;
    }
}
