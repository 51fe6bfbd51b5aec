/*
 * Carries a file-backed snap chat attachment as type 2, using the path, md5, url and size fields
 * of the SDK's FileAttachment. The parser builds it straight from the data object, and toJson
 * writes the same keys inside the type and data envelope.
 */
package com.netease.nim.uikit.business.session.extension;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;

public class SnapChatAttachment extends FileAttachment {

	public SnapChatAttachment() {
	}

	public static final String KEY_PATH = "path";
	public static final String KEY_URL = "url";
	public static final String KEY_MD5 = "md5";
	public static final String KEY_SIZE = "size";

	public SnapChatAttachment(JSONObject json) {
		load(json);
	}

	private void load(JSONObject json) {
		path = json.getString(KEY_PATH);
		md5 = json.getString(KEY_MD5);
		url = json.getString(KEY_URL);
		// size is 0 when the key is absent; a present key holding null would unbox null and throw.
		size = json.containsKey(KEY_SIZE) ? json.getLong(KEY_SIZE) : 0;
	}

	@Override
    public String toJson(boolean send) {
		JSONObject json = new JSONObject();
		try {
			// The local path is written only when not sending, so a sent message carries url, size
			// and any md5, but no path.
			if (!send && !TextUtils.isEmpty(path)) {
				json.put(KEY_PATH, path);
			}
			if (!TextUtils.isEmpty(md5)) {
				json.put(KEY_MD5, md5);
			}
			json.put(KEY_URL, url);
			json.put(KEY_SIZE, size);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return CustomAttachParser.packData(CustomAttachmentType.SnapChat, json);
	}
}
