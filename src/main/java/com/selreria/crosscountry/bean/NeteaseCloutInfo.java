package com.selreria.crosscountry.bean;

import java.io.Serializable;

/**
 * 登录结果: app token, user ids and the IM accounts.
 */
public class NeteaseCloutInfo implements Serializable {

    public int id;
    public String token;
    public String userName;
    public String userNameExtend;
    public String passwordExtend;
    public String nickName;
    public String mobile;
    public int isPresenter;
    public String wildFireToken;
    public String wildFireUserId;

    public int getId() {
        return id;
    }

    public int getIsPresenter() {
        return isPresenter;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPasswordExtend() {
        return passwordExtend;
    }

    public String getToken() {
        return token;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserNameExtend() {
        return userNameExtend;
    }

    public String getWildFireToken() {
        return wildFireToken;
    }

    public String getWildFireUserId() {
        return wildFireUserId;
    }
}
