/*
 * Serializable contact record kept in public fields, each with a getter and setter. Most accessors
 * return or store the value unchanged. getNickName is the only one that derives a result: it falls
 * back to the numeric user ID when no nickname is set.
 */
package com.selreria.crosscountry.bean;

import java.io.Serializable;

public class BuddyListInfo implements Serializable {

    public String id;
    public String nickName;
    public String imgUrl;
    public String personSign;
    public String mobile;

    public String getPasswordExtend() {
        return passwordExtend;
    }

    public void setPasswordExtend(String passwordExtend) {
        this.passwordExtend = passwordExtend;
    }

    public String passwordExtend;

    /**
     * Numeric user ID. getNickName also returns it as text when nickName is null.
     */
    public int userID;

    public String getWildFireUserId() {
        return wildFireUserId;
    }

    public void setWildFireUserId(String wildFireUserId) {
        this.wildFireUserId = wildFireUserId;
    }

    public String wildFireUserId;

    public String getUserNameExtend() {
        return userNameExtend;
    }

    public void setUserNameExtend(String userNameExtend) {
        this.userNameExtend = userNameExtend;
    }

    public String userNameExtend;

    public String pyTitle;

    public boolean isShowPy;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the nickname when it is non-null, otherwise the user ID as text. So a record with
     * userID 1024 and no nickname yields "1024", and one where userID was never set yields "0". An
     * empty-string nickname is non-null and is returned as is.
     */
    public String getNickName() {
        if (nickName != null) {
            return nickName;
        } else {
            return String.valueOf(this.userID);
        }
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getPersonSign() {
        return personSign;
    }

    public void setPersonSign(String personSign) {
        this.personSign = personSign;
    }

    public String getPyTitle() {
        return pyTitle;
    }

    public void setPyTitle(String pyTitle) {
        this.pyTitle = pyTitle;
    }

    public boolean isShowPy() {
        return isShowPy;
    }

    /**
     * The setter drops the "is" prefix that the field keeps, so isShowPy() and setShowPy follow
     * the JavaBeans pattern for one boolean property named showPy.
     */
    public void setShowPy(boolean showPy) {
        isShowPy = showPy;
    }

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
