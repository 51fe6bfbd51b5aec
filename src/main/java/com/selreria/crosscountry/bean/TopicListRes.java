package com.selreria.crosscountry.bean;

import java.io.Serializable;

/**
 * 话题
 */
public class TopicListRes implements Serializable {

    public int id;
    public String topicName;
    public String summary;
    public String coverImgUrl;
    public int travelsCount;
    public int readCount;
    public int followStatus;

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public int getId() {
        return id;
    }

    public int getReadCount() {
        return readCount;
    }

    public String getSummary() {
        return summary;
    }

    public String getTopicName() {
        return topicName;
    }

    public int getTravelsCount() {
        return travelsCount;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }
}
