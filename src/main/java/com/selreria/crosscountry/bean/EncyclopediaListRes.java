package com.selreria.crosscountry.bean;

import java.io.Serializable;

/**
 * 百科分类 (a topic)
 */
public class EncyclopediaListRes implements Serializable {

    public int id;
    public String name;
    public String topicName;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTopicName() {
        return topicName;
    }
}
