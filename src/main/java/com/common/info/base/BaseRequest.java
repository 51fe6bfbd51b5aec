package com.common.info.base;

import java.io.Serializable;

import app.util.UserPrefs;

/**
 * Base of the request bodies: the signed-in user's id and app token, read from UserPrefs when the
 * request is built, and the app version. resetToken() reads both again, e.g. after a login.
 */
public class BaseRequest implements Serializable {

    public int userID;
    public String token;
    public String version = "2.3.8";

    public BaseRequest() {
        resetToken();
    }

    public void resetToken() {
        token = UserPrefs.getAppToken();
        userID = UserPrefs.getUserId();
    }

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
