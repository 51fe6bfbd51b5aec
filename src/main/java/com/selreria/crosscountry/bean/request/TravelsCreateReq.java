/*
 * Holds the full body of a travels post: text, location, place links, media resources, cover image
 * and size, and album settings. It also carries club, topic, activity, help links, column items
 * and linked routes. Only the core fields have getters and setters. The album, club, topic,
 * activity, help, column and listMotion fields are written directly as public fields. isEmpty
 * tells whether any core content was entered, and toString prints a similar core subset.
 */
package com.selreria.crosscountry.bean.request;

import android.text.TextUtils;

import com.common.info.VideoInfo;
import com.common.info.base.BaseRequest;
import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.bean.Route;
import com.selreria.crosscountry.bean.TravelsInfoRes;

import java.util.List;

public class TravelsCreateReq extends BaseRequest {
    /****主键*****/
    public int travelsID	;
    /****旅途概述*****/
    public String summarize	;
    /****省主键*****/
    public int provinceID	;
    /****城市主键-(不传或为0无效，负数无法修改)*****/
    public int cityID	;
    /****管城市主键-(不传或为0无效，负数无法修改)*****/
    public int regionID	;
    /****详细地址*****/
    public String address	;
    /****地点主键拼接-(多个使用逗号隔开)*****/
    public String placeIDs	;
    /****地点名称拼接-(多个使用逗号隔开)*****/
    public String placeName	;
    /****资源集*****/
    public List<VideoInfo> listTravelsResource	;
    /****类型:0-正常游记，1-问路提交，2-宣传封面*****/
    public int journalType	;
    /****封面图路径（代表图）*****/
    public String coverImgUrl	;
    /****封面高*****/
    public String coverImgHeight	;
    /****封面宽*****/
    public String coverImgWidth	;
    /****主键*****/
    public int id	;
    /****使用情况数据类型*****/
    public String columnItemIDs	;
    /****使用情况数据集*****/
    public List<TravelsInfoRes.ColumnInfo> columnItems	;
    /****相簿主键（不修改此项不传）*****/
    public int albumID	;
    /****相簿名称（创建相簿传此参数）*****/
    public String albumName	;
    /****相簿封面(创建相簿传此参数)*****/
    public String albumCoverImgUrl	;
    /****相簿描述(创建相簿传此参数)*****/
    public String albumRemark	;
    /****限制等级-(默认0，不限)*****/
    public int secretLevel	;
    /****车友会信息*****/
    public ClubInfo clubListInfo	;
    /****关联地点集*****/
    public List<PlacesInfos> activityPlaceList	;
    /****是否求助问题，0-否，1-是*****/
    public int helpID	;
    /****关联的问题包ID*****/
    public String helpUserIDs	;
    /****关联问路ID*****/
    public String motionIDs	;
    /****关联活动ID*****/
    public int activityID	;
    /****话题主键*****/
    public int topicID	;
    /****话题名称*****/
    public String topicName	;
    /****车友会名称*****/
    public String clubName	;
    /****车友会封面图*****/
    public String clubCoverImgUrl	;
    /****车友会主键*****/
    public int clubID	;
    /****旅途名称*****/
    public String travelsName	;
    /****旅图关联活动名称*****/
    public String activityName	;
    /****关联旅图集合*****/
    public List<Route> listMotion;

    public List<PlacesInfos> getActivityPlaceList() {
        return activityPlaceList;
    }

    public String getAddress() {
        return address;
    }

    /**
     * cityID keeps whatever int is set, including 0 or a negative value. The field comment says
     * how such values are treated.
     */
    public int getCityID() {
        return cityID;
    }

