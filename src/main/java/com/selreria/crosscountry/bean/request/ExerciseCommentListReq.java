/*
 * Paged list of the comments on one activity, named in the constructor.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BasePagerRequest;

public class ExerciseCommentListReq extends BasePagerRequest {

    public int activityID;

    public ExerciseCommentListReq(int activityID) {
        this.activityID = activityID;
    }

}
