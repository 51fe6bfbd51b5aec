/*
 * Carries a shared-content card as a custom attachment with code 103, converting its fields to a
 * JSON object and back. packData writes id, title, summary, cover URL and journalType under their
 * keys unchanged. parseData reads them back and prefixes the summary and the title with a label
 * chosen by journalType. Because of this, packing and then parsing the same object does not give
 * back the same strings.
 */
package com.netease.nim.uikit.business.session.extension;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

public class TravelsShareAttachment extends CustomAttachment {

	public int id;
	//路书标题
	public String travelsName;
	//路书摘要
	public String summarize;
	//路书封面图url
	public String coverImgUrl;

	public int journalType;     //type区分信息类型:0-图片,1-路书,2-视频,4-文章,3-科普

	public int type;

	public final String KEY_ID = "id";
	public final String KEY_TRAVELS_NAME = "travelsName";
	public final String KEY_SUMMRIZE = "summarize";
	public final String KEY_COCER_IMG_URL = "coverImgUrl";
	public final String KEY_TRAVELS_TYPE = "journalType";

	public TravelsShareAttachment() {
		// Passes 103 to the CustomAttachment constructor. The other attachments here pass 105 and
		// 111, so each class has its own code.
		super(103);
	}

	public TravelsShareAttachment(int id, String travelsName, String summarize,String coverImgUrl,int journalType) {
		this();
		this.id = id;
		this.travelsName = travelsName;
		this.summarize = summarize;
		this.coverImgUrl = coverImgUrl;
		this.journalType = journalType ;

	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getCoverImgUrl() {
		return coverImgUrl;
	}

	public void setCoverImgUrl(String coverImgUrl) {
		this.coverImgUrl = coverImgUrl;
	}

	public String getSummarize() {
		return summarize;
	}

	public void setSummarize(String summarize) {
		this.summarize = summarize;
	}

	public String getTravelsName() {
		return travelsName;
	}

	public void setTravelsName(String travelsName) {
		this.travelsName = travelsName;
	}

	public int getTravelsType() {
		return journalType;
	}

	public void setTravelsType(int payState) {
		this.journalType = payState;
	}

	@Override
	public JSONObject packData() {
		JSONObject data = new JSONObject();
		data.put(KEY_ID, id);
		data.put(KEY_TRAVELS_NAME, travelsName);
		data.put(KEY_SUMMRIZE, summarize);
		data.put(KEY_COCER_IMG_URL, coverImgUrl);
		data.put(KEY_TRAVELS_TYPE, journalType);
		return data;
	}

	@Override
	public void parseData(JSONObject data) {
		// If the key is absent, getInteger yields null, and unboxing it into an int throws
		// NullPointerException. Both id and journalType must therefore be present in the data.
		id = data.getInteger(KEY_ID);
		coverImgUrl = data.getString(KEY_COCER_IMG_URL);
		journalType = data.getInteger(KEY_TRAVELS_TYPE);

		String summaryStr = data.getString(KEY_SUMMRIZE);
		// This default label is used only when journalType is not 0 to 4. In that case summarize
		// is not assigned and keeps its earlier value, but the title below still gets this prefix.
		String circleStr = "游记分享-";

		// Each case puts a label before the raw summary. For example, journalType 2 with summary
		// "abc" gives the case-2 label followed by "abc". A missing summary is concatenated as the
		// text "null".
		switch (journalType) {
			case 0:
				//	0-图片
				circleStr = "图片分享 - ";
				summarize = circleStr + summaryStr;
				break;
			case 1:
				//1-是路书
				circleStr = "游记分享 - ";
				summarize = circleStr + summaryStr;
				break;
			case 2:
				//	2 -是视频
				circleStr = "视频分享 - ";
				summarize = circleStr + summaryStr;
				break;
			case 3:
				//	3-百科
				circleStr = "百科分享 - ";
				summarize = circleStr + summaryStr;
				break;
			case 4:
				//	4-资讯
				circleStr = "资讯分享 - ";
				summarize = circleStr + summaryStr;
				break;
		}

		String travelsNameTemp = data.getString(KEY_TRAVELS_NAME);
		// An empty or missing title gets generated text only for types 0 and 2. For other types
		// travelsName keeps its previous value, which is null on a fresh object.
		if (TextUtils.isEmpty(travelsNameTemp)) {

			if (journalType == 0) {
				travelsName = circleStr + "给你看看我的精彩越野照片";
			} else if (journalType == 2) {

				travelsName = circleStr + "给你看看我的精彩越野视频";
			}
		} else {
			travelsName = circleStr + travelsNameTemp;
		}
	}
}
