/*
 * Carries a shared place (id, place name, summary, share image) as a chat message that is stored
 * and counted as unread. It has no constructor that takes field values, so senders fill it through
 * the no-arg constructor and the setters. encode then writes the fields to a JSON string under the
 * key constants, and decode reads them back. writeToParcel and the Parcel constructor copy the
 * same fields after the base data in one fixed order.
 */
package com.selreria.crosscountry.wildfire.chat.message.content;

import android.os.Parcel;
import android.os.Parcelable;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

import chat.message.core.annotation.MessageType;

import app.chat.message.creator.YardChatMessageContentCreator;

import org.json.JSONException;
import org.json.JSONObject;

@MessageType(flag = PersistFlag.Persist_And_Count, type = 1100)//1100 :插入数据库，计入未读消息
public class YardChatMessageContent extends MessageContent {

    public String placeName;//地点名称
    public String summary;//简介
    public String shareImgUrl;//图片
    public int id;

    public final String idKey = "id";
    public final String placeNameKey = "placeName";
    public final String summaryKey = "summary";
    public final String shareImgUrlKey = "shareImgURl";

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public int getId() {
        return id;
    }

    public String getShareImgUrl() {
        return shareImgUrl;
    }

    public String getPlaceName() {
        return placeName;
    }

    public String getSummary() {
        return summary;
    }

    /**
     * Writes summary, image, name and id; the Parcel constructor just below reads them in that
     * same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(summary);
        dest.writeString(shareImgUrl);
        dest.writeString(placeName);
        dest.writeInt(id);

    }

    public YardChatMessageContent(Parcel in) {
        super(in);
        summary  = in.readString();
        shareImgUrl  = in.readString();
        placeName = in.readString();
        id = in.readInt();
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setShareImgUrl(String shareImgUrl) {
        this.shareImgUrl = shareImgUrl;
    }

    public YardChatMessageContent() {

    }

    public final static Parcelable.Creator<YardChatMessageContent> CREATOR = new YardChatMessageContentCreator();

    /**
     * put drops a null placeName or shareImgUrl from the JSON, and decode then throws on that key.
     */
    @Override
    public MessagePayload encode() {
        MessagePayload payload = new MessagePayload();
        try {
            JSONObject object = new JSONObject();
            object.put(idKey, id);
            object.put(placeNameKey, placeName);
            object.put(summaryKey, summary);
            object.put(shareImgUrlKey, shareImgUrl);
            payload.content = object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        payload.pushContent = "分享";
        return payload;
    }

    @Override
    public void decode(MessagePayload payload) {
        try {
            if (payload.content == null) return;
            JSONObject object = new JSONObject(payload.content);
            // id and placeName must be present, and summary falls back to an empty string.
            // shareImgUrl must be present too; if it is missing, id, placeName and summary are
            // already updated when decoding stops.
            id = object.getInt(idKey);
            placeName = object.getString(placeNameKey);
            summary = object.optString(summaryKey,"");
            shareImgUrl = object.getString(shareImgUrlKey);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every place message gets the same fixed digest text.
     */
    @Override
    public String digest(Message message) {
        return "[分享]";
    }


}
