/*
 * A flat Serializable bean holding the union of fields for many kinds of home feed entries:
 * activities, places, topics, clubs, groups, albums and travel posts, each entry with an integer
 * type. Every field is public and mutable, and there are no accessors.
 */
package com.selreria.crosscountry.bean;

import com.common.info.VideoInfo;

import java.io.Serializable;
import java.util.List;

public class HomeItem implements Serializable {

    public  int id;
    public  int type;
    public  String title;
    public String shareUrl;
    public String desc;
    public String icon;
    public  String categoryNames;
    public  String typeNames;
    public  int pageView;
    public  String nickName;

    public  String url;
    public  String introduce;
    public  String areaName;
    public  String coverImgUrl;
    /**
     * Both activity and travel media lists use the shared VideoInfo type.
     */
    public  List<VideoInfo> ActivityresourceList;
    public  List<VideoInfo> travelsresourceList;

    /**
     * Column and place types are nested classes of ExerciseListInfoRes, not declared here, so
     * changing those nested classes changes this bean's shape.
     */
    public List<ExerciseListInfoRes.ColumnItemRes> columnItems;

    public int difficulty;
    public String placeTypeName;
    public double lat;
    public double lng;
    public String placeName;
    public String address;
    public String Fulladdress;
    public String imgUrl;
    public List<ExerciseListInfoRes.ActivityPlaceListBean> activityPlaceList;


    public int activityCount;
    public int followCount;
    public int commentCount;
    public int praiseCount;
    public int praiseStatus;
    public int readCount;
    public int viewCount;
    public int bigEventCount;
    public String topicName;
    public int isJoin;
    public String logoImgUrl;

    public String summary;
    public String regionName;
    public int inGroup;
    public String clubCoverImgUrl;

    public String  groupIDExtend;
    public String  groupName;
    public int  limitCount;
    public int  userCount;
    public String  deadline;
    public String  startTime;
    public String  endTime;
    public String  addTime;
    public String  summarize;
    public int  auditingCount;
    public int  score;
    public int  userType;
    public String  userTypeName;
    public int  travelsCount;
    public int  clubTop;//1是设置为个人活动区，0不是

    public int  countryID;
    public int  provinceID;
    public int  cityID;
    public int  regionID;
    public String  countryName;
    public String  provinceName;
    public String  cityName;

    public int  userID;
    public String  albumRemark;
    public int  albumID;
    public String  albumName;
    public String  albumCoverImgUrl;
    public String  clubName;
    public String  userName;
    public int  followStatus;

    public String  activityName;
    public String  activityDescripition;
    public int newStatus;
    public int  voteStatus;
    public int  voteCount;
    public int  disagreementCount;
    public int  agreementCount;
    public int clubID;

    public double distance;

    public String userImgUrl;

    public int travelsVideoCount;
    public int travelsImgCount;
    /**
     * This is the only boolean field, and it defaults to false until assigned.
     */
    public boolean isHideShare;


    //关注状态   1 -已关注 0 -未关注
    public final int FOLLOW = 1;
    //赞 、踩 状态 0 -无 1-赞 2-踩
    public final int NO_VOTE = 0;
    /**
     * SUPPORT, OPPOSE, NO_VOTE and FOLLOW are final instance fields, so they are read through an
     * instance, for example by comparing item.SUPPORT with item.voteStatus.
     */
    public final int SUPPORT = 1;
    public final int OPPOSE = 2;

    public int coverImgHave;
}
