package com.common.info.base;

import java.io.Serializable;

import app.util.UserPrefs;

/**
 * Base of the friend and community (chat group) requests: the app token and the signed-in user's
 * name extension, read from UserPrefs when the request is built.
 */
public class BaseNimReq implements Serializable {

    public String token;
    public String userNameExtendLogin;

    public BaseNimReq() {
        token = UserPrefs.getAppToken();
        userNameExtendLogin = UserPrefs.getUserNameExtend();
    }
}
