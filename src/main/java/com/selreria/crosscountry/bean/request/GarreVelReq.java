package com.selreria.crosscountry.bean.request;

import com.common.info.VideoInfo;
import com.common.info.base.BaseRequest;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 发布/编辑求助-请求参数
 */
public class GarreVelReq extends BaseRequest implements Serializable {

    public int id;
    public String mobile;
    public String address;
    public String content;
    public String frequency;
    public String otherDevice;
    public double lat;
    public double lng;
    public ArrayList<VideoInfo> listHelpresourceInfo;
    public int provinceID;
    public int cityID;
    public int regionID;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCityID(int cityID) {
        this.cityID = cityID;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setListHelpresourceInfo(ArrayList<VideoInfo> listHelpresourceInfo) {
        this.listHelpresourceInfo = listHelpresourceInfo;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOtherDevice(String otherDevice) {
        this.otherDevice = otherDevice;
    }

    public void setProvinceID(int provinceID) {
        this.provinceID = provinceID;
    }

    public void setRegionID(int regionID) {
        this.regionID = regionID;
    }

    public void setId(int id) {
        this.id = id;
    }
}
