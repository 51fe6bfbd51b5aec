/*
 * Serializable detail view of a club. It nests the club's ClubInfo record with album, activity and
 * travels lists, the latest notice update, the current user's sign-in and score standing, right
 * codes and founder data. Every field is public and most have a plain getter and setter, so
 * callers can read or write either way without validation. Several fields repeat names found in
 * ClubInfo, but they are stored separately here and nothing keeps the two copies in step.
 */
package com.selreria.crosscountry.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：俱乐部详情列表
 */
public class ClubDetailInfo implements Serializable {
    /**
     * Nested club record, null until set. This class's own joinMode, question, introduce,
     * auditingCount, wildFireGroupId and groupIDExtend are not read from it.
     */
    public ClubInfo clubInfo;
    public List<ClubAlbumInfo> albumList;//影集
    public List<ExerciseListInfoRes> activityList;//活动
    /**
     * Travels list that can be reached only through this public field, since no accessor is
     * declared for it.
     */
    public List<HomeTravelsRes> clubTravelsList;
    public String updateNoticeUserImgUrl;//更新公告的用户头像
    public String updateNoticeUserName;//更新公告的用户名称
    /**
     * The time is kept as a String, and nothing in this class parses or formats it.
     */
    public String updateNoticeTime;//更新公告的时间

    /**
     * Single activity record, also reachable only through the public field.
     */
    public ExerciseListInfoRes activityInfo;
    /**
     * The year is held as a String, not a number, so it is neither parsed nor range-checked here.
     */
    public String createYear;
    public int signStatus;//	无需打卡0，未签到，已签到
    public int score;//	积分
    /**
     * Stored as an int, so a fractional percentage cannot be represented, and nothing bounds the
     * value to 0 through 100.
     */
    public int percent;//	积分超过的百分比
    public int rank;//	排名
    public int topRank;//	全国排名
    public int sameRank;//	同级排名
    public int provinceRank;//	省排名
    public String offlineProvinceNames;//	可以在线下申请参加活动的省份名称
    /**
     * Raw array of right codes. The getter returns and the setter stores this same array
     * reference, so a change made through either side is seen by the other.
     */
    public int[] rights;//	权限
    /**
     * Pending count kept apart from ClubInfo.auditingCount, so the two can differ.
     */
    public int auditingCount;//	待审核数量
    public String question;
    public String introduce;//	简介
    public int joinMode;//	加入模式1=直接加入，2=申请加入
    public String userImgUrl;//	创始人头像
    public int userID;//	创始人ID
    public String userName;//	创始人名称
    public String wildFireGroupId;// 野火组ID
    public String notice;//俱乐部公告
    public String groupIDExtend;


    public int getJoinMode() {
        return joinMode;
    }

    public void setJoinMode(int joinMode) {
        this.joinMode = joinMode;
    }

    public ClubInfo getClubInfo() {
        return clubInfo;
    }

    public void setClubInfo(ClubInfo clubInfo) {
        this.clubInfo = clubInfo;
    }

    public List<ClubAlbumInfo> getAlbumList() {
        return albumList;
    }

    public void setAlbumList(List<ClubAlbumInfo> albumList) {
        this.albumList = albumList;
    }


    public String getUpdateNoticeUserImgUrl() {
        return updateNoticeUserImgUrl;
    }

    public void setUpdateNoticeUserImgUrl(String updateNoticeUserImgUrl) {
        this.updateNoticeUserImgUrl = updateNoticeUserImgUrl;
    }

    public String getUpdateNoticeUserName() {
        return updateNoticeUserName;
    }

    public void setUpdateNoticeUserName(String updateNoticeUserName) {
        this.updateNoticeUserName = updateNoticeUserName;
    }

    public String getUpdateNoticeTime() {
        return updateNoticeTime;
    }

    public void setUpdateNoticeTime(String updateNoticeTime) {
        this.updateNoticeTime = updateNoticeTime;
    }

    public String getCreateYear() {
        return createYear;
    }

    public void setCreateYear(String createYear) {
        this.createYear = createYear;
    }

    public int getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getTopRank() {
        return topRank;
    }

    public void setTopRank(int topRank) {
        this.topRank = topRank;
    }

    public int getSameRank() {
        return sameRank;
    }

    public void setSameRank(int sameRank) {
        this.sameRank = sameRank;
    }

    public int getProvinceRank() {
        return provinceRank;
    }

    public void setProvinceRank(int provinceRank) {
        this.provinceRank = provinceRank;
    }

    public String getOfflineProvinceNames() {
        return offlineProvinceNames;
    }

    public void setOfflineProvinceNames(String offlineProvinceNames) {
        this.offlineProvinceNames = offlineProvinceNames;
    }

    public int[] getRights() {
        return rights;
    }

    public void setRights(int[] rights) {
        this.rights = rights;
    }

    public int getAuditingCount() {
        return auditingCount;
    }

    public void setAuditingCount(int auditingCount) {
        this.auditingCount = auditingCount;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getUserImgUrl() {
        return userImgUrl;
    }

    public void setUserImgUrl(String userImgUrl) {
        this.userImgUrl = userImgUrl;
    }

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getWildFireGroupId() {
        return wildFireGroupId;
    }

    public void setWildFireGroupId(String wildFireGroupId) {
        this.wildFireGroupId = wildFireGroupId;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getGroupIDExtend() {
        return groupIDExtend;
    }

    public void setGroupIDExtend(String groupIDExtend) {
        this.groupIDExtend = groupIDExtend;
    }

    public List<ExerciseListInfoRes> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<ExerciseListInfoRes> activityList) {
        this.activityList = activityList;
    }
}
