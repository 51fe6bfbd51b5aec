package com.selreria.crosscountry.bean;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.bean.HelpUserInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 求助详情
 */
public class HelpDetailsRes implements Serializable {

    public int id;
    public int userID;
    public int status;//3=已结束
    public int isJoin;
    public int userStatus;
    public int hasTravels;
    public String mobile;
    public String content;
    public String frequency;
    public String otherDevice;
    public String otherDeviceName;
    public String address;
    public String areaName;
    public String userImgUrl;
    public String userName;
    public String roomID;
    public double lat;
    public double lng;
    public ArrayList<VideoInfo> listResource;
    public List<HelpUserInfo> listHelpUser;

    public String getAddress() {
        return address;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getContent() {
        return content;
    }

    public String getFrequency() {
        return frequency;
    }

    public int getHasTravels() {
        return hasTravels;
    }

    public int getId() {
        return id;
    }

    public int getIsJoin() {
        return isJoin;
    }

    public double getLat() {
        return lat;
    }

    public List<HelpUserInfo> getListHelpUser() {
        return listHelpUser;
    }

    public ArrayList<VideoInfo> getListResource() {
        return listResource;
    }

    public double getLng() {
        return lng;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOtherDevice() {
        return otherDevice;
    }

    public String getOtherDeviceName() {
        return otherDeviceName;
    }

    public String getRoomID() {
        return roomID;
    }

    public int getStatus() {
        return status;
    }

    public int getUserID() {
        return userID;
    }

    public String getUserImgUrl() {
        return userImgUrl;
    }

    public String getUserName() {
        return userName;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public void setHasTravels(int hasTravels) {
        this.hasTravels = hasTravels;
    }

    public void setIsJoin(int isJoin) {
        this.isJoin = isJoin;
    }

    public void setListHelpUser(List<HelpUserInfo> listHelpUser) {
        this.listHelpUser = listHelpUser;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
