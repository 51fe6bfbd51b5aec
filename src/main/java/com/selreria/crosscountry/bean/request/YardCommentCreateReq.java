/*
 * Carries the fields of a new place comment: the place id, text, main score, difficulty and
 * attached media, each with a plain getter and setter. The public fields and the accessors read
 * and write the same values, so callers can fill the request either way before it is sent.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.VideoInfo;
import com.common.info.base.BaseRequest;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class YardCommentCreateReq extends BaseRequest {

    public int placeID;

    /**
     * 评论内容
     */
    public String content;

    /**
     * 主评分
     */
    public int mainScore;

    /**
     * 库区难度
     */
    public int difficulty;

    /**
     * 评论资源列表
     */
    @SerializedName("listPlacecommentresourceInfo")
    public List<VideoInfo> mediaList;

    public String getContent() {
        return content;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public int getMainScore() {
        return mainScore;
    }

    public List<VideoInfo> getMediaList() {
        return mediaList;
    }

    public int getPlaceID() {
        return placeID;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public void setMainScore(int mainScore) {
        this.mainScore = mainScore;
    }

    public void setMediaList(List<VideoInfo> mediaList) {
        this.mediaList = mediaList;
    }

    public void setPlaceID(int placeID) {
        this.placeID = placeID;
    }
}
