package com.selreria.crosscountry.bean;

import java.io.Serializable;

/**
 * 好友详情
 */
public class FriendDetailsRes implements Serializable {

    public int id;
    public String userNameExtend;
    public String wildFireUserId;
    public String friendNickName;
    public String imgUrl;
    public String areaName;
    public String nickName;
    public String personSign;
    public int friendStatus;//1=好友

    public String getAreaName() {
        return areaName;
    }

    public String getFriendNickName() {
        return friendNickName;
    }

    public int getFriendStatus() {
        return friendStatus;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPersonSign() {
        return personSign;
    }

    public String getUserNameExtend() {
        return userNameExtend;
    }

    public String getWildFireUserId() {
        return wildFireUserId;
    }

    public void setFriendNickName(String friendNickName) {
        this.friendNickName = friendNickName;
    }
}
