/*
 * Changes the limitCount of one activity; both int fields default to 0 and are filled through
 * their setters before the request goes out.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

public class ExerciseEditLimitCount extends BaseRequest {

    public int activityID;

    public int limitCount;

    public int getActivityID() {
        return activityID;
    }

    public int getLimitCount() {
        return limitCount;
    }

    public void setActivityID(int activityID) {
        this.activityID = activityID;
    }

    public void setLimitCount(int limitCount) {
        this.limitCount = limitCount;
    }
}
