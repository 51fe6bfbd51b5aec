/*
 * Carries the text of an activity comment; the two Integer IDs stay null unless it is a reply.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

public class ActivityCommentRequest extends BaseRequest {

    public int activityID;
    public int commentID;
    public Integer  commentUserID;//回复对应的一级评论的用户ID
    public Integer commentChildrenID;//回复的子评论ID
    public String content;

}
