/*
 * Carries a site share as type 100: an id, a place name, a summary and a list image URL. packData
 * writes them into the data object, and parseData reads them back, adding a display prefix to the
 * name.
 */
package com.netease.nim.uikit.business.session.extension;

import com.alibaba.fastjson.JSONObject;

public class MineShareAttachment extends CustomAttachment {

    public final String KEY_ID = "id";
    public final String KEY_PLACE_NAME = "placeName";
    public final String KEY_SUMMARY = "summary";
    /**
     * listSummaryImage travels under the key shareImgURl; packData and parseData must both keep
     * that exact string.
     */
    public final String KEY_LIST_SUMMARY_IMAGE = "shareImgURl";

    public int type;
    public int id;
    public String placeName;
    public String summary;
    public String listSummaryImage;

    public MineShareAttachment() {
        super(100);
    }

    public int getId() {
        return id;
    }

    public String getListSummaryImage() {
        return listSummaryImage;
    }

    public String getPlaceName() {
        return placeName;
    }

    public String getSummary() {
        return summary;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_ID, id);
        data.put(KEY_PLACE_NAME, placeName);
        data.put(KEY_SUMMARY, summary);
        data.put(KEY_LIST_SUMMARY_IMAGE, listSummaryImage);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        // A missing id throws on Integer unboxing before any field is set.
        this.id = data.getInteger(KEY_ID);
        // The prefix, with spaces around the dash, is added only on reading. Setter and
        // constructor values are sent as given, while a parsed instance packed again carries the
        // prefix in its name.
        this.placeName = "场地分享 - " + data.getString(KEY_PLACE_NAME);
        this.summary = data.getString(KEY_SUMMARY);
        this.listSummaryImage = data.getString(KEY_LIST_SUMMARY_IMAGE);
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setListSummaryImage(String listSummaryImage) {
        this.listSummaryImage = listSummaryImage;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public MineShareAttachment(int id, String placeName, String summary, String listSummaryImage) {
        this();
        this.id = id;
        this.placeName = placeName;
        this.summary = summary;
        this.listSummaryImage = listSummaryImage;
    }
}
