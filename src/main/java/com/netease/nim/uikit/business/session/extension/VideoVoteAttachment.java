/*
 * Carries a vote card as a custom attachment with code 111. packData and parseData exchange id
 * plus five string fields under literal keys: desc, imgUrl, url, title and shareUrl.
 */
package com.netease.nim.uikit.business.session.extension;

import com.alibaba.fastjson.JSONObject;

public class VideoVoteAttachment extends CustomAttachment {

	//投票标题
	public String title;
	//投票主题
	public String desc;
	//投票详情url
	public String url;
	//投票分享的url
	public String shareUrl;

	//投票的额id
	public int id;
	//投票封面图url
	public String imgUrl;

	/**
	 * This field is neither packed nor parsed.
	 */
	public int type;

	public final String KEY_ID = "id";
	public final String KEY_CONTENT = "help_content";
	public final String KEY_COCER_IMG_URL = "coverImgUrl";
	public final String KEY_URL = "webUrl";

	public VideoVoteAttachment() {
		super(111);
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	/**
	 * The accessor names differ from the fields they use. getCoverImgUrl uses imgUrl, getContent
	 * uses desc, and getWebUrl uses url.
	 */
	public String getCoverImgUrl() {
		return imgUrl;
	}

	public void setCoverImgUrl(String coverImgUrl) {
		this.imgUrl = coverImgUrl;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}

	public String getContent() {
		return desc;
	}

	public void setContent(String content) {
		this.desc = content;
	}

	public String getWebUrl() {
		return url;
	}

	public void setWebUrl(String webUrl) {
		this.url = webUrl;
	}

	@Override
	public JSONObject packData() {
		JSONObject data = new JSONObject();
		// These keys must match the ones read in parseData, or the field is lost in a round trip.
		data.put(KEY_ID, id);
		data.put("desc", desc);
		data.put("imgUrl", imgUrl);
		data.put("url", url);
		data.put("title", title);
		data.put("shareUrl", shareUrl);
		return data;
	}

	@Override
	public void parseData(JSONObject data) {
		// A missing id makes the unboxing of getInteger throw NullPointerException. A missing
		// string key just leaves that field null.
		id = data.getInteger(KEY_ID);
		desc = data.getString("desc");
		title = data.getString("title");
		imgUrl = data.getString("imgUrl");
		url = data.getString("url");
		shareUrl = data.getString("shareUrl");
	}
}
