/*
 * Holds a request that adds or cancels a follow on the travels item keyed by travelsID.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

/**
 * 旅途关注-请求参数
 */
public class TravelsFollowReq extends BaseRequest {
    /**
     * 旅图主键
     */
    public int travelsID;

    /**
     * 使用类型
     * 0-添加
     * 1-取消
     */
    public int type;

    public int getTravelsID() {
        return travelsID;
    }

    public int getType() {
        return type;
    }

    public void setTravelsID(int travelsID) {
        this.travelsID = travelsID;
    }

    /**
     * There is no range check. An unset request holds 0, which the field comment reads as add.
     */
    public void setType(int type) {
        this.type = type;
    }
}
