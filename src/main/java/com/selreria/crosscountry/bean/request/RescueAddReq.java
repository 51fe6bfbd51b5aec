package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

import java.io.Serializable;

/**
 * 创建/编辑救援卡-请求参数; helpManID 0 creates one.
 */
public class RescueAddReq extends BaseRequest implements Serializable {

    public int helpManID;
    public String nickName;
    public String mobile;
    public String code;
    public String coverImgUrl;
    public String summary;
    public String tags;
    public int sex;//1=男
    public int experience;
    public int cost;
    public int provinceID;
    public int cityID;
    public int regionID;

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public int getHelpManID() {
        return helpManID;
    }

    public void setCityID(int cityID) {
        this.cityID = cityID;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public void setHelpManID(int helpManID) {
        this.helpManID = helpManID;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setProvinceID(int provinceID) {
        this.provinceID = provinceID;
    }

    public void setRegionID(int regionID) {
        this.regionID = regionID;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }
}
