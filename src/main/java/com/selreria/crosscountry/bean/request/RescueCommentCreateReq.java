/*
 * Holds a request that posts a reply with text and media to the package keyed by helpManID.
 * Because of Gson's @SerializedName, mediaList goes to JSON under the key
 * listHelpManCommentResources. Renaming the Java field keeps that key, but editing the annotation
 * changes it.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.VideoInfo;
import com.common.info.base.BaseRequest;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RescueCommentCreateReq extends BaseRequest{
    /***回复内容*****/
    public String content	;
    /****救援包主键*****/
    public int helpManID	;
    /****问题回复资源列表*****/
    @SerializedName("listHelpManCommentResources")
    public List<VideoInfo> mediaList	;

    public String getContent() {
        return content;
    }

    public int getHelpManID() {
        return helpManID;
    }

    public List<VideoInfo> getMediaList() {
        return mediaList;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHelpManID(int helpManID) {
        this.helpManID = helpManID;
    }

    /**
     * Stores the reference as given; the list is not copied.
     */
    public void setMediaList(List<VideoInfo> mediaList) {
        this.mediaList = mediaList;
    }
}
