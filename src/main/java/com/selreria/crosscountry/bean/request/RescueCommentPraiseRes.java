package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

import java.io.Serializable;

/**
 * 救援评论点赞-请求参数
 */
public class RescueCommentPraiseRes extends BaseRequest implements Serializable {

    public int helpManID;
    public int commentID;
    public int type;

    public void setCommentID(int commentID) {
        this.commentID = commentID;
    }

    public void setHelpManID(int helpManID) {
        this.helpManID = helpManID;
    }

    public void setType(int type) {
        this.type = type;
    }
}
