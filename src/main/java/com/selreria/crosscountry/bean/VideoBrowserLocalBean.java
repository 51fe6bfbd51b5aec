package com.selreria.crosscountry.bean;

import com.common.info.VideoInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 本地视频浏览 (EventBus)
 */
public class VideoBrowserLocalBean implements Serializable {

    public List<VideoInfo> videoList;
    public int position;

    public int getPosition() {
        return position;
    }

    public List<VideoInfo> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<VideoInfo> videoList) {
        this.videoList = videoList;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
