package com.selreria.crosscountry.bean;

import com.common.info.VideoInfo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 周边(吃住修)详情/列表项
 */
public class YardNearDetailInfo implements Serializable {

    public int id;
    public String name;
    public String introduce;
    public String coverImgUrl;
    public String imgUrl;
    public String address;
    public String special;
    public String contactName;
    public String phoneNumber;
    public String serviceNames;
    public String tags;
    public int praiseCount;
    public int commentCount;
    public int followStatus;
    public double lat;
    public double lng;
    public BigDecimal perCost;
    public List<VideoInfo> listResource;
    public int viewBinderType;//local: which binder shows it

    public String getAddress() {
        return address;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getContactName() {
        return contactName;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getIntroduce() {
        return introduce;
    }

    public double getLat() {
        return lat;
    }

    public List<VideoInfo> getListResource() {
        return listResource;
    }

    public double getLng() {
        return lng;
    }

    public String getName() {
        return name;
    }

    public BigDecimal getPerCost() {
        return perCost;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public String getServiceNames() {
        return serviceNames;
    }

    public String getSpecial() {
        return special;
    }

    public String getTags() {
        return tags;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }
}
