package com.selreria.crosscountry.bean;

import com.common.info.VideoInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 俱乐部大事记; type 1 marks the local "no earlier events" footer item.
 */
public class ClubBigEventListRes implements Serializable {

    public int id;
    public int clubID;
    public int activityID;
    public int type;
    public String content;
    public String showDate;
    public String activityName;
    public List<VideoInfo> resourceList;

    public int getActivityID() {
        return activityID;
    }

    public String getActivityName() {
        return activityName;
    }

    public int getClubID() {
        return clubID;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public List<VideoInfo> getResourceList() {
        return resourceList;
    }

    public String getShowDate() {
        return showDate;
    }

    public int getType() {
        return type;
    }

    public void setActivityID(int activityID) {
        this.activityID = activityID;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setClubID(int clubID) {
        this.clubID = clubID;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setResourceList(List<VideoInfo> resourceList) {
        this.resourceList = resourceList;
    }

    public void setShowDate(String showDate) {
        this.showDate = showDate;
    }

    public void setType(int type) {
        this.type = type;
    }
}
