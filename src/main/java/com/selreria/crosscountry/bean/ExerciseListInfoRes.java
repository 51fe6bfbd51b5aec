package com.selreria.crosscountry.bean;

import com.common.info.VideoInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 活动/游记列表项 (the travels lists use the same bean); the id arrives under "id".
 */
public class ExerciseListInfoRes implements Serializable {

    public int id;
    public int userID;
    public int clubID;
    public int albumID;
    public String activityName;
    public String coverImgUrl;
    public String clubName;
    public String clubCoverImgUrl;
    public String nickName;
    public String userImgUrl;
    public String groupIDExtend;
    public String startTime;
    public String endTime;
    public String deadline;
    public String addTime;
    public long serverTime;//服务器时间(秒)
    public int status;
    public int activityType;
    public int cost;
    public int userCount;
    public int limitCount;
    public int isJoin;
    public int journalType;
    public String summarize;
    public String albumName;
    public String albumCoverImgUrl;
    public String albumRemark;
    public List<VideoInfo> travelsresourceList;
    public int travelsImgCount;
    public int travelsVideoCount;
    public int praiseStatus;
    public int praiseCount;
    public int pageView;
    public int commentCount;
    public int clubTop;//1=俱乐部置顶(推荐)
    public int hasDeleteRight;
    public int hasPushRight;
    public List<ColumnItemRes> columnItems;

    public int getExerciseId() {
        return id;
    }

    /**
     * 所属栏目
     */
    public static class ColumnItemRes implements Serializable {
        public int columnItemID;
        public String columnItemName;
    }

    public static class ActivityPlaceListBean implements Serializable {
        public int placeID;
        public String placeName;
    }

    public String getActivityName() {
        return activityName;
    }

    public int getActivityType() {
        return activityType;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getAlbumCoverImgUrl() {
        return albumCoverImgUrl;
    }

    public int getAlbumID() {
        return albumID;
    }

    public String getAlbumName() {
        return albumName;
    }

    public String getAlbumRemark() {
        return albumRemark;
    }

    public String getClubCoverImgUrl() {
        return clubCoverImgUrl;
    }

    public int getClubID() {
        return clubID;
    }

    public String getClubName() {
        return clubName;
    }

    public int getClubTop() {
        return clubTop;
    }

    public List<ColumnItemRes> getColumnItems() {
        return columnItems;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getCost() {
        return cost;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public String getDeadline() {
        return deadline;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getGroupIDExtend() {
        return groupIDExtend;
    }

    public int getHasDeleteRight() {
        return hasDeleteRight;
    }

    public int getHasPushRight() {
        return hasPushRight;
    }

    public int getJournalType() {
        return journalType;
    }

    public int getLimitCount() {
        return limitCount;
    }

    public String getNickName() {
        return nickName;
    }

    public int getPageView() {
        return pageView;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public int getPraiseStatus() {
        return praiseStatus;
    }

    public long getServerTime() {
        return serverTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getSummarize() {
        return summarize;
    }

    public int getTravelsImgCount() {
        return travelsImgCount;
    }

    public int getTravelsVideoCount() {
        return travelsVideoCount;
    }

    public List<VideoInfo> getTravelsresourceList() {
        return travelsresourceList;
    }

    public int getUserCount() {
        return userCount;
    }

    public int getUserID() {
        return userID;
    }

    public String getUserImgUrl() {
        return userImgUrl;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setPraiseStatus(int praiseStatus) {
        this.praiseStatus = praiseStatus;
    }
}
