/*
 * Holds a vote on a topic: topicID plus a vote value.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

/**
 * 投票-参数
 */
public class VoteRequest extends BaseRequest {

    /**
     * Constants for the two vote values. Pass them to setVote instead of bare numbers. Being
     * non-static, each request holds its own copy.
     */
    public final int SUPPORT = 1;
    public final int OPPOSE = 2;

    /**
     * 话题ID
     */
    public int topicID;

    /**
     * 投票类型：1-支持  2-反对
     */
    public int vote;

    public int getTopicID() {
        return topicID;
    }

    public int getVote() {
        return vote;
    }

    public void setTopicID(int topicID) {
        this.topicID = topicID;
    }

    /**
     * Any int is stored; nothing limits it to SUPPORT or OPPOSE.
     */
    public void setVote(int vote) {
        this.vote = vote;
    }
}
