/*
 * Carries a shared help request (id, text, cover image URL) as chat message content. encode writes
 * the three fields into a JSON object in payload.content with a fixed push text, and decode reads
 * them back under the same keys. writeToParcel and the Parcel constructor copy the fields in one
 * shared order.
 */
package com.selreria.crosscountry.wildfire.chat.message.content;

import android.os.Parcel;
import android.os.Parcelable;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

import cn.wildfirechat.message.core.ContentTag;

import app.chat.message.creator.HelpChatMessageContentCreator;

import org.json.JSONException;
import org.json.JSONObject;

@ContentTag(flag = PersistFlag.Persist_And_Count, type = 1110)
public class HelpChatMessageContent extends MessageContent {
    //求救id
    public int id;
    //求救内容
    public String helpContent;
    //封面图
    public String coverImgUrl;

    public HelpChatMessageContent() {
    }

    //json key 求救id
    public final String idKey = "id";
    //json key 求救内容
    public final String helpContentKey = "help_content";
    //json key 封面图
    public final String coverImgUrlKey = "coverImgUrl";

    /**
     * Argument order is id, helpContent, coverImgUrl.
     */
    public HelpChatMessageContent(int id, String helpContent, String coverImgUrl) {
        this.id = id;
        this.helpContent = helpContent;
        this.coverImgUrl = coverImgUrl;
    }

    /**
     * Reads after the superclass state in exactly the order writeToParcel writes: helpContent,
     * cover, then id.
     */
    public HelpChatMessageContent(Parcel in) {
        super(in);
        this.helpContent = in.readString();
        this.coverImgUrl = in.readString();
        this.id = in.readInt();
    }


    public void setId(int id) {
        this.id = id;
    }

    public void setHelpContent(String helpContent) {
        this.helpContent = helpContent;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = new MessagePayload();

        try {
            JSONObject objWrite = new JSONObject();
            // The text is stored under help_content, unlike the camel-case keys of the other
            // fields; decode reads the same key. A null value leaves its key out.
            objWrite.put(idKey, id);
            objWrite.put(helpContentKey, helpContent);
            objWrite.put(coverImgUrlKey, coverImgUrl);
            payload.content = objWrite.toString();
        } catch (JSONException e) {
            //should not happen
            e.printStackTrace();
        }

        payload.pushContent = "分享";
        return payload;
    }

    public static final Parcelable.Creator<HelpChatMessageContent> CREATOR = new HelpChatMessageContentCreator();

    public String getHelpContent() {
        return helpContent;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public int getId() {
        return id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.helpContent);
        dest.writeString(this.coverImgUrl);
        dest.writeInt(this.id);
    }

    @Override
    public void decode(MessagePayload payload) {
        try {
            if (payload.content == null)
                return;
            JSONObject objWrite = new JSONObject(payload.content);

            // All three keys are required; a missing one throws after the earlier fields are set,
            // e.g. no coverImgUrl updates only id and helpContent.
            this.id = objWrite.getInt(idKey);
            this.helpContent = objWrite.getString(helpContentKey);
            this.coverImgUrl = objWrite.getString(coverImgUrlKey);

        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    //用于摘要，比如通知通知栏，给出消息的摘要文本
    @Override
    public String digest(Message m) {
        // Same text for every message; m is not read.
        return "[求救分享]";
    }
}
