package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

import java.io.Serializable;

/**
 * 场地向导-请求参数
 */
public class RequestYardWizardInfo extends BaseRequest implements Serializable {

    public int placeID;

    public void setPlaceID(int placeID) {
        this.placeID = placeID;
    }
}
