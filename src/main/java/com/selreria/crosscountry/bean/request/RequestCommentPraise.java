package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

import java.io.Serializable;

/**
 * 评论点赞-请求参数
 */
public class RequestCommentPraise extends BaseRequest implements Serializable {

    public int commentID;
    public int type;

    public void setCommentID(int commentID) {
        this.commentID = commentID;
    }

    public void setType(int type) {
        this.type = type;
    }
}
