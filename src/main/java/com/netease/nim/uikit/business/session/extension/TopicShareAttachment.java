/*
 * Carries a topic share as type 108: an id, a topic name, a summary and a cover image URL.
 * packData writes them unchanged under the KEY_ names, and parseData reads them back, prefixing
 * the name with a fixed label. The four-argument constructor fills them for sending.
 */
package com.netease.nim.uikit.business.session.extension;

import com.alibaba.fastjson.JSONObject;

public class TopicShareAttachment extends CustomAttachment {

    public final String KEY_ID = "id";
    public final String KEY_TOPIC_NAME = "topicName";
    public final String KEY_SUMMARY = "summary";
    public final String KEY_COCER_IMG_URL = "coverImgUrl";

    public int type;
    public int id;
    public String topicName;
    public String summary;
    public String coverImgUrl;

    public TopicShareAttachment() {
        super(108);
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public int getId() {
        return id;
    }

    public String getSummary() {
        return summary;
    }

    public String getTopicName() {
        return topicName;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_ID, id);
        data.put(KEY_TOPIC_NAME, topicName);
        data.put(KEY_SUMMARY, summary);
        data.put(KEY_COCER_IMG_URL, coverImgUrl);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        // id is read first and unboxed, so a message without it throws before the other fields are
        // set; the parser catches that and returns this object with its fields unset.
        this.id = data.getInteger(KEY_ID);
        this.coverImgUrl = data.getString(KEY_COCER_IMG_URL);
        this.summary = data.getString(KEY_SUMMARY);
        // The label goes on only when reading, so names from the constructor or setter are sent
        // without it.
        this.topicName = "话题分享-" + data.getString(KEY_TOPIC_NAME);
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public TopicShareAttachment(int id, String topicName, String summary, String coverImgUrl) {
        this();
        this.id = id;
        this.topicName = topicName;
        this.summary = summary;
        this.coverImgUrl = coverImgUrl;
    }
}
