package com.selreria.crosscountry.bean;

import java.io.Serializable;

/**
 * 社区(群)/俱乐部列表项
 */
public class CommunityListRes implements Serializable {

    public int id;
    public int userCount;
    public int score;
    public int activityCount;
    public int inGroup;//0=未加入,1=已加入,2=已申请
    public int joinMode;
    public String groupIDExtend;
    public String groupName;
    public String imgUrl;
    public String introduce;
    public String cityName;
    public String question;

    public int getActivityCount() {
        return activityCount;
    }

    public String getCityName() {
        return cityName;
    }

    public String getGroupIDExtend() {
        return groupIDExtend;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getInGroup() {
        return inGroup;
    }

    public String getIntroduce() {
        return introduce;
    }

    public int getJoinMode() {
        return joinMode;
    }

    public String getQuestion() {
        return question;
    }

    public int getScore() {
        return score;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setInGroup(int inGroup) {
        this.inGroup = inGroup;
    }
}
