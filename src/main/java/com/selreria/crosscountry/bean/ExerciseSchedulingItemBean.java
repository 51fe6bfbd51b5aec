package com.selreria.crosscountry.bean;

import java.io.Serializable;

/**
 * 行程中的一项: flag 1=地点, 2=路线 (motionID with its start and end points).
 */
public class ExerciseSchedulingItemBean implements Serializable, Cloneable {

    public int flag;
    public String itemName;
    public String address;
    public String summary;
    public String lat;
    public String lng;
    public String startLat;
    public String startLng;
    public String endLat;
    public String endLng;
    public int motionID;
    public int provinceID;
    public int cityID;
    public int regionID;
    public String cityName;

    @Override
    public ExerciseSchedulingItemBean clone() {
        try {
            return (ExerciseSchedulingItemBean) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public String getAddress() {
        return address;
    }

    public int getCityID() {
        return cityID;
    }

    public String getCityName() {
        return cityName;
    }

    public String getEndLat() {
        return endLat;
    }

    public String getEndLng() {
        return endLng;
    }

    public int getFlag() {
        return flag;
    }

    public String getItemName() {
        return itemName;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public int getMotionID() {
        return motionID;
    }

    public String getStartLat() {
        return startLat;
    }

    public String getStartLng() {
        return startLng;
    }

    public String getSummary() {
        return summary;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCityID(int cityID) {
        this.cityID = cityID;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setEndLat(String endLat) {
        this.endLat = endLat;
    }

    public void setEndLng(String endLng) {
        this.endLng = endLng;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setMotionID(int motionID) {
        this.motionID = motionID;
    }

    public void setProvinceID(int provinceID) {
        this.provinceID = provinceID;
    }

    public void setRegionID(int regionID) {
        this.regionID = regionID;
    }

    public void setStartLat(String startLat) {
        this.startLat = startLat;
    }

    public void setStartLng(String startLng) {
        this.startLng = startLng;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
