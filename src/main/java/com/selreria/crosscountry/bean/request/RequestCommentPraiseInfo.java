package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

import java.io.Serializable;

/**
 * 场地评论点赞-请求参数
 */
public class RequestCommentPraiseInfo extends BaseRequest implements Serializable {

    public int commentID;
    public int placeID;
    public int type;

    public void setCommentID(int commentID) {
        this.commentID = commentID;
    }

    public void setPlaceID(int placeID) {
        this.placeID = placeID;
    }

    public void setType(int type) {
        this.type = type;
    }
}
