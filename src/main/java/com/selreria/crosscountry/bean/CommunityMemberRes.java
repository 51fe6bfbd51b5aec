package com.selreria.crosscountry.bean;

import java.io.Serializable;

/**
 * 群成员
 */
public class CommunityMemberRes implements Serializable {

    public int userID;
    public String nickName;
    public String imgUrl;
    public String userNameExtend;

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
