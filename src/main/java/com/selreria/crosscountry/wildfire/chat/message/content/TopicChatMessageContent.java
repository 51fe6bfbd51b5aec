/*
 * Carries a shared topic (id, name, summary, cover image) as a chat message that is stored and
 * counted as unread. encode writes the fields into a JSON string under the key constants, and
 * decode reads them back. writeToParcel and the Parcel constructor move the same fields, after the
 * base class's data, in one fixed order. Decode depends on the writer's keys, and the parcel
 * reader depends on the writer's order.
 */
package com.selreria.crosscountry.wildfire.chat.message.content;

import android.os.Parcel;
import android.os.Parcelable;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

import chat.message.core.annotation.MessageType;

import app.chat.message.creator.TopicChatMessageContentCreator;

import org.json.JSONException;
import org.json.JSONObject;

@MessageType(flag = PersistFlag.Persist_And_Count, type = 1108)//1108 :插入数据库，计入未读消息
public class TopicChatMessageContent extends MessageContent {

    public String topicName;//话题名称
    public String summary;//简介
    public String coverImgUrl;//图片
    public int id;

    public final String idKey = "id";
    public final String topicNameKey = "topicName";
    public final String summaryKey = "summary";
    public final String coverImgUrlKey = "coverImgUrl";

    /**
     * Arguments come as id, summary, topicName, coverImgUrl, which differs from the field order,
     * so a call that swaps the two middle strings still compiles but mixes up name and summary.
     */
    public TopicChatMessageContent(int id, String summary, String topicName, String coverImgUrl) {
        this.id = id;
        this.summary = summary;
        this.topicName = topicName;
        this.coverImgUrl = coverImgUrl;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public int getId() {
        return id;
    }

    public String getSummary() {
        return summary;
    }

    public String getTopicName() {
        return topicName;
    }

    /**
     * Writes cover, summary, name and id after the base data; the Parcel constructor must read
     * them in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(coverImgUrl);
        dest.writeString(summary);
        dest.writeString(topicName);
        dest.writeInt(id);
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public TopicChatMessageContent() {

    }

    public final static Parcelable.Creator<TopicChatMessageContent> CREATOR = new TopicChatMessageContentCreator();

    /**
     * put leaves null strings out of the JSON; the push text is fixed and is set even if building
     * the JSON fails.
     */
    @Override
    public MessagePayload encode() {
        MessagePayload payload = new MessagePayload();
        try {
            JSONObject object = new JSONObject();
            object.put(idKey, id);
            object.put(topicNameKey, topicName);
            object.put(summaryKey, summary);
            object.put(coverImgUrlKey, coverImgUrl);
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
            // A missing or non-numeric id throws here, before any other field is touched.
            id = object.getInt(idKey);
            // coverImgUrl is optional and read before summary. If it is missing, it is left null
            // and decoding goes on.
            coverImgUrl = object.optString(coverImgUrlKey, null);
            // A missing summary becomes an empty string, unlike the null that coverImgUrl gets.
            summary = object.optString(summaryKey,"");
            // Encoding a null topicName drops its key, so decoding that payload throws here after
            // id, cover and summary are already set, and topicName keeps its earlier value.
            topicName = object.getString(topicNameKey);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String digest(Message message) {
        return "[分享]";
    }

    public TopicChatMessageContent(Parcel in) {
        super(in);
        coverImgUrl = in.readString();
        summary = in.readString();
        topicName = in.readString();
        id = in.readInt();
    }
}
