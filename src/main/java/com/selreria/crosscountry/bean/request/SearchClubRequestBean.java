package com.selreria.crosscountry.bean.request;

import com.common.info.base.BasePagerRequest;

import java.io.Serializable;

/**
 * 俱乐部列表-请求参数
 */
public class SearchClubRequestBean extends BasePagerRequest implements Serializable {

    public int provinceID;
    public int categoryID;
    public String lat;
    public String lng;

    public void setCategoryID(int categoryID) {
        this.categoryID = categoryID;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setProvinceID(int provinceID) {
        this.provinceID = provinceID;
    }
}
