package com.selreria.crosscountry.bean.request;

import com.common.info.base.BasePagerRequest;

import java.io.Serializable;

/**
 * 场地列表-请求参数
 */
public class RequestYardListInfo extends BasePagerRequest implements Serializable {

    public int provinceID;
    public int cityID;
    public int type;
    public int difficulty;
    public int placeTypeIDs;
    public int placeTagIDs;
    public double lat;
    public double lng;

    public int getDifficulty() {
        return difficulty;
    }

    public int getPlaceTagIDs() {
        return placeTagIDs;
    }

    public int getPlaceTypeIDs() {
        return placeTypeIDs;
    }

    public void setCityID(int cityID) {
        this.cityID = cityID;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public void setPlaceTagIDs(int placeTagIDs) {
        this.placeTagIDs = placeTagIDs;
    }

    public void setPlaceTypeIDs(int placeTypeIDs) {
        this.placeTypeIDs = placeTypeIDs;
    }

    public void setProvinceID(int provinceID) {
        this.provinceID = provinceID;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
