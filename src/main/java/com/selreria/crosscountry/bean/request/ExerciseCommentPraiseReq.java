/*
 * Praise request for one comment on one activity; the constructor leaves type at 0.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

public class ExerciseCommentPraiseReq extends BaseRequest {

    public int type;
    public int activityID;
    public int commentID;

    public ExerciseCommentPraiseReq(int activityID, int commentID) {
        this.activityID = activityID;
        this.commentID = commentID;
    }
}
