package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

import java.io.Serializable;

/**
 * 游记评论点赞-请求参数
 */
public class TravelsCommentPraiseReq extends BaseRequest implements Serializable {

    public int travelsID;
    public int commentID;
    public int type;

    public void setCommentID(int commentID) {
        this.commentID = commentID;
    }

    public void setTravelsID(int travelsID) {
        this.travelsID = travelsID;
    }

    public void setType(int type) {
        this.type = type;
    }
}
