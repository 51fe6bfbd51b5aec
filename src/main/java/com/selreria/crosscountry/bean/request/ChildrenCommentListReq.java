/*
 * Paged request for the replies under one top-level comment.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BasePagerRequest;

/**
 * 评论子评论
 */
public class ChildrenCommentListReq extends BasePagerRequest {

    //一级评论ID
    public int commentID;

    public ChildrenCommentListReq(int commentId) {
        this.commentID = commentId;
    }

    /**
     * The accessors are spelled commentId, but they read and write the commentID field.
     */
    public int getCommentId() {
        return commentID;
    }

    public void setCommentId(int commentId) {
        this.commentID = commentId;
    }
}
