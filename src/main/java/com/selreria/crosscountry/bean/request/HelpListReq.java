package com.selreria.crosscountry.bean.request;

import com.common.info.base.BasePagerRequest;

import java.io.Serializable;

/**
 * 求助列表-请求参数
 */
public class HelpListReq extends BasePagerRequest implements Serializable {

    public int type;

    public void setType(int type) {
        this.type = type;
    }
}
