package com.selreria.crosscountry.bean;

import java.io.Serializable;

/**
 * 场地列表项
 */
public class YardListInfo implements Serializable {

    public int id;
    public String placeName;
    public String placeTypeName;
    public String provinceName;
    public String cityName;
    public String imgUrl;
    public String icon;//封面图,多张用逗号分隔
    public int difficulty;
    public int commentCount;
    public int viewCount;
    public double lat;
    public double lng;

    public YardListInfo() {
    }

    public YardListInfo(int id, String placeName) {
        this.id = id;
        this.placeName = placeName;
    }

    public String getCityName() {
        return cityName;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getPlaceName() {
        return placeName;
    }

    public String getPlaceTypeName() {
        return placeTypeName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public int getViewCount() {
        return viewCount;
    }
}
