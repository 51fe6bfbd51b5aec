package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

import java.io.Serializable;

/**
 * 编辑俱乐部资料-请求参数
 */
public class ClubReeditReq extends BaseRequest implements Serializable {

    public int id;
    public int cityID;
    public int provinceID;
    public int joinMode;
    public String clubName;
    public String notice;
    public String introduce;
    public String address;
    public String question;
    public String logoImgUrl;
    public String coverImgUrl;
    public String cityName;
    public String categoryIDs;

    public String getAddress() {
        return address;
    }

    public int getCityID() {
        return cityID;
    }

    public String getCityName() {
        return cityName;
    }

    public String getClubName() {
        return clubName;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public int getId() {
        return id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public int getJoinMode() {
        return joinMode;
    }

    public String getLogoImgUrl() {
        return logoImgUrl;
    }

    public String getQuestion() {
        return question;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCategoryIDs(String categoryIDs) {
        this.categoryIDs = categoryIDs;
    }

    public void setCityID(int cityID) {
        this.cityID = cityID;
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setJoinMode(int joinMode) {
        this.joinMode = joinMode;
    }

    public void setLogoImgUrl(String logoImgUrl) {
        this.logoImgUrl = logoImgUrl;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setProvinceID(int provinceID) {
        this.provinceID = provinceID;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
