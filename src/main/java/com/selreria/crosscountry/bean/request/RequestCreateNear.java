package com.selreria.crosscountry.bean.request;

import com.common.info.VideoInfo;
import com.common.info.base.BaseRequest;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 添加周边(吃住修)-请求参数
 */
public class RequestCreateNear extends BaseRequest implements Serializable {

    public int placeID;
    public int installationType;
    public int cityID;
    public String name;
    public String address;
    public String contactName;
    public String phoneNumber;
    public String introduce;
    public String special;
    public String coverImgUrl;
    public String serviceIDs;
    public String serviceNames;
    public String tags;
    public double lat;
    public double lng;
    public BigDecimal perCost;
    public List<VideoInfo> listResource;

    public List<VideoInfo> getListResource() {
        return listResource;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCityID(int cityID) {
        this.cityID = cityID;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public void setInstallationType(int installationType) {
        this.installationType = installationType;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setListResource(List<VideoInfo> listResource) {
        this.listResource = listResource;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPerCost(BigDecimal perCost) {
        this.perCost = perCost;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPlaceID(int placeID) {
        this.placeID = placeID;
    }

    public void setServiceIDs(String serviceIDs) {
        this.serviceIDs = serviceIDs;
    }

    public void setServiceNames(String serviceNames) {
        this.serviceNames = serviceNames;
    }

    public void setSpecial(String special) {
        this.special = special;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }
}
