package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

import java.io.Serializable;

/**
 * 上报位置-请求参数
 */
public class LocationReq extends BaseRequest implements Serializable {

    public double lat;
    public double lng;
    public int provinceID;
    public int cityID;
    public int regionID;
    public String userNameExtend;

    public void setCityID(int cityID) {
        this.cityID = cityID;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setProvinceID(int provinceID) {
        this.provinceID = provinceID;
    }

    public void setRegionID(int regionID) {
        this.regionID = regionID;
    }

    public void setUserNameExtend(String userNameExtend) {
        this.userNameExtend = userNameExtend;
    }
}
