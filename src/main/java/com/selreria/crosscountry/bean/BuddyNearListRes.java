package com.selreria.crosscountry.bean;

import java.io.Serializable;

/**
 * 附近的车友
 */
public class BuddyNearListRes implements Serializable {

    public String imgUrl;
    public String nickName;
    public String userNameExtend;
    public String distance;//距离(km)
    public int fansCount;//共同关注
    public int friendCount;//共同好友
    public int userID;

    public String getDistance() {
        return distance;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getFriendCount() {
        return friendCount;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public int getUserID() {
        return userID;
    }

    public String getUserNameExtend() {
        return userNameExtend;
    }
}
