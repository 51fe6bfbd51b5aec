package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

import java.io.Serializable;

/**
 * 创建/编辑相册-请求参数
 */
public class ClubAddAlbumReq extends BaseRequest implements Serializable {

    public int id;
    public int clubID;
    public int activityID;
    public String albumName;
    public String remark;
    public String coverImgUrl;
    public String activityTime;
    public String activityName;

    public int getActivityID() {
        return activityID;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getActivityTime() {
        return activityTime;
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

    public String getRemark() {
        return remark;
    }

    public void setActivityID(int activityID) {
        this.activityID = activityID;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setActivityTime(String activityTime) {
        this.activityTime = activityTime;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public void setClubID(int clubID) {
        this.clubID = clubID;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
