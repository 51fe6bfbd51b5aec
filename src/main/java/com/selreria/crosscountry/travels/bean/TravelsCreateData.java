/*
 * Plain data holder for a travel note draft that goes out as a request body, since the class
 * extends BaseRequest. It is filled field by field by callers and serialised with Gson. Beside the
 * getters and setters, its only logic is isEmpty, which reports whether the draft holds any of the
 * content it checks.
 */
package com.selreria.crosscountry.travels.bean;

import android.text.TextUtils;

import com.common.info.VideoInfo;
import com.common.info.base.BaseRequest;
import com.google.gson.annotations.SerializedName;
import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.bean.ColumnItemListRes;
import com.selreria.crosscountry.bean.Route;
import com.selreria.crosscountry.bean.YardListInfo;

import java.util.List;

/**
 * 游记
 */

public class TravelsCreateData extends BaseRequest {
    /**
     * Gson maps the JSON key "id" to this field, so renaming the field keeps the wire name; only
     * changing the annotation changes it.
     */
    @SerializedName("id")
    public int travelsID;
    public int clubID;
    public int topicID;
    public String topicName;
    public int albumID;
    public int activityID;   //所属活动
    public String activityName;//所属活动
    public String summarize;//摘要
    public int secretLevel;//公布区域
    public int provinceID;//所属省ID
    public int cityID;//所属市ID
    public int regionID;//所属地区ID

    public ColumnItemListRes mColumnItemListRes;

    /**
     * 活动视频集合
     */
    public List<VideoInfo> listTravelsResource;

    public String helpNames;

    /**
     * 地址
     */
    public String address;

    /**
     * 场地
     */
    public YardListInfo yardListInfo;


    /**
     * 俱乐部
     */
    public ClubInfo clubListInfo;

    /**
     * 所有的俱乐部
     */
    public List<ClubInfo> listClub;

    /**
     * 活动类型
     */
    public List<Route> listMotion;

    /**
     * Returns true only when summarize is null or empty, provinceID is 0, yardListInfo is null and
     * the media list is null or empty. Other fields such as address, clubID, topic or activity are
     * never checked, so a draft holding only an address still counts as empty. For example, an
     * empty summary, province 0, no yard and one video gives false.
     */
    public boolean isEmpty(){
        if (TextUtils.isEmpty(summarize)
                && provinceID == 0
                && yardListInfo==null){
            // Reached only once the first three checks all passed, so the media list alone decides
            // the result.
            return listTravelsResource == null || listTravelsResource.isEmpty();
        }
        return false;
    }


    public int getTravelsID() {
        return travelsID;
    }

    public void setTravelsID(int travelsID) {
        this.travelsID = travelsID;
    }

    public String getSummarize() {
        return summarize;
    }

    public void setSummarize(String summarize) {
        this.summarize = summarize;
    }

    public int getSecretLevel() {
        return secretLevel;
    }

    public void setSecretLevel(int secretLevel) {
        this.secretLevel = secretLevel;
    }

    public int getProvinceID() {
        return provinceID;
    }

    public void setProvinceID(int provinceID) {
        this.provinceID = provinceID;
    }

    public int getCityID() {
        return cityID;
    }

    public void setCityID(int cityID) {
        this.cityID = cityID;
    }

    public int getRegionID() {
        return regionID;
    }

    public void setRegionID(int regionID) {
        this.regionID = regionID;
    }

    public List<VideoInfo> getListTravelsResource() {
        return listTravelsResource;
    }

    public void setListTravelsResource(List<VideoInfo> listTravelsResource) {
        this.listTravelsResource = listTravelsResource;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public YardListInfo getYardListInfo() {
        return yardListInfo;
    }

    public void setYardListInfo(YardListInfo yardListInfo) {
        this.yardListInfo = yardListInfo;
    }
}
