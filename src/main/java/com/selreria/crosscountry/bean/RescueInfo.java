package com.selreria.crosscountry.bean;

import java.io.Serializable;

/**
 * 救援卡列表项
 */
public class RescueInfo implements Serializable {

    public int id;
    public String userImgUrl;
    public String coverImgUrl;
    public String cityName;
    public String nickName;
    public String summary;
    public String tags;
    public int commentCount;
    public int praiseCount;
    public int followCount;

    public String getCityName() {
        return cityName;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public int getFollowCount() {
        return followCount;
    }

    public int getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public String getSummary() {
        return summary;
    }

    public String getTags() {
        return tags;
    }

    public String getUserImgUrl() {
        return userImgUrl;
    }
}
