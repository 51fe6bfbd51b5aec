package com.selreria.crosscountry.bean;

import app.util.UserPrefs;
import com.common.info.VideoInfo;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 评论 (活动、场地、游记、救援、周边). A comment built here with the 3-argument constructor is the
 * signed-in user's new comment, shown before the list reloads.
 */
public class CommentInfo implements Serializable {

    public Integer id;
    public int userID;
    public String userName;
    public String userImgUrl;
    public String content;
    public String addTime;
    public List<VideoInfo> listMedia;
    public Integer commentUserID;//被回复的人
    public String commentUserName;
    public List<CommentInfo> listChildren;
    public int totalChildren;
    public int praiseCount;
    public int praiseStatus;
    public int isHot;//1=热门
    public Integer mainScore;
    public int difficulty;

    public CommentInfo() {
    }

    public CommentInfo(Integer id, String content, List<VideoInfo> listMedia) {
        this.id = id;
        this.content = content;
        this.listMedia = listMedia;
        this.userID = UserPrefs.getUserId();
        this.userName = UserPrefs.getNickName();
        this.userImgUrl = UserPrefs.getImageUrl();
        this.addTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    public String getAddTime() {
        return addTime;
    }

    public Integer getCommentUserID() {
        return commentUserID;
    }

    public String getCommentUserName() {
        return commentUserName;
    }

    public String getContent() {
        return content;
    }

    public Integer getId() {
        return id;
    }

    public int getIsHot() {
        return isHot;
    }

    public List<CommentInfo> getListChildren() {
        return listChildren;
    }

    public List<VideoInfo> getListMedia() {
        return listMedia;
    }

    public Integer getMainScore() {
        return mainScore;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public int getPraiseStatus() {
        return praiseStatus;
    }

    public int getTotalChildren() {
        return totalChildren;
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

    public void setContent(String content) {
        this.content = content;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setListChildren(List<CommentInfo> listChildren) {
        this.listChildren = listChildren;
    }

    public void setMainScore(Integer mainScore) {
        this.mainScore = mainScore;
    }

    public void setPraiseStatus(int praiseStatus) {
        this.praiseStatus = praiseStatus;
    }

    public void setTotalChildren(int totalChildren) {
        this.totalChildren = totalChildren;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setCommentUserID(Integer commentUserID) {
        this.commentUserID = commentUserID;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setCommentUserName(String commentUserName) {
        this.commentUserName = commentUserName;
    }

    public void setUserImgUrl(String userImgUrl) {
        this.userImgUrl = userImgUrl;
    }
}
