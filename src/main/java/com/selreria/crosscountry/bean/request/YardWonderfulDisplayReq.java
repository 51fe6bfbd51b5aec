/*
 * Paged request for a place's highlight display, built from the place id.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BasePagerRequest;

/**
 * 精彩展示-请求参数
 */
public class YardWonderfulDisplayReq extends BasePagerRequest {
    public int placeID;
    /**
     * The constructor does not set this, so it stays 0 until assigned.
     */
    public int flag;

    public YardWonderfulDisplayReq(int id) {
        placeID = id;
    }
}
