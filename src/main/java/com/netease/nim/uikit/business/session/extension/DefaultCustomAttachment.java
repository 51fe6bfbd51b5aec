/*
 * Keeps the data object of an unrecognized custom message as JSON text, readable through
 * getContent and packed again by packData.
 */
package com.netease.nim.uikit.business.session.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class DefaultCustomAttachment extends CustomAttachment {

    public String content;

    public DefaultCustomAttachment() {
        // Re-sending writes type 0, not the number the message arrived with.
        super(0);
    }

    @Override
    public JSONObject packData() {
        // Null or malformed content yields null here, and the envelope then has no data key.
        JSONObject object = null;
        try {
            object = JSON.parseObject(content);
        } catch (Exception e) {

        }

        return object;
    }

    @Override
    public void parseData(JSONObject data) {
        this.content = data.toJSONString();
    }

    public String getContent() {
        return content;
    }
}
