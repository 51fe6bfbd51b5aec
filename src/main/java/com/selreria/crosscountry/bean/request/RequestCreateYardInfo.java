/*
 * Gathers the data for creating a place: its location from country down to region, name, address,
 * summary, the type, tag and motion ID strings, a difficulty value, cover images, and lists of
 * entrances, routes and guides. Callers fill it through setters, several of which are aliases for
 * one field. isEmpty reports whether none of the checked inputs has been given. toString prints
 * most fields but leaves out motionIDs, motionNames, placeTagIDs, jsonDescription and listMotion.
 */
package com.selreria.crosscountry.bean.request;

import android.text.TextUtils;

import com.common.info.VideoInfo;
import com.common.info.base.BaseRequest;
import com.selreria.crosscountry.bean.Route;
import com.selreria.crosscountry.bean.YardClassicRouteInfo;
import com.selreria.crosscountry.bean.YardEntranceInfo;
import com.selreria.crosscountry.bean.YardGuideInfo;

import java.util.ArrayList;
import java.util.List;

public class RequestCreateYardInfo extends BaseRequest {
    public int countryID;//			Int	国编号
    public int provinceID;//			Int	省/直辖市编号
    public String provinceName;//		S	省/直辖市名称
    public int cityID;//			Int	市/区编号
    public String cityName;//		S	市/区名称
    public int regionID;//			Int	镇/街道编号
    public String regionName;//		S	镇/街道名称
    public String placeName;//		S	地点 名称
    public String address;//			S	详细地址
    public String summary;//			S	简介
    public String placeTypeIDs;//		S	地点类型编号
    public String motionNames;//		S	运动名称
    /**
     * Set alongside motionNames. isEmpty checks this field but not motionNames.
     */
    public String motionIDs;
    public String placeTagIDs;//		S	标签编号
    public int difficulty;//		   Int 	难度系数
    /**
     * Typed as ArrayList rather than List, so setIcon accepts only an ArrayList.
     */
    public ArrayList<VideoInfo> icon;//		S	封面图

    /**
     * isEmpty inspects only the first element of each of these three lists, through that element's
     * own isEmpty.
     */
    public List<YardEntranceInfo> placeentryInfoList;//    List	入口信息
    public List<YardClassicRouteInfo> placerouteInfoList;//    List	路线信息
    public List<YardGuideInfo> placeguideInfoList;//    List	向导信息
    public List<VideoInfo> specialDisplay;//		S	特别体验图
    public String jsonDescription;//	Json 字符串 	详情
    /**
     * Shared by the listMotion and selectedRouteList accessor pairs, and ignored by isEmpty.
     */
    public List<Route> listMotion;// Coll	适用运动项目列表
    public String getAddress() {
        return address;
    }

    public int getCityID() {
        return cityID;
    }

    public String getCityName() {
        return cityName;
    }

