package com.selreria.crosscountry.bean.request;

import com.common.info.VideoInfo;
import com.common.info.base.BaseRequest;

import java.io.Serializable;
import java.util.List;

/**
 * 活动评论-请求参数
 */
public class ExerciseCommentCreateReq extends BaseRequest implements Serializable {

    public int activityID;
    public String content;
    public int mainScore;
    public List<VideoInfo> mediaList;

    public void setActivityID(int activityID) {
        this.activityID = activityID;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMainScore(int mainScore) {
        this.mainScore = mainScore;
    }

    public void setMediaList(List<VideoInfo> mediaList) {
        this.mediaList = mediaList;
    }
}
