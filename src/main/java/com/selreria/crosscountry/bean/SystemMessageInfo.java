package com.selreria.crosscountry.bean;

import java.io.Serializable;

/**
 * 系统/活动/社区消息
 */
public class SystemMessageInfo implements Serializable {

    public int type;
    public int itemID;
    public String itemIDExtend;
    public String title;
    public String content;
    public String addTime;
    public String fromImgUrl;
    public String fromNickName;
    public int joinStatus;
    public int isMaster;

    public String getAddTime() {
        return addTime;
    }

    public String getContent() {
        return content;
    }

    public String getFromImgUrl() {
        return fromImgUrl;
    }

    public String getFromNickName() {
        return fromNickName;
    }

    public int getIsMaster() {
        return isMaster;
    }

    public int getItemID() {
        return itemID;
    }

    public String getItemIDExtend() {
        return itemIDExtend;
    }

    public int getJoinStatus() {
        return joinStatus;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
