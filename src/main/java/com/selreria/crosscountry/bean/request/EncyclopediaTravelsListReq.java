package com.selreria.crosscountry.bean.request;

import com.common.info.base.BasePagerRequest;

import java.io.Serializable;

/**
 * 百科游记列表-请求参数
 */
public class EncyclopediaTravelsListReq extends BasePagerRequest implements Serializable {

    public int id;

    public void setId(int id) {
        this.id = id;
    }
}
