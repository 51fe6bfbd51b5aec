package com.selreria.crosscountry.bean;

import com.common.info.VideoInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 场地详情
 */
public class YardDetailInfo implements Serializable {

    public int id;
    public int cityID;
    public String placeName;
    public String placeTypeName;
    public String placeTagName;
    public String summary;
    public String jsonDescription;
    public int difficulty;
    public int mainScore;
    public int viewCount;
    public int commentCount;
    public int followStatus;
    public int auditing;//0=审核中
    public double lat;
    public double lng;
    public UserInfoRes userInfo;
    public List<YardEntranceInfo> listEntry;
    public List<VideoInfo> listSummaryImage;
    public List<VideoInfo> listSpecialDisplay;
    public List<ExerciseListInfoRes> listActivity;
    public List<ClubInfo> listClub;
    public List<YardListInfo> listLikePlace;

    public int getAuditing() {
        return auditing;
    }

    public int getCityID() {
        return cityID;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public int getId() {
        return id;
    }

    public double getLat() {
        return lat;
    }

    public List<ExerciseListInfoRes> getListActivity() {
        return listActivity;
    }

    public List<ClubInfo> getListClub() {
        return listClub;
    }

    public List<YardEntranceInfo> getListEntry() {
        return listEntry;
    }

    public List<YardListInfo> getListLikePlace() {
        return listLikePlace;
    }

    public List<VideoInfo> getListSpecialDisplay() {
        return listSpecialDisplay;
    }

    public List<VideoInfo> getListSummaryImage() {
        return listSummaryImage;
    }

    public double getLng() {
        return lng;
    }

    public int getMainScore() {
        return mainScore;
    }

    public String getPlaceName() {
        return placeName;
    }

    public String getPlaceTagName() {
        return placeTagName;
    }

    public String getPlaceTypeName() {
        return placeTypeName;
    }

    public String getSummary() {
        return summary;
    }

    public UserInfoRes getUserInfo() {
        return userInfo;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }
}
