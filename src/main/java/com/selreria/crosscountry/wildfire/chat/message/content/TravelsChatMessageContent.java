/*
 * Carries a shared travel journal (id, journal type, name, summary, cover image) as a chat message
 * that is stored and counted as unread. encode turns the five fields into a JSON string under the
 * key constants, and decode reads it back. writeToParcel and the Parcel constructor copy the same
 * five fields after the base data in one fixed order. Each reader must match its writer's keys or
 * order.
 */
package com.selreria.crosscountry.wildfire.chat.message.content;

import android.os.Parcel;
import android.os.Parcelable;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

import chat.message.core.annotation.MessageType;

import app.chat.message.creator.TravelsChatMessageContentCreator;

import org.json.JSONException;
import org.json.JSONObject;

@MessageType(flag = PersistFlag.Persist_And_Count, type = 1103)//1103 :插入数据库，计入未读消息
public class TravelsChatMessageContent extends MessageContent {

    public int id;
    public String coverImgUrl;
    public String summarize;
    public String travelsName;
    public int journalType;
    public final String idKey = "id";
    public final String travelsNameKey = "travelsName";
    public final String summarizeKey = "summarize";
    public final String coverImgUrlKey = "coverImgUrl";
    public final String journalTypeKey = "journalType";

    /**
     * Takes journalType first and coverImgUrl last, an order that differs from both the field
     * order and the parcel order.
     */
    public TravelsChatMessageContent(int journalType, int id, String summarize, String travelsName, String coverImgUrl) {
        this.journalType = journalType;
        this.id = id;
        this.summarize = summarize;
        this.travelsName = travelsName;
        this.coverImgUrl = coverImgUrl;
    }

    public void setSummarize(String summarize) {
        this.summarize = summarize;
    }

    public void setTravelsName(String travelsName) {
        this.travelsName = travelsName;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public int getId() {
        return id;
    }

    public String getSummarize() {
        return summarize;
    }

    public String getTravelsName() {
        return travelsName;
    }

    public int getJournalType() {
        return journalType;
    }

    /**
     * The order here is cover, name, summary, journalType, id; the Parcel constructor reads in
     * that exact order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(coverImgUrl);
        dest.writeString(travelsName);
        dest.writeString(summarize);
        dest.writeInt(journalType);
        dest.writeInt(id);
    }

    public void setJournalType(int journalType) {
        this.journalType = journalType;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public TravelsChatMessageContent() {

    }

    public final static Parcelable.Creator<TravelsChatMessageContent> CREATOR = new TravelsChatMessageContentCreator();

    /**
     * Both ints are always written; put leaves a null string field out of the JSON.
     */
    @Override
    public MessagePayload encode() {
        MessagePayload payload = new MessagePayload();
        try {
            JSONObject object = new JSONObject();
            object.put(idKey, id);
            object.put(travelsNameKey, travelsName);
            object.put(summarizeKey, summarize);
            object.put(coverImgUrlKey, coverImgUrl);
            object.put(journalTypeKey, journalType);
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
            // id, coverImgUrl and journalType are required. A missing one throws and ends
            // decoding, so it and every later field keep their prior values. Example:
            // {"id":5,"journalType":2} sets id to 5, then fails on coverImgUrl, so journalType
            // stays as it was.
            id = object.getInt(idKey);
            coverImgUrl = object.getString(coverImgUrlKey);
            journalType = object.getInt(journalTypeKey);
            // summarize is optional, since a null summary is dropped on encode; it is restored as null.
            summarize = object.optString(summarizeKey, null);
            // travelsName is optional too. When it is missing it becomes "" instead of
            // aborting.
            travelsName = object.optString(travelsNameKey,"");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every travel message gets the same fixed digest text.
     */
    @Override
    public String digest(Message message) {
        return "[分享]";
    }

    /**
     * Reads back in writeToParcel's order; the two ints come last, journalType before id.
     */
    public TravelsChatMessageContent(Parcel in) {
        super(in);
        coverImgUrl = in.readString();
        travelsName = in.readString();
        summarize = in.readString();
        journalType = in.readInt();
        id = in.readInt();
    }
}
