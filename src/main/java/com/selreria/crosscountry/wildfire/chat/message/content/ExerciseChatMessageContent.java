/*
 * Carries a shared activity card (id, name, description, cover image URL) as chat message content.
 * encode writes the four fields into a JSON object in payload.content with a fixed push text;
 * decode parses them back under the same keys. writeToParcel and the Parcel constructor copy the
 * fields in one matching order for Android parceling.
 */
package com.selreria.crosscountry.wildfire.chat.message.content;

import android.os.Parcel;
import android.os.Parcelable;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

import cn.wildfirechat.message.core.ContentTag;

import app.chat.message.creator.ExerciseChatMessageContentCreator;

import org.json.JSONException;
import org.json.JSONObject;

@ContentTag(flag = PersistFlag.Persist_And_Count, type = 1101)
public class ExerciseChatMessageContent extends MessageContent {
    //活动id
    public int id;
    //活动名称
    public String activityName;
    //活动简介
    public String activityDescripition;
    //活动头条图
    public String coverImgUrl;

    public ExerciseChatMessageContent() {
    }

    //json key 活动id
    public final String idKey="id";
    //json key 活动名称
    public final String activityNameKey="activityName";
    //json key 活动简介
    public final String activityDescripitionKey="activityDescripition";
    //json key 活动头条图
    public final String coverImgUrlKey="coverImgUrl";

    /**
     * Argument order is id, description, name, cover URL, which differs from the field order.
     */
    public ExerciseChatMessageContent(int id, String activityDescripition, String activityName, String coverImgUrl) {
        this.id = id;
        this.activityDescripition = activityDescripition;
        this.activityName = activityName;
        this.coverImgUrl = coverImgUrl;
    }

    /**
     * Reads after the superclass state in exactly the order writeToParcel writes: cover,
     * description, name, then id.
     */
    public ExerciseChatMessageContent(Parcel in) {
        super(in);
        this.coverImgUrl = in.readString();
        this.activityDescripition = in.readString();
        this.activityName = in.readString();
        this.id = in.readInt();
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setActivityDescripition(String activityDescripition) {
        this.activityDescripition = activityDescripition;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = new MessagePayload();

        try {
            JSONObject objWrite = new JSONObject();
            // put drops a key whose value is null, so a null field is missing from the JSON;
            // decode tolerates that only for the description.
            objWrite.put(idKey, id);
            objWrite.put(activityNameKey, activityName);
            objWrite.put(activityDescripitionKey,activityDescripition);
            objWrite.put(coverImgUrlKey,coverImgUrl);
            payload.content =objWrite.toString();
        } catch (JSONException e) {
            //should not happen
            e.printStackTrace();
        }

        // The push text is fixed and does not depend on any field.
        payload.pushContent = "分享";
        return payload;
    }

    /**
     * Used by Android to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ExerciseChatMessageContent> CREATOR = new ExerciseChatMessageContentCreator();

    public String getActivityName() {
        return activityName;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public int getId() {
        return id;
    }

    public String getActivityDescripition() {
        return activityDescripition;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.coverImgUrl);
        dest.writeString(this.activityDescripition);
        dest.writeString(this.activityName);
        dest.writeInt(this.id);
    }

    @Override
    public void decode(MessagePayload payload) {
        try {
            // Null content leaves every field unchanged.
            if (payload.content == null)
                return;
            JSONObject objWrite = new JSONObject(payload.content);

            // The other keys are required. A missing or mistyped one throws, keeping the values
            // already assigned and the old values for the rest; a missing description is read as null.
            this.id=objWrite.getInt(idKey);
            this.activityName= objWrite.getString(activityNameKey);
            this.activityDescripition = objWrite.optString(activityDescripitionKey, null);
            this.coverImgUrl = objWrite.getString(coverImgUrlKey);

        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    //用于摘要，比如通知通知栏，给出消息的摘要文本
    @Override
    public String digest(Message m) {
        // Same text for every message; m is not read.
        return "[分享]";
    }
}
