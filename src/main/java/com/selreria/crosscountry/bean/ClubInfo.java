/*
 * Serializable club record holding profile text, image links, location, counters, the current
 * user's follow, join and role codes, and chat group IDs. Each value sits in a public field with a
 * plain getter and setter. Identity rests on the numeric id alone: equals and hashCode ignore
 * every other field. As a result, two snapshots of the same club with different counts compare
 * equal and collapse to one entry in a hash set or as a map key.
 */
package com.selreria.crosscountry.bean;

import java.io.Serializable;

public class ClubInfo implements Serializable {
    public int activityCount;//活动数
    /**
     * Creation time kept as a String; nothing in this class parses it.
     */
    public String addTime;//创建时间
    public String address;//地址
    public int auditingCount;//待审核数量
    public int bigEventCount;//俱乐部大事数
    /**
     * Several IDs held in one String rather than a list. The separator is not defined in this
     * class.
     */
    public String categoryIDs;//分类ID
    public String categoryNames;//分类名称
    public int cityID;//城市编号
    public String cityName;//城市名称
    public String clubName;//俱乐部名称
    public String coverImgUrl;//封面地址
    public int followCount;//关注数
    /**
     * Uses the codes 1 and 2, not 0 and 1, so a freshly constructed object's default of 0 matches
     * neither listed state.
     */
    public int followStatus;//关注状态1=未关注，2=已关注
    public String groupIDExtend;//群ID编码
    /**
     * This is the only field that equals and hashCode use. Changing it changes both equality and
     * the hash code.
     */
    public int id;//俱乐部ID
    public String introduce;//简介
    /**
     * Unlike followStatus and isJoin, this flag uses 0 and 1, so the default of 0 already means
     * not blacklisted.
     */
    public int isInBlacklist;//是否在黑名单中0=否，1=是
    /**
     * Same 1/2 scheme as followStatus, so the default of 0 is outside both listed values.
     */
    public int isJoin;//是否加入1=否，2=是
    public int joinMode;//	加入模式1=直接加入，2=申请加入
    public String logoImgUrl;//	Logo头像
    public String question;//	加入问题
    public int score;//	积分
    public int travelsCount;//	轨迹数
    public String typeNames;//	类型名称
    public int unreadMsgCount;//	未读消息数量
    public int userCount;//	聚集人数
    /**
     * The listed role codes 1, 2, 9 and 10 are not contiguous, so only comparison against exact
     * codes identifies a role. The default of 0 matches none of them.
     */
    public int userType;//创建人类型类型1=创建人，2普通用户,9会长，10管理员
    public String userTypeName;//会员类型名称
    public String wildFireGroupId;
    public int travelsNotifyCount;//	俱乐部轨迹提醒数

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getAuditingCount() {
        return auditingCount;
    }

    public void setAuditingCount(int auditingCount) {
        this.auditingCount = auditingCount;
    }

    public String getCategoryIDs() {
        return categoryIDs;
    }

    public void setCategoryIDs(String categoryIDs) {
        this.categoryIDs = categoryIDs;
    }

    public String getCategoryNames() {
        return categoryNames;
    }

    public void setCategoryNames(String categoryNames) {
        this.categoryNames = categoryNames;
    }

    public int getCityID() {
        return cityID;
    }

    public void setCityID(int cityID) {
        this.cityID = cityID;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getClubName() {
        return clubName;
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public int getFollowCount() {
        return followCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public String getGroupIDExtend() {
        return groupIDExtend;
    }

    public void setGroupIDExtend(String groupIDExtend) {
        this.groupIDExtend = groupIDExtend;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public int getIsInBlacklist() {
        return isInBlacklist;
    }

    public void setIsInBlacklist(int isInBlacklist) {
        this.isInBlacklist = isInBlacklist;
    }

    public int getIsJoin() {
        return isJoin;
    }

    public void setIsJoin(int isJoin) {
        this.isJoin = isJoin;
    }

    public int getJoinMode() {
        return joinMode;
    }

    public void setJoinMode(int joinMode) {
        this.joinMode = joinMode;
    }

    public String getLogoImgUrl() {
        return logoImgUrl;
    }

    public void setLogoImgUrl(String logoImgUrl) {
        this.logoImgUrl = logoImgUrl;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getTravelsCount() {
        return travelsCount;
    }

    public void setTravelsCount(int travelsCount) {
        this.travelsCount = travelsCount;
    }

    public String getTypeNames() {
        return typeNames;
    }

    public void setTypeNames(String typeNames) {
        this.typeNames = typeNames;
    }

    public int getUnreadMsgCount() {
        return unreadMsgCount;
    }

    public void setUnreadMsgCount(int unreadMsgCount) {
        this.unreadMsgCount = unreadMsgCount;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getUserTypeName() {
        return userTypeName;
    }

    public void setUserTypeName(String userTypeName) {
        this.userTypeName = userTypeName;
    }

    public int getActivityCount() {
        return activityCount;
    }

    public void setActivityCount(int activityCount) {
        this.activityCount = activityCount;
    }

    public int getBigEventCount() {
        return bigEventCount;
    }

    public void setBigEventCount(int bigEventCount) {
        this.bigEventCount = bigEventCount;
    }

    public String getWildFireGroupId() {
        return wildFireGroupId;
    }

    public void setWildFireGroupId(String wildFireGroupId) {
        this.wildFireGroupId = wildFireGroupId;
    }

    /**
     * Returns true for the same reference, or when obj is exactly a ClubInfo with the same id. A
     * subclass instance fails the getClass comparison, and null or any other type gives false. For
     * example, two records with id 41 but different clubName values are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj != null && ClubInfo.class == obj.getClass()) {
            ClubInfo info = (ClubInfo) obj;
            return id == info.id;
        }

        return false;
    }

    /**
     * Returns id itself, which stays consistent with equals because equal objects share an id; for
     * example, id 41 hashes to 41. If id is changed while the object is in a HashSet or used as a
     * HashMap key, it is left in its old bucket.
     */
    @Override
    public int hashCode() {
        return id;
    }

    public int getTravelsNotifyCount() {
        return travelsNotifyCount;
    }

    public void setTravelsNotifyCount(int travelsNotifyCount) {
        this.travelsNotifyCount = travelsNotifyCount;
    }
}
