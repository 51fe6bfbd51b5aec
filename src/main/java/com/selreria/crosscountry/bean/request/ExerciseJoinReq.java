package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

import java.io.Serializable;

/**
 * 退出活动-请求参数
 */
public class ExerciseJoinReq extends BaseRequest implements Serializable {

    public int id;
    public String disabled;

    public ExerciseJoinReq(int id) {
        this.id = id;
    }

    public void setDisabled(String disabled) {
        this.disabled = disabled;
    }
}
