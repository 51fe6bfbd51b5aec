package com.selreria.crosscountry.bean;

import android.text.TextUtils;
import com.common.info.VideoInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 场地入口
 */
public class YardEntranceInfo implements Serializable {

    public int placeID;
    public String entryName;
    public String address;
    public String description;
    public double lat;
    public double lng;
    public ArrayList<VideoInfo> imgList;

    public boolean isEmpty() {
        return TextUtils.isEmpty(entryName) && TextUtils.isEmpty(address) && TextUtils.isEmpty(description)
                && lat == 0 && lng == 0 && (imgList == null || imgList.isEmpty());
    }

    public String getAddress() {
        return address;
    }

    public String getDescription() {
        return description;
    }

    public String getEntryName() {
        return entryName;
    }

    public ArrayList<VideoInfo> getImgList() {
        return imgList;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEntryName(String entryName) {
        this.entryName = entryName;
    }

    public void setImgList(ArrayList<VideoInfo> imgList) {
        this.imgList = imgList;
    }

    public void setPlaceID(int placeID) {
        this.placeID = placeID;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
