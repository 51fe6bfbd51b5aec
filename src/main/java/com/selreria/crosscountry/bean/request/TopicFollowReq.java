package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

import java.io.Serializable;

/**
 * 关注话题-请求参数
 */
public class TopicFollowReq extends BaseRequest implements Serializable {

    public int topicID;
    public int type;

    public void setTopicID(int topicID) {
        this.topicID = topicID;
    }

    public void setType(int type) {
        this.type = type;
    }
}
