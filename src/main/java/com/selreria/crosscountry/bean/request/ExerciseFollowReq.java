package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

import java.io.Serializable;

/**
 * 收藏活动-请求参数
 */
public class ExerciseFollowReq extends BaseRequest implements Serializable {

    public int id;
    public int disabled;//1=收藏,0=取消

    public ExerciseFollowReq(int id) {
        this.id = id;
    }

    public void setDisabled(int disabled) {
        this.disabled = disabled;
    }
}
