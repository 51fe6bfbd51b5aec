package com.selreria.crosscountry.bean.request;

import com.common.info.base.BasePagerRequest;

import java.io.Serializable;

/**
 * 热门活动-请求参数
 */
public class HotExerciseInfoRequest extends BasePagerRequest implements Serializable {

    public int activityID;

    public void setActivityID(int activityID) {
        this.activityID = activityID;
    }
}
