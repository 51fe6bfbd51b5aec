package com.selreria.crosscountry.bean;

import java.io.Serializable;

/**
 * 视频播放凭证
 */
public class VideoPlayerAuther implements Serializable {

    public String videoId;
    public String playAuth;

    public String getPlayAuth() {
        return playAuth;
    }

    public String getVideoId() {
        return videoId;
    }
}
