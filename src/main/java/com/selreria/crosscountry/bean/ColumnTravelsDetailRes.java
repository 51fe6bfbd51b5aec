package com.selreria.crosscountry.bean;

import com.common.info.VideoInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 栏目下的游记
 */
public class ColumnTravelsDetailRes implements Serializable {

    public int travelsID;
    public int journalType;
    public int praiseCount;
    public int praiseStatus;
    public int coverIsVideo;//1=封面是视频
    public String travelsName;
    public String coverImgUrl;
    public String userName;
    public String userImgUrl;
    public List<VideoInfo> listResource;

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public int getCoverIsVideo() {
        return coverIsVideo;
    }

    public int getJournalType() {
        return journalType;
    }

    public List<VideoInfo> getListResource() {
        return listResource;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public int getPraiseStatus() {
        return praiseStatus;
    }

    public int getTravelsID() {
        return travelsID;
    }

    public String getTravelsName() {
        return travelsName;
    }

    public String getUserImgUrl() {
        return userImgUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setPraiseStatus(int praiseStatus) {
        this.praiseStatus = praiseStatus;
    }
}
