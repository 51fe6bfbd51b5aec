/*
 * Carries a shared route (id, name, remark, image link) as a chat message that the annotation
 * marks as stored and counted as unread. encode turns the fields into a JSON string in
 * payload.content, and decode reads that string back using the same key constants. writeToParcel
 * and the Parcel constructor copy the same fields after the base class's own data. Each reader
 * must stay in step with its writer: decode with the encode keys, and the Parcel constructor with
 * the write order.
 */
package com.selreria.crosscountry.wildfire.chat.message.content;

import android.os.Parcel;
import android.os.Parcelable;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

import chat.message.core.annotation.MessageType;

import app.chat.message.creator.RouteChatMessageContentCreator;

import org.json.JSONException;
import org.json.JSONObject;

@MessageType(flag = PersistFlag.Persist_And_Count, type = 1102)//1102 :插入数据库，计入未读消息
public class RouteChatMessageContent extends MessageContent {

    public String motionName;//路线名称
    public String remark;//备注
    public String imgUrl;//图片
    public int id;

    public final String idKey = "id";
    public final String motionNameKey = "motionName";
    public final String remarkKey = "remark";
    /**
     * This key text is what decode looks up, so encode and decode must keep sharing this constant.
     */
    public final String imgUrlKey = "imgURl";

    public RouteChatMessageContent(int id, String motionName, String remark, String imgUrl) {
        this.id = id;
        this.motionName = motionName;
        this.remark = remark;
        this.imgUrl = imgUrl;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setMotionName(String motionName) {
        this.motionName = motionName;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getRemark() {
        return remark;
    }

    public String getMotionName() {
        return motionName;
    }

    /**
     * Writes the base data first, then three strings and the int; a Parcel has no keys, so the
     * Parcel constructor must read them back in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(motionName);
        dest.writeString(remark);
        dest.writeString(imgUrl);
        dest.writeInt(id);
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public RouteChatMessageContent() {

    }

    /**
     * Android finds this static field by the name CREATOR when it rebuilds an instance from a
     * Parcel.
     */
    public final static Parcelable.Creator<RouteChatMessageContent> CREATOR = new RouteChatMessageContentCreator();

    /**
     * JSONObject.put drops a key whose value is null, so a null remark with the other fields set
     * gives JSON holding only id, motionName and imgURl. pushContent gets the fixed text even when
     * the JSON step fails.
     */
    @Override
    public MessagePayload encode() {
        MessagePayload payload = new MessagePayload();
        try {
            JSONObject object = new JSONObject();
            object.put(idKey, id);
            object.put(motionNameKey, motionName);
            object.put(remarkKey, remark);
            object.put(imgUrlKey, imgUrl);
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
            // A payload with no content returns at once and leaves every field as it was.
            if (payload.content == null) return;
            JSONObject object = new JSONObject(payload.content);
            // getInt and getString throw on a missing key, and that ends decoding; a missing name
            // or remark is read as null. Fields read before the missing key are updated; the rest
            // keep their old values.
            id = object.getInt(idKey);
            motionName = object.optString(motionNameKey, null);
            remark = object.optString(remarkKey, null);
            imgUrl = object.getString(imgUrlKey);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns the same fixed text for every route message, whatever the fields hold.
     */
    @Override
    public String digest(Message message) {
        return "[分享]";
    }


    /**
     * Reads in writeToParcel's order; swapping two readString calls would silently swap their
     * values.
     */
    public RouteChatMessageContent(Parcel in) {
        super(in);
        motionName = in.readString();
        remark = in.readString();
        imgUrl = in.readString();
        id = in.readInt();
    }
}
