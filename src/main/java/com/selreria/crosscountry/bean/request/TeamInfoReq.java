package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

import java.io.Serializable;

/**
 * 群信息-请求参数
 */
public class TeamInfoReq extends BaseRequest implements Serializable {

    public int id;

    public TeamInfoReq(int id) {
        this.id = id;
    }
}
