/*
 * Paged list of the participants in one activity, whose activityID is set through setActivityID.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BasePagerRequest;

/**
 * 获取参加某次活动的成员
 *
 */

public class GetActivityParticipantsReq extends BasePagerRequest {
    public int activityID;

    public void setActivityID(int activityID) {
        this.activityID = activityID;
    }
}
