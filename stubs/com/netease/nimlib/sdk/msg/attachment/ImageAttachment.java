// Stand-in for the NetEase NIM SDK: an image sent in a message (a file with width and height).
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageAttachment extends FileAttachment {
    protected int width;
    protected int height;

    public ImageAttachment() {
    }

    public ImageAttachment(String attach) {
        super(attach);
    }

    @Override
    protected void load(JSONObject json) {
        super.load(json);
        width = json.optInt("w");
        height = json.optInt("h");
    }

    @Override
    protected void save(JSONObject json, boolean send) throws JSONException {
        super.save(json, send);
        json.put("w", width);
        json.put("h", height);
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
