package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

import java.io.Serializable;

/**
 * 删除评论-请求参数
 */
public class CommentDeleteReq extends BaseRequest implements Serializable {

    public int id;
    public int type;

    public void setId(int id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }
}
