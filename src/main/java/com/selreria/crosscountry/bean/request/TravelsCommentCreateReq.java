/*
 * Holds a request that posts a scored comment with media on the travels keyed by travelsID.
 * Because of Gson's @SerializedName, mediaList is written to JSON under the key
 * listTravelscommentresourceInfo. Changing the annotation changes that key, while renaming the
 * field does not.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.VideoInfo;
import com.common.info.base.BaseRequest;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TravelsCommentCreateReq extends BaseRequest {

    /***评论内容*****/
    public String content	;
    /***主评论评分*****/
    public int mainScore	;
    /****评论资源列表*****/
    @SerializedName("listTravelscommentresourceInfo")
    public List<VideoInfo> mediaList;
    /****旅途主键*****/
    public int travelsID	;

    public String getContent() {
        return content;
    }

    public int getMainScore() {
        return mainScore;
    }

    public List<VideoInfo> getMediaList() {
        return mediaList;
    }

    public int getTravelsID() {
        return travelsID;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * mainScore takes any int; no range is enforced here.
     */
    public void setMainScore(int mainScore) {
        this.mainScore = mainScore;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setMediaList(List<VideoInfo> mediaList) {
        this.mediaList = mediaList;
    }

    public void setTravelsID(int travelsID) {
        this.travelsID = travelsID;
    }
}