    public int getCountryID() {
        return countryID;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public ArrayList<VideoInfo> getIcon() {
        return icon;
    }

    public String getJsonDescription() {
        return jsonDescription;
    }

    public List<Route> getListMotion() {
        return listMotion;
    }

    public String getMotionIDs() {
        return motionIDs;
    }

    public String getMotionNames() {
        return motionNames;
    }

    public String getPlaceName() {
        return placeName;
    }

    public String getPlaceTagIDs() {
        return placeTagIDs;
    }

    /**
     * getPlaceTypeID and getPlaceTypeIDs return the same field, and both setters of those names
     * overwrite it.
     */
    public String getPlaceTypeID() {
        return placeTypeIDs;
    }

    public String getPlaceTypeIDs() {
        return placeTypeIDs;
    }

    public List<YardEntranceInfo> getPlaceentryInfoList() {
        return placeentryInfoList;
    }

    public List<YardGuideInfo> getPlaceguideInfoList() {
        return placeguideInfoList;
    }

    public List<YardClassicRouteInfo> getPlacerouteInfoList() {
        return placerouteInfoList;
    }

    public int getProvinceID() {
        return provinceID;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public int getRegionID() {
        return regionID;
    }

    public String getRegionName() {
        return regionName;
    }

    /**
     * Alias of getListMotion; both return the same list object.
     */
    public List<Route> getSelectedRouteList() {
        return listMotion;
    }

    public List<VideoInfo> getSpecialDisplay() {
        return specialDisplay;
    }

    public String getSummary() {
        return summary;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCityID(int cityID) {
        this.cityID = cityID;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCountryID(int countryID) {
        this.countryID = countryID;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public void setIcon(ArrayList<VideoInfo> icon) {
        this.icon = icon;
    }

    public void setJsonDescription(String jsonDescription) {
        this.jsonDescription = jsonDescription;
    }

    public void setListMotion(List<Route> listMotion) {
        this.listMotion = listMotion;
    }

    public void setMotionIDs(String motionIDs) {
        this.motionIDs = motionIDs;
    }

    public void setMotionNames(String motionNames) {
        this.motionNames = motionNames;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public void setPlaceTagIDs(String placeTagIDs) {
        this.placeTagIDs = placeTagIDs;
    }

    public void setPlaceTypeID(String placeTypeID) {
        this.placeTypeIDs = placeTypeID;
    }

    public void setPlaceTypeIDs(String placeTypeIDs) {
        this.placeTypeIDs = placeTypeIDs;
    }

    public void setPlaceentryInfoList(List<YardEntranceInfo> placeentryInfoList) {
        this.placeentryInfoList = placeentryInfoList;
    }

    public void setPlaceguideInfoList(List<YardGuideInfo> placeguideInfoList) {
        this.placeguideInfoList = placeguideInfoList;
    }

    public void setPlacerouteInfoList(List<YardClassicRouteInfo> placerouteInfoList) {
        this.placerouteInfoList = placerouteInfoList;
    }

    public void setProvinceID(int provinceID) {
        this.provinceID = provinceID;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setRegionID(int regionID) {
        this.regionID = regionID;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setSelectedRouteList(List<Route> listMotion) {
        this.listMotion = listMotion;
    }

    public void setSpecialDisplay(List<VideoInfo> specialDisplay) {
        this.specialDisplay = specialDisplay;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * Returns true only when placeName, address, summary, jsonDescription, placeTypeIDs and
     * motionIDs are empty, provinceID and difficulty are zero, icon is null or empty, and each
     * info list is null, empty or has an empty first entry. countryID, cityID, regionID, the
     * province, city and region names, motionNames, placeTagIDs, specialDisplay and listMotion are
     * not looked at. So a form with only cityID 5 still counts as empty, while one with difficulty
     * 2 does not.
     */
    public boolean isEmpty() {
        if (TextUtils.isEmpty(placeName) && this.provinceID == 0 && TextUtils.isEmpty(address) &&
                TextUtils.isEmpty(summary) && TextUtils.isEmpty(jsonDescription) &&
                TextUtils.isEmpty(placeTypeIDs) && TextUtils.isEmpty(motionIDs) && difficulty == 0) {
            if (icon == null || icon.isEmpty()) {
                // Only the first entry is tested. A list whose first entry is empty but whose
                // second is filled still counts as empty.
                if (placeentryInfoList == null || placeentryInfoList.isEmpty() || placeentryInfoList.get(0).isEmpty()) {
                    if (placerouteInfoList == null || placerouteInfoList.isEmpty() || placerouteInfoList.get(0).isEmpty()) {
                        if (placeguideInfoList == null || placeguideInfoList.isEmpty() || placeguideInfoList.get(0).isEmpty()) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public RequestCreateYardInfo() {
    }

    @Override
    public String toString() {
        return "RequestCreateYardInfo{" +
                "placeName='" + placeName + '\'' +
                ", countryID=" + countryID +
                ", provinceID=" + provinceID +
                ", provinceName='" + provinceName + '\'' +
                ", cityID=" + cityID +
                ", cityName='" + cityName + '\'' +
                ", regionID=" + regionID +
                ", regionName='" + regionName + '\'' +
                ", address='" + address + '\'' +
                ", summary='" + summary + '\'' +
                ", placeTypeIDs='" + placeTypeIDs + '\'' +
                ", difficulty=" + difficulty +
                ", icon=" + icon +
                ", placeentryInfoList=" + placeentryInfoList +
                ", placerouteInfoList=" + placerouteInfoList +
                ", placeguideInfoList=" + placeguideInfoList +
                ", specialDisplay=" + specialDisplay +
                '}';
    }
}
