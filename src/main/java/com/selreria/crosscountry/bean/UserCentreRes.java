package com.selreria.crosscountry.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 个人中心
 */
public class UserCentreRes implements Serializable {

    public String imgUrl;
    public String nickName;
    public String mobile;
    public int journeyCount;
    public int activityCount;
    public int clubCount;
    public int placeCount;
    public int helpManID;
    public int likes;
    public int topicFollowCount;
    public int fans;
    public List<MyGarageRes> garageList;

    public int getActivityCount() {
        return activityCount;
    }

    public int getClubCount() {
        return clubCount;
    }

    public int getFans() {
        return fans;
    }

    public List<MyGarageRes> getGarageList() {
        return garageList;
    }

    public int getHelpManID() {
        return helpManID;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getJourneyCount() {
        return journeyCount;
    }

    public int getLikes() {
        return likes;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public int getPlaceCount() {
        return placeCount;
    }

    public int getTopicFollowCount() {
        return topicFollowCount;
    }
}
