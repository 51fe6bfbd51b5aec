/*
 * Carries a shared club card (id, name, introduction, logo URL) as chat message content. encode
 * writes the four fields into a JSON object stored in payload.content and sets a fixed push text;
 * decode reads them back under the same keys. writeToParcel and the Parcel constructor copy the
 * same fields for Android parceling, in one fixed order that both must keep.
 */
package com.selreria.crosscountry.wildfire.chat.message.content;

import android.os.Parcel;
import android.os.Parcelable;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

import cn.wildfirechat.message.core.ContentTag;

import app.chat.message.creator.ClubChatMessageContentCreator;

import org.json.JSONException;
import org.json.JSONObject;

@ContentTag(flag = PersistFlag.Persist_And_Count, type = 1107)
public class ClubChatMessageContent extends MessageContent {
    //俱乐部id
    public int id;
    //俱乐部名称
    public String clubName;
    //俱乐部简介
    public String introduce;
    //俱乐部logo图
    public String logoImgUrl;

    //json key 俱乐部id
    public final String idKey = "id";
    //json key 俱乐部名称
    public final String clubNameKey = "clubName";
    //json key 俱乐部简介
    public final String introduceKey = "introduce";
    //json key 俱乐部logo图
    public final String logoImgUrlKey = "logoImgUrl";

    /**
     * Argument order is id, introduce, clubName, logoImgUrl, which is not the field order;
     * swapping the two middle strings still compiles.
     */
    public ClubChatMessageContent(int id, String introduce, String clubName, String logoImgUrl) {
        this.id = id;
        this.introduce = introduce;
        this.clubName = clubName;
        this.logoImgUrl = logoImgUrl;
    }

    public ClubChatMessageContent() {
    }

    /**
     * Reads after the superclass state in exactly the order writeToParcel writes: logo, introduce,
     * name, then id.
     */
    public ClubChatMessageContent(Parcel in) {
        super(in);
        this.logoImgUrl = in.readString();
        this.introduce = in.readString();
        this.clubName = in.readString();
        this.id = in.readInt();
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLogoImgUrl(String logoImgUrl) {
        this.logoImgUrl = logoImgUrl;
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = new MessagePayload();

        try {
            JSONObject objWrite = new JSONObject();
            // JSONObject.put with a null value removes the key, so a null string field is left out
            // of the JSON and decode then fails on it. payload.content is assigned only if every
            // put succeeds.
            objWrite.put(idKey, id);
            objWrite.put(clubNameKey, clubName);
            objWrite.put(introduceKey, introduce);
            objWrite.put(logoImgUrlKey, logoImgUrl);
            payload.content =objWrite.toString();
        } catch (JSONException e) {
            //should not happen
            e.printStackTrace();
        }

        payload.pushContent = "分享";
        return payload;
    }

    /**
     * Used by Android to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ClubChatMessageContent> CREATOR = new ClubChatMessageContentCreator();

    public String getClubName() {
        return clubName;
    }

    public int getId() {
        return id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getLogoImgUrl() {
        return logoImgUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.logoImgUrl);
        dest.writeString(this.introduce);
        dest.writeString(this.clubName);
        dest.writeInt(this.id);
    }

    @Override
    public void decode(MessagePayload payload) {
        try {
            if (payload.content == null)
                return;
            // Fields are assigned one at a time, so a failure keeps the values set before it: a
            // payload lacking clubName still updates id, logo and introduce.
            JSONObject objWrite = new JSONObject(payload.content);

            this.id=objWrite.getInt(idKey);
            this.logoImgUrl = objWrite.getString(logoImgUrlKey);
            this.introduce = objWrite.getString(introduceKey);
            this.clubName = objWrite.getString(clubNameKey);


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
