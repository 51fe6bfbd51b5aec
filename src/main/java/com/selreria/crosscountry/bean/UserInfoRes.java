package com.selreria.crosscountry.bean;

import java.io.Serializable;

/**
 * 用户信息
 */
public class UserInfoRes implements Serializable {

    public int id;
    public int userID;
    public String nickName;
    public String avatar;
    public String imgUrl;
    public String personSign;
    public String userNameExtend;
    public String mobile;

    public String getAvatar() {
        return avatar;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getMobile() {
        return mobile;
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

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getUserID() {
        return userID;
    }
}
