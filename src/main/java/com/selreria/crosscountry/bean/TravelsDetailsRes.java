/*
 * Holds the details of one travels entry as a plain bean. It carries ids, names, image URLs,
 * counters and int status codes. It also carries nested lists of sponsor column items, places,
 * video resources, comments, praising users, grateful users and motion routes, plus an embedded
 * ExerciseListInfoRes. Every field is public, and most also have a getter and setter that read or
 * write the field directly with no checks or copies, so the field and its accessors are
 * interchangeable. Only isLikeCreateUser has a serialized-name mapping; the other fields use their
 * own names as keys.
 */
package com.selreria.crosscountry.bean;

import com.common.info.VideoInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TravelsDetailsRes {

    //赞助商
    public List<ExerciseListInfoRes.ColumnItemRes> columnItems;
    /**
     * addtime stays a raw String; nothing in this class parses, validates or formats it.
     */
    public String addtime;
    /**
     * clubCoverImgUrl, clubName and the topic, album, club, vote and journal fields below have no
     * getter or setter, so callers must read and write the public fields directly.
     */
    public String clubCoverImgUrl;
    public String clubName;
    /**
     * Primitive int fields default to 0 when nothing assigns them, so a 0 in an id, count or
     * status field can mean either a real zero or a value that never arrived.
     */
    public int cityID;
    public int id;
    public String description;
    public int secretLevel;
    public String address;
    public String coverImgUrl;
    public int userID;
    public String nickName;
    public String personSign;
    public String imgUrl;
    public String travelsName;
    public int pageView;
    public int travelsVideoCount;
    public int travelsImgCount;
    public String summarize;
    public int topicID;
    public String topicName;
    public int commentCount;
    public int auditing;
    /**
     * Read and written through getPariseStatus and setPariseStatus, whose spelling differs from
     * the field's.
     */
    public int praiseStatus;//是否赞过
    public int praiseCount;//点赞数
    public int albumID;
    public int activityID;
    public String albumName;
    public String albumRemark;
    public String albumCoverImgUrl;
    public int clubID;
    public int followCount;
    public int isVoteVideoActivity;
    public int followStatus;
    public int journalType;
    public int commend;

    /**
     * These nested lists reuse element types declared inside ExerciseDetailsRes,
     * ExerciseListInfoRes and ClubMemberApplyItemRes, so a change to those inner classes changes
     * what this bean can hold.
     */
    public List<ExerciseDetailsRes.ActivityPlaceListBean> activityPlaceList;
    public List<VideoInfo> listTravelsResource;
    public List<CommentInfo> listTravelsComments;

    /**
     * praiseUsers and gratefulUsers use different element types, TravelsDetailPraiseRes and
     * ClubMemberApplyItemRes.UserInfo, and only praiseUsers has accessors.
     */
    public List<TravelsDetailPraiseRes> praiseUsers;
    /**
     * The payload key is isLike while the Java name is isLikeCreateUser; renaming the field keeps
     * the mapping, but editing the annotation string breaks it.
     */
    @SerializedName("isLike")
    public int isLikeCreateUser;
    public List<ClubMemberApplyItemRes.UserInfo> gratefulUsers;//被点赞用户集合

    public List<Route> listMotion;
    /**
     * The whole activity object is kept alongside the separate activityID int, and nothing here
     * keeps the two in step.
     */
    public ExerciseListInfoRes activityInfo;

    public int getActivityID() {
        return activityID;
    }

    public ExerciseListInfoRes getActivityInfo() {
        return activityInfo;
    }

    /**
     * List getters hand back the stored reference itself, so a caller that adds or removes items
     * changes this bean's list, and a list never set comes back as null.
     */
    public List<ExerciseDetailsRes.ActivityPlaceListBean> getActivityPlaceList() {
        return activityPlaceList;
    }

    public String getAddress() {
        return address;
    }

    public String getAddtime() {
        return addtime;
    }

    public int getAuditing() {
        return auditing;
    }

    public int getCityID() {
        return cityID;
    }

    public List<ExerciseListInfoRes.ColumnItemRes> getColumnItems() {
        return columnItems;
    }

    public int getCommend() {
        return commend;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public String getDescription() {
        return description;
    }

    public int getFollowCount() {
        return followCount;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public List<Route> getListMotion() {
        return listMotion;
    }

    public List<CommentInfo> getListTravelsComments() {
        return listTravelsComments;
    }

    public List<VideoInfo> getListTravelsResource() {
        return listTravelsResource;
    }

    public String getNickName() {
        return nickName;
    }

    public int getPageView() {
        return pageView;
    }

    /**
     * Returns praiseStatus even though the method name is spelled differently, so a search for
     * getPraiseStatus will not find it.
     */
    public int getPariseStatus() {
        return praiseStatus;
    }

    public String getPersonSign() {
        return personSign;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public List<TravelsDetailPraiseRes> getPraiseUsers() {
        return praiseUsers;
    }

    public int getSecretLevel() {
        return secretLevel;
    }

    public String getSummarize() {
        return summarize;
    }

    public int getTravelsImgCount() {
        return travelsImgCount;
    }

    public String getTravelsName() {
        return travelsName;
    }

    public int getTravelsVideoCount() {
        return travelsVideoCount;
    }

    public int getUserID() {
        return userID;
    }

    /**
     * Setters assign without validation, so a negative id or count, or a null list, is stored
     * exactly as given.
     */
    public void setActivityID(int activityID) {
        this.activityID = activityID;
    }

    public void setActivityInfo(ExerciseListInfoRes activityInfo) {
        this.activityInfo = activityInfo;
    }

    public void setActivityPlaceList(List<ExerciseDetailsRes.ActivityPlaceListBean> activityPlaceList) {
        this.activityPlaceList = activityPlaceList;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setAuditing(int auditing) {
        this.auditing = auditing;
    }

    public void setCityID(int cityID) {
        this.cityID = cityID;
    }

    public void setColumnItems(List<ExerciseListInfoRes.ColumnItemRes> columnItems) {
        this.columnItems = columnItems;
    }

    public void setCommend(int commend) {
        this.commend = commend;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setListMotion(List<Route> listMotion) {
        this.listMotion = listMotion;
    }

    public void setListTravelsComments(List<CommentInfo> listTravelsComments) {
        this.listTravelsComments = listTravelsComments;
    }

    public void setListTravelsResource(List<VideoInfo> listTravelsResource) {
        this.listTravelsResource = listTravelsResource;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPageView(int pageView) {
        this.pageView = pageView;
    }

    /**
     * Writes praiseStatus and pairs with getPariseStatus under the same spelling.
     */
    public void setPariseStatus(int praiseStatus) {
        this.praiseStatus = praiseStatus;
    }

    public void setPersonSign(String personSign) {
        this.personSign = personSign;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setPraiseUsers(List<TravelsDetailPraiseRes> praiseUsers) {
        this.praiseUsers = praiseUsers;
    }

    public void setSecretLevel(int secretLevel) {
        this.secretLevel = secretLevel;
    }

    public void setSummarize(String summarize) {
        this.summarize = summarize;
    }

    public void setTravelsImgCount(int travelsImgCount) {
        this.travelsImgCount = travelsImgCount;
    }

    public void setTravelsName(String travelsName) {
        this.travelsName = travelsName;
    }

    public void setTravelsVideoCount(int travelsVideoCount) {
        this.travelsVideoCount = travelsVideoCount;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }
}
