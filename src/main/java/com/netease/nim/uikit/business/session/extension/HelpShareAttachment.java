/*
 * Carries a help request share as type 110: an id, text content and a cover image URL, packed to
 * and parsed from the message's data object. There is only the no-arg constructor, so senders fill
 * it through the setters.
 */
package com.netease.nim.uikit.business.session.extension;

import com.alibaba.fastjson.JSONObject;

//求救分享
public class HelpShareAttachment extends CustomAttachment {

    public final String KEY_ID = "id";
    /**
     * The content field is stored under help_content on the wire.
     */
    public final String KEY_CONTENT = "help_content";
    public final String KEY_COCER_IMG_URL = "coverImgUrl";

    public int type;
    public int id;
    public String content;
    public String coverImgUrl;

    public HelpShareAttachment() {
        super(110);
    }

    public String getContent() {
        return content;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public int getId() {
        return id;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_ID, id);
        data.put(KEY_CONTENT, content);
        data.put(KEY_COCER_IMG_URL, coverImgUrl);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        this.id = data.getInteger(KEY_ID);
        // The label is put in front of the content only on reading; the setter and packData leave
        // the text as given.
        this.content = "求救分享-" + data.getString(KEY_CONTENT);
        this.coverImgUrl = data.getString(KEY_COCER_IMG_URL);
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public void setId(int id) {
        this.id = id;
    }
}
