/*
 * Carries an activity share as type 101, with an id, a name, a description and a cover image URL.
 * packData writes the fields unchanged. parseData reads them back and adds a fixed label in front
 * of the name for display.
 */
package com.netease.nim.uikit.business.session.extension;

import com.alibaba.fastjson.JSONObject;

public class ExerciseShareAttachment extends CustomAttachment {

    public final String KEY_ID = "id";
    public final String KEY_ACTIVITY_NAME = "activityName";
    /**
     * The summarize field travels under the key activityDescripition; both packing and parsing
     * must use this exact string.
     */
    public final String KEY_SUMMRIZE = "activityDescripition";
    public final String KEY_COCER_IMG_URL = "coverImgUrl";

    public int type;
    public int id;
    public String activityName;
    public String summarize;
    public String coverImgUrl;

    public ExerciseShareAttachment() {
        super(101);
    }

    public String getActivityName() {
        return activityName;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public int getId() {
        return id;
    }

    public String getSummarize() {
        return summarize;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_ID, id);
        data.put(KEY_ACTIVITY_NAME, activityName);
        data.put(KEY_SUMMRIZE, summarize);
        data.put(KEY_COCER_IMG_URL, coverImgUrl);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        this.id = data.getInteger(KEY_ID);
        // The prefix is added only on reading. A name set through the constructor or setter is
        // sent without it, but a parsed instance packed again sends it, so Ride becomes 活动分享-Ride
        // after one parse and gains a second prefix after another.
        this.activityName = "活动分享-" + data.getString(KEY_ACTIVITY_NAME);
        this.summarize = data.getString(KEY_SUMMRIZE);
        this.coverImgUrl = data.getString(KEY_COCER_IMG_URL);
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSummarize(String summarize) {
        this.summarize = summarize;
    }

    public ExerciseShareAttachment(int id, String activityName, String summarize, String coverImgUrl) {
        this();
        this.id = id;
        this.activityName = activityName;
        this.summarize = summarize;
        this.coverImgUrl = coverImgUrl;
    }
}
