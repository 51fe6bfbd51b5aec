package com.selreria.crosscountry.bean.request;

import com.common.info.base.BasePagerRequest;

import java.io.Serializable;

/**
 * 救援列表-请求参数
 */
public class RescueListReq extends BasePagerRequest implements Serializable {

    public int flag;
    public int provinceID;
    public int cityID;
    public int type;

    public void setCityID(int cityID) {
        this.cityID = cityID;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setProvinceID(int provinceID) {
        this.provinceID = provinceID;
    }

    public void setType(int type) {
        this.type = type;
    }
}
