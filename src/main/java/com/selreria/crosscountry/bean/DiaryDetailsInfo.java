/*
 * Holds one diary's details: author, title, time, cover image, counters, review flag and attached
 * media. Accessors read and write the public fields directly with no checks.
 */
package com.selreria.crosscountry.bean;

import com.common.info.VideoInfo;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DiaryDetailsInfo implements Serializable {

    /**
     * With Gson, the JSON key id fills diaryId, and getDiaryId and setDiaryId use that same field.
     */
    @SerializedName("id")
    public int diaryId;
    public int userID;
    public String title;
    /**
     * Time is kept as the text received, with no parsing.
     */
    public String addTime;
    public String imgUrl;
    public int pageView;
    /**
     * Kept as a raw int; the accessors pass any value through unchanged.
     */
    public int auditing;
    public int exposureCount;//汇聚图展示总次数
    /**
     * Left null when not set; setResourceInfoList stores the given list reference rather than a
     * copy.
     */
    public List<VideoInfo> resourceInfoList;

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getPageView() {
        return pageView;
    }

    public void setPageView(int pageView) {
        this.pageView = pageView;
    }

    public int getDiaryId() {
        return diaryId;
    }

    public void setDiaryId(int diaryId) {
        this.diaryId = diaryId;
    }

    public List<VideoInfo> getResourceInfoList() {
        return resourceInfoList;
    }

    public void setResourceInfoList(List<VideoInfo> resourceInfoList) {
        this.resourceInfoList = resourceInfoList;
    }

    public int getAuditing() {
        return auditing;
    }

    public void setAuditing(int auditing) {
        this.auditing = auditing;
    }

    public int getExposureCount() {
        return exposureCount;
    }

    public void setExposureCount(int exposureCount) {
        this.exposureCount = exposureCount;
    }
}
