/*
 * Carries video details as a custom attachment with code 105. packData writes id, cover URL, size
 * and add time to JSON, and parseData reads the same five keys back.
 */
package com.netease.nim.uikit.business.session.extension;

import com.alibaba.fastjson.JSONObject;

public class VideoCostAttachment  extends CustomAttachment {

	public String videoId;
	public String coverUrl;
	public int width;
	public int height;
	public String addTime;
	/**
	 * This field is not packed or parsed, so it stays 0 unless setType is called.
	 */
	public int type;


	public final String KEY_VIDEO_ID = "videoId";
	public final String KEY_VIDEO_COVERURL = "coverUrl";
	public final String KEY_VIDEO_WIDTH = "width";
	public final String KEY_VIDEO_HEIGHT = "height";
	public final String KEY_VIDEO_ADDTIME = "addTime";


	public VideoCostAttachment() {
		super(105);
	}



	public String getVideoId() {
		return videoId;
	}

	public void setVideoId(String videoId) {
		this.videoId = videoId;
	}


	public String getCoverUrl() {
		return coverUrl;
	}

	public void setCoverUrl(String coverUrl) {
		this.coverUrl = coverUrl;
	}


	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public String getAddTime() {
		return addTime;
	}

	public void setAddTime(String addTime) {
		this.addTime = addTime;
	}

	/**
	 * Returns the local type field rather than anything passed to the super constructor.
	 */
	@Override
	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}


	@Override
	public JSONObject packData() {
		JSONObject data = new JSONObject();
		data.put(KEY_VIDEO_ID, videoId);
		data.put(KEY_VIDEO_COVERURL, coverUrl);
		data.put(KEY_VIDEO_WIDTH, width);
		data.put(KEY_VIDEO_HEIGHT, height);
		data.put(KEY_VIDEO_ADDTIME, addTime);
		return data;
	}

	@Override
	public void parseData(JSONObject data) {
		videoId = data.getString(KEY_VIDEO_ID);
		coverUrl = data.getString(KEY_VIDEO_COVERURL);
		// Width and height are unboxed from getInteger, so a missing key throws
		// NullPointerException.
		width = data.getInteger(KEY_VIDEO_WIDTH);
		height = data.getInteger(KEY_VIDEO_HEIGHT);
		// Any exception while reading addTime is dropped, and addTime keeps its previous value.
		try{
			addTime = data.getString(KEY_VIDEO_ADDTIME);
		}catch (Exception e){

		}
	}
}
