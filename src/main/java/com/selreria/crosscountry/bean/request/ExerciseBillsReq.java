/*
 * Requests the income and spending details of one activity payment, named by the int activityPayID
 * given at construction and changeable through its setter.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

/**
 * 获取活动的收支详情
 */

public class ExerciseBillsReq extends BaseRequest {
    public int activityPayID;

    public ExerciseBillsReq(int activityPayID) {
        this.activityPayID = activityPayID;
    }

    public int getActivityPayID() {
        return activityPayID;
    }

    public void setActivityPayID(int activityPayID) {
        this.activityPayID = activityPayID;
    }
}
