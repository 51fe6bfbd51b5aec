/*
 * Paged list of the yards of one activity, named in the constructor.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BasePagerRequest;

/**
 * 活动所有营地
 */
public class ExerciseYardListReq extends BasePagerRequest {

    public int activityID;

    public ExerciseYardListReq(int activityID) {
        this.activityID = activityID;
    }
}
