/*
 * Paged detail request for one top-level comment, named at construction.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BasePagerRequest;

/**
 * 评论详情
 */
public class CommentDetailReq extends BasePagerRequest {

    //评论ID（一级评论）
    public int commentID;

    public CommentDetailReq(int commentId) {
        this.commentID = commentId;
        // Overrides the paging base with a page size of 0 for this request.
        setPageSize(0);
    }

    public int getCommentID() {
        return commentID;
    }

    public void setCommentID(int commentID) {
        this.commentID = commentID;
    }
}
