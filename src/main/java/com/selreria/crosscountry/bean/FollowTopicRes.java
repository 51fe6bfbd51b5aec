/*
 * Holds an int flag with topic and travel lists from one response.
 */
package com.selreria.crosscountry.bean;

import java.util.List;

public class FollowTopicRes {

    public int flag;
    public List<TopicListRes> topicList;
    public List<HomeTravelsRes> travelsList;

}
