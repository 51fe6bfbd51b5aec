package com.selreria.crosscountry.bean;

import java.io.Serializable;

/**
 * 相册详情
 */
public class AlbumDetailRes implements Serializable {

    public int isJoin;//1=已加入
    public int userID;
    public int clubID;
    public int imgCount;
    public String albumName;
    public String remark;
    public String coverImgUrl;
    public String activityTime;
    public String addTime;
    public String userImgUrl;
    public String userName;

    public String getActivityTime() {
        return activityTime;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getAlbumName() {
        return albumName;
    }

    public int getClubID() {
        return clubID;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public int getImgCount() {
        return imgCount;
    }

    public int getIsJoin() {
        return isJoin;
    }

    public String getRemark() {
        return remark;
    }

    public int getUserID() {
        return userID;
    }

    public String getUserImgUrl() {
        return userImgUrl;
    }

    public String getUserName() {
        return userName;
    }
}
