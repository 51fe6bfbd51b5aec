/*
 * Paged list of an activity's members.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BasePagerRequest;

public class ExerciseMembersReq extends BasePagerRequest {

    public int activityID;

    public ExerciseMembersReq(int activityID) {
        // Passes 1000 to the superclass where the two-argument form passes paizSize.
        super(1000);
        this.activityID = activityID;
    }

    public ExerciseMembersReq(int activityID, int paizSize) {
        super(paizSize);
        this.activityID = activityID;
    }
}
