package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

import java.io.Serializable;

/**
 * 场地入口-请求参数
 */
public class RequestYardEntranceInfo extends BaseRequest implements Serializable {

    public int placeID;

    public void setPlaceID(int placeID) {
        this.placeID = placeID;
    }
}
