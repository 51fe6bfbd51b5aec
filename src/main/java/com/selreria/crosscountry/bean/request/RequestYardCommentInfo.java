package com.selreria.crosscountry.bean.request;

import com.common.info.base.BasePagerRequest;

import java.io.Serializable;

/**
 * 场地评论-请求参数
 */
public class RequestYardCommentInfo extends BasePagerRequest implements Serializable {

    public int placeID;

    public void setPlaceID(int placeID) {
        this.placeID = placeID;
    }
}
