/*
 * Groups the info for a travels entry: summary, address, video resources, yard places, sponsor
 * columns, users and routes, plus club, activity, album, topic and region ids and names. It has
 * only public fields and two nested holder types, and no methods.
 */
package com.selreria.crosscountry.bean;

import com.common.info.VideoInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TravelsInfoRes {
    //赞助商
    public List<ColumnInfo> columnItems;
    public String summarize;
    public String address;
    public ArrayList<VideoInfo> listTravelsResource;
    public ArrayList<YardInfo> activityPlaceList;
    public List<ClubMemberApplyItemRes.UserInfo> gratefulUsers;
    public List<Route> listMotion;

    public static class YardInfo{
        public int placeID;
        public String placeName;
    }

    public static class ColumnInfo implements Serializable {
        public String columnItemID;
        public String columnItemName;
    }

    public int clubID;//车队id
    /**
     * activityID is a String here, unlike the int activityID in TravelsDetailsRes.
     */
    public String activityID;
    public String activityName;
    public String clubCoverImgUrl;
    public String albumName;
    public String albumRemark;
    public String albumCoverImgUrl;
    public String clubName;
    public String topicName;
    public int cityID;
    public int travelsID;
    public int provinceID;
    public int regionID;
    public int topicID;
    public int albumID;
}