    /**
     * Cover height and width are strings, so a numeric size must be turned into text by the
     * caller. Neither value is checked.
     */
    public String getCoverImgHeight() {
        return coverImgHeight;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public String getCoverImgWidth() {
        return coverImgWidth;
    }

    /**
     * id and travelsID are distinct fields, each with its own accessor. Setting one leaves the
     * other as it was.
     */
    public int getId() {
        return id;
    }

    public int getJournalType() {
        return journalType;
    }

    /**
     * Returns the stored list itself, so changes to it alter this request.
     */
    public List<VideoInfo> getListTravelsResource() {
        return listTravelsResource;
    }

    public String getMotionIDs() {
        return motionIDs;
    }

    public String getPlaceIDs() {
        return placeIDs;
    }

    public String getPlaceName() {
        return placeName;
    }

    public int getProvinceID() {
        return provinceID;
    }

    public int getRegionID() {
        return regionID;
    }

    public int getSecretLevel() {
        return secretLevel;
    }

    public String getSummarize() {
        return summarize;
    }

    public int getTravelsID() {
        return travelsID;
    }

    public String getTravelsName() {
        return travelsName;
    }

    /**
     * Returns true only when summarize, placeIDs, travelsName and coverImgUrl are all null or zero
     * length per TextUtils.isEmpty, and listTravelsResource is null or empty. Every other field is
     * ignored, including address, placeName, the album, club and topic data, and listMotion.
     * Example: summarize "" with an empty resource list and the rest null gives true. Summarize "
     * " gives false, because a single space has length 1.
     */
    public boolean isEmpty(){
        if((TextUtils.isEmpty(summarize)
                && TextUtils.isEmpty(placeIDs)
                && TextUtils.isEmpty(travelsName) && TextUtils.isEmpty(coverImgUrl))
                && (listTravelsResource == null || listTravelsResource.isEmpty())
                ){
            return true;
        }
        return false;
    }

    public void setActivityPlaceList(List<PlacesInfos> activityPlaceList) {
        this.activityPlaceList = activityPlaceList;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCityID(int cityID) {
        this.cityID = cityID;
    }

    public void setCoverImgHeight(String coverImgHeight) {
        this.coverImgHeight = coverImgHeight;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public void setCoverImgWidth(String coverImgWidth) {
        this.coverImgWidth = coverImgWidth;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJournalType(int journalType) {
        this.journalType = journalType;
    }

    /**
     * Keeps the caller's list, not a copy.
     */
    public void setListTravelsResource(List<VideoInfo> listTravelsResource) {
        this.listTravelsResource = listTravelsResource;
    }

    public void setMotionIDs(String motionIDs) {
        this.motionIDs = motionIDs;
    }

    /**
     * placeIDs and placeName are set separately. Nothing keeps the two comma-joined strings the
     * same length or in the same order.
     */
    public void setPlaceIDs(String placeIDs) {
        this.placeIDs = placeIDs;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public void setProvinceID(int provinceID) {
        this.provinceID = provinceID;
    }

    public void setRegionID(int regionID) {
        this.regionID = regionID;
    }

    /**
     * Any int is accepted, and an unset request holds 0.
     */
    public void setSecretLevel(int secretLevel) {
        this.secretLevel = secretLevel;
    }

    public void setSummarize(String summarize) {
        this.summarize = summarize;
    }

    public void setTravelsID(int travelsID) {
        this.travelsID = travelsID;
    }

    public void setTravelsName(String travelsName) {
        this.travelsName = travelsName;
    }

    @Override
    public String toString() {
        // Covers only the core fields. Cover size, id, secretLevel and the album, club, topic,
        // activity, help, column and listMotion fields are left out. The resource list prints
        // through its elements' toString.
        return "TravelsCreateReq{" +
                "travelsID=" + travelsID +
                ", summarize='" + summarize + '\'' +
                ", provinceID=" + provinceID +
                ", cityID=" + cityID +
                ", regionID=" + regionID +
                ", address='" + address + '\'' +
                ", placeIDs='" + placeIDs + '\'' +
                ", placeName='" + placeName + '\'' +
                ", listTravelsResource=" + listTravelsResource +
                ", journalType=" + journalType +
                ", coverImgUrl='" + coverImgUrl + '\'' +
                ", travelsName='" + travelsName + '\'' +
                '}';
    }
}
