/*
 * Holds a paged topic detail query with a sort flag.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BasePagerRequest;

/**
 * 话题详情 - 请求参数
 */
public class TopicDetailReq extends BasePagerRequest {

    /**
     * 话题ID
     */
    public int topicID;

    /**
     * 筛选方式 0-最新回复 1-热门回复
     */
    public int flag;

    /**
     * Leaves topicID and flag at 0 until set.
     */
    public TopicDetailReq() {
        super();
    }

    /**
     * The arguments come as flag then topicID, the reverse of the field order. Since both are
     * ints, swapping them compiles and sends the wrong values.
     */
    public TopicDetailReq(int flag, int topicID) {
        this.flag = flag;
        this.topicID = topicID;
    }

    public int getTopicID() {
        return topicID;
    }

    public void setTopicID(int topicID) {
        this.topicID = topicID;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
