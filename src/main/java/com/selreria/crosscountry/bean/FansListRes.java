package com.selreria.crosscountry.bean;

import java.io.Serializable;

/**
 * 粉丝/关注的人
 */
public class FansListRes implements Serializable {

    public int userID;
    public String nickName;
    public String personSign;
    public String imgUrl;
    public int isLike;//1=已关注

    public String getImgUrl() {
        return imgUrl;
    }

    public int getIsLike() {
        return isLike;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPersonSign() {
        return personSign;
    }

    public int getUserID() {
        return userID;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }
}
