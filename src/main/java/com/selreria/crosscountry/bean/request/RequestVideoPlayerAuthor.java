package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

import java.io.Serializable;

/**
 * 获取视频播放凭证-请求参数
 */
public class RequestVideoPlayerAuthor extends BaseRequest implements Serializable {

    public String videoID;

    public void setVideoID(String videoID) {
        this.videoID = videoID;
    }
}
