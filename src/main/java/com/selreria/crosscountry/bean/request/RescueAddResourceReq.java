/*
 * Holds a request that attaches a list of media to the package keyed by helpManID. It also carries
 * a cover image, the isTravels choice and a travels name and summary. Callers fill it through the
 * setters and read it back through the getters. The class holds no logic of its own.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.VideoInfo;
import com.common.info.base.BaseRequest;

import java.util.List;

/**
 * 救援添加资源
 */

public class RescueAddResourceReq extends BaseRequest {

    /**
     * 封面图*
     */
    public String coverImgUrl;
    /**
     * 问题包主键*
     */
    public int helpManID;
    /**
     * 旅途包资源集*
     */
    public List<VideoInfo> helpManResources;
    /**
     * 是否旅途 1-是 0-否  不存旅途，IsTravels不传对象,IsTravels=0为确定不生成旅途，=1为确定生成旅途 *
     */
    public int isTravels;
    /**
     * 旅途名称*
     */
    public String travelsName;
    /**
     * 旅途概述*
     */
    public String travelsSummarize;

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public int getHelpManID() {
        return helpManID;
    }

    /**
     * Returns the stored list itself, not a copy, so changes to it alter this request.
     */
    public List<VideoInfo> getHelpManResources() {
        return helpManResources;
    }

    /**
     * Because isTravels is a primitive int, a request that never calls setIsTravels holds 0.
     */
    public int getIsTravels() {
        return isTravels;
    }

    public String getTravelsName() {
        return travelsName;
    }

    public String getTravelsSummarize() {
        return travelsSummarize;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public void setHelpManID(int helpManID) {
        this.helpManID = helpManID;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show up here.
     */
    public void setHelpManResources(List<VideoInfo> helpManResources) {
        this.helpManResources = helpManResources;
    }

    public void setIsTravels(int isTravels) {
        this.isTravels = isTravels;
    }

    public void setTravelsName(String travelsName) {
        this.travelsName = travelsName;
    }

    public void setTravelsSummarize(String travelsSummarize) {
        this.travelsSummarize = travelsSummarize;
    }
}
