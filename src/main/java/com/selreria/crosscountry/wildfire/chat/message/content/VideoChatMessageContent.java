/*
 * Carries a shared video (video id, cover link, width, height and an add-time string) as a chat
 * message that is stored and counted as unread. encode writes these five values to a JSON string
 * under the key constants, and decode reads them back, allowing addTime to be absent.
 * writeToParcel and the Parcel constructor move the same five values after the base data, in one
 * fixed order.
 */
package com.selreria.crosscountry.wildfire.chat.message.content;

import android.os.Parcel;
import android.os.Parcelable;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

import chat.message.core.annotation.MessageType;

import app.chat.message.creator.VideoChatMessageContentCreator;

import org.json.JSONException;
import org.json.JSONObject;

@MessageType(flag = PersistFlag.Persist_And_Count, type = 1105)//1105 :插入数据库，计入未读消息
public class VideoChatMessageContent extends MessageContent {

    public String coverUrl;
    public String videoId;
    public String addTime;
    /**
     * width and height are plain ints that encode writes as JSON numbers; decode reads them with
     * getInt, which also accepts numeric strings.
     */
    public int height;
    public int width;
    public int id;

    public final String videoIdKey = "videoId";
    public final String coverUrlKey = "coverUrl";
    public final String widthKey = "width";
    public final String heightKey = "height";
    public final String addTimeKey = "addTime";

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getVideoId() {
        return videoId;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * The order is cover, addTime, videoId, width, height; the Parcel constructor reads them in
     * the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(coverUrl);
        dest.writeString(addTime);
        dest.writeString(videoId);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public VideoChatMessageContent(int id, String videoId, String coverUrl, int width, int height, String addTime) {
        this.id = id;
        this.videoId = videoId;
        this.coverUrl = coverUrl;
        this.width = width;
        this.height = height;
        this.addTime = addTime;
    }

    public VideoChatMessageContent() {

    }

    public final static Parcelable.Creator<VideoChatMessageContent> CREATOR = new VideoChatMessageContentCreator();

    /**
     * put drops a null videoId, coverUrl or addTime from the JSON, while width and height are
     * always written.
     */
    @Override
    public MessagePayload encode() {
        MessagePayload payload = new MessagePayload();
        try {
            JSONObject object = new JSONObject();
            object.put(videoIdKey, videoId);
            object.put(coverUrlKey, coverUrl);
            object.put(widthKey, width);
            object.put(heightKey, height);
            object.put(addTimeKey, addTime);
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
            // videoId, coverUrl, width and height are required, in this order. The first missing
            // one throws to the outer catch, so addTime is then not read. Example:
            // {"videoId":"v","coverUrl":"c"} sets those two and then fails on width.
            videoId = object.getString(videoIdKey);
            coverUrl = object.getString(coverUrlKey);
            width = object.getInt(widthKey);
            height = object.getInt(heightKey);
            // The inner catch takes any exception, so a missing addTime keeps its earlier value
            // without printing anything, while the fields already read stay decoded.
            try {
                addTime = object.getString(addTimeKey);
            } catch (Exception e) {
                // addTime may be missing
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every video message gets the same fixed digest text.
     */
    @Override
    public String digest(Message message) {
        return "[分享]";
    }

    /**
     * Mirrors writeToParcel's order: the three strings first, then width and height.
     */
    public VideoChatMessageContent(Parcel in) {
        super(in);
        coverUrl = in.readString();
        addTime = in.readString();
        videoId = in.readString();
        width = in.readInt();
        height = in.readInt();
    }
}
