/*
 * Base for the custom attachments: each subclass passes its type number in and supplies packData
 * and parseData. toJson wraps the packed fields with that number through
 * CustomAttachParser.packData and ignores the send flag.
 */
package com.netease.nim.uikit.business.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public abstract class CustomAttachment implements MsgAttachment {

	public int type;

	public CustomAttachment(int type) {
		this.type = type;
	}

	public abstract JSONObject packData();

	public abstract void parseData(JSONObject data);

	public void fromJson(JSONObject data) {
		if (data != null) {
			parseData(data);
		}
	}

	@Override
    public String toJson(boolean send) {
		return CustomAttachParser.packData(type, packData());
	}

	public int getType() {
		return type;
	}
}
