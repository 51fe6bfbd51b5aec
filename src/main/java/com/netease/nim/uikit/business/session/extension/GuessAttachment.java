package com.netease.nim.uikit.business.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * A rock-paper-scissors message, custom type Guess: 1 rock, 2 scissors, 3 paper.
 */
public class GuessAttachment extends CustomAttachment {

    private final String KEY_VALUE = "value";

    public int value;

    public GuessAttachment() {
        super(CustomAttachmentType.Guess);
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_VALUE, value);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        this.value = data.getIntValue(KEY_VALUE);
    }
}
