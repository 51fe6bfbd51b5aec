/*
 * Holds one help request as listed: author, text, location at three levels, review status, two
 * further int flags isjoin and userStatus, time and attached media. Every accessor reads or writes
 * its public field directly with no checks or conversion, so values come back exactly as they were
 * stored.
 */
package com.selreria.crosscountry.bean;

import com.common.info.VideoInfo;

import java.io.Serializable;
import java.util.List;

public class HelpListRes implements Serializable {

    /**
     * ID               int             ID
     userID           int             用户ID
     nickName         nvarchar        昵称
     imgUrl           nvarchar        图片
     content          nvarchar        内容
     summary          nvarchar        摘要导语
     cityID           int             城市ID
     cityName         nvarchar        城市名称
     regionID         int             地区ID
     regionName       nvarchar        地区名称
     provinceID       int             省份ID
     provinceName     nvarchar        省份名称
     address          nvarchar        地址
     status           int             是否完成(0待审核，1审核通过，2审核未通过)
     addTime          datetime        添加时间
     */
    public int helpID;
    /**
     * City, region and province each keep an id and a name in separate fields; nothing here keeps
     * a name matching its id.
     */
    public int cityID;
    public int regionID;
    public int provinceID;
    /**
     * Raw int; the getter returns whatever number was stored, including values outside those
     * listed above.
     */
    public int status;
    /**
     * isjoin and userStatus are plain ints with no meaning applied here; when unset they read 0.
     */
    public int isjoin;
    public int userStatus;
    public int userID;
    public String nickName;
    public String imgUrl;
    public String content;
    /**
     * summary is stored apart from content and is not derived from it here.
     */
    public String summary;
    /**
     * address is separate from the three location names; nothing combines them here.
     */
    public String address;
    public String cityName;
    public String regionName;
    public String provinceName;
    /**
     * Kept as the text received, with no date parsing.
     */
    public String addTime;
    /**
     * Stays null until set, so callers reading getListResource should allow for null.
     */
    public List<VideoInfo> listResource;

    public List<VideoInfo> getListResource() {
        return listResource;
    }

    /**
     * Stores the given list reference, so later changes to that list show through this object.
     */
    public void setListResource(List<VideoInfo> listResource) {
        this.listResource = listResource;
    }

    public int getIsjoin() {
        return isjoin;
    }

    public void setIsjoin(int isjoin) {
        this.isjoin = isjoin;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public int getHelpID() {
        return helpID;
    }

    /**
     * The setter accepts any int, including 0.
     */
    public void setHelpID(int helpID) {
        this.helpID = helpID;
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

    public int getProvinceID() {
        return provinceID;
    }

    public void setProvinceID(int provinceID) {
        this.provinceID = provinceID;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }
}
