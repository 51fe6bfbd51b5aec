package com.selreria.crosscountry.bean.request;

import java.io.Serializable;

/**
 * 收藏位置/草稿-请求参数
 */
public class CollectionPositionReq extends BaseSearchRequest implements Serializable {

    public int positionID;
    public int provinceID;
    public int cityID;
    public int regionID;
    public int type;
    public String address;
    public String fullAddress;
    public String addTime;
    public String tagName;
    public String remark;
    public double lat;
    public double lng;

    public CollectionPositionReq() {
    }

    public CollectionPositionReq(int type) {
        this.type = type;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCityID(int cityID) {
        this.cityID = cityID;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setPositionID(int positionID) {
        this.positionID = positionID;
    }

    public void setProvinceID(int provinceID) {
        this.provinceID = provinceID;
    }

    public void setRegionID(int regionID) {
        this.regionID = regionID;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
