package com.selreria.crosscountry.bean;

import java.io.Serializable;

/**
 * 社区(群)详情
 */
public class CommunityDetailsRes implements Serializable {

    public int userID;
    public int userCount;
    public int userStatus;//0=未加入
    public String groupIDExtend;
    public String groupName;
    public String imgUrl;
    public String introduce;
    public String categoryNames;
    public String typeNames;
    public String addTime;
    public String nickName;
    public String userImgUrl;

    public String getAddTime() {
        return addTime;
    }

    public String getCategoryNames() {
        return categoryNames;
    }

    public String getGroupIDExtend() {
        return groupIDExtend;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getNickName() {
        return nickName;
    }

    public String getTypeNames() {
        return typeNames;
    }

    public int getUserCount() {
        return userCount;
    }

    public int getUserID() {
        return userID;
    }

    public String getUserImgUrl() {
        return userImgUrl;
    }

    public int getUserStatus() {
        return userStatus;
    }
}
