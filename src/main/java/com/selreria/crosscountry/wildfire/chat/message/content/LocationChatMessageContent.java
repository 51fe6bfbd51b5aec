/*
 * Carries a shared place (id, longitude, latitude, remark, address, full address, tag name) as
 * chat message content. encode writes all seven into a JSON object in payload.content with a fixed
 * push text; decode reads them back, with id, remark and tagName optional. writeToParcel and the
 * Parcel constructor copy the four strings, then the two doubles, then the id, in one order that
 * both must keep.
 */
package com.selreria.crosscountry.wildfire.chat.message.content;

import android.os.Parcel;
import android.os.Parcelable;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

import cn.wildfirechat.message.core.ContentTag;

import app.chat.message.creator.LocationChatMessageContentCreator;

import org.json.JSONException;
import org.json.JSONObject;

@ContentTag(flag = PersistFlag.Persist_And_Count, type = 1109)
public class LocationChatMessageContent extends MessageContent {
    //id
    public int id;
    //lng 经度
    public double lng;
    //纬度
    public double lat;
    //备注
    public String remark;
    //地址
    public String address;
    //详细地址
    public String fullAddress;
    //标签名称
    public String tagName;

    //json key id
    public final String idKey = "id";
    //json key 经度
    public final String lngKey = "lng";
    //json key 纬度
    public final String latKey = "lat";
    //json key 备注
    public final String remarkKey = "remark";
    //json key 地址
    public final String addressKey = "address";
    //json key 详细地址
    public final String fullAddressKey = "fullAddress";
    //json key 标签名称
    public final String tagNameKey = "tagName";

    /**
     * Argument order is id, lng, lat, then remark, address, fullAddress, tagName; lng comes before
     * lat.
     */
    public LocationChatMessageContent(int id, double lng, double lat, String remark, String address, String fullAddress, String tagName) {
        this.id = id;
        this.lng = lng;
        this.lat = lat;
        this.remark = remark;
        this.address = address;
        this.fullAddress = fullAddress;
        this.tagName = tagName;
    }

    public LocationChatMessageContent() {
    }

    /**
     * Reads after the superclass state in exactly the order writeToParcel writes: four strings,
     * lng, lat, then id.
     */
    public LocationChatMessageContent(Parcel in) {
        super(in);
        this.remark = in.readString();
        this.address = in.readString();
        this.fullAddress = in.readString();
        this.tagName = in.readString();
        this.lng = in.readDouble();
        this.lat = in.readDouble();
        this.id = in.readInt();
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = new MessagePayload();
        try {
            JSONObject objWrite = new JSONObject();
            objWrite.put(idKey, id);
            // put(double) throws for NaN or infinite values, so a non-finite coordinate stops the
            // puts and payload.content is not assigned, while pushContent is still set.
            objWrite.put(latKey, lat);
            objWrite.put(lngKey, lng);
            objWrite.put(remarkKey, remark);
            objWrite.put(addressKey, address);
            objWrite.put(fullAddressKey, fullAddress);
            objWrite.put(tagNameKey, tagName);
            payload.content = objWrite.toString();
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
    public static final Parcelable.Creator<LocationChatMessageContent> CREATOR = new LocationChatMessageContentCreator();

    public String getAddress() {
        return address;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public int getId() {
        return id;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getRemark() {
        return remark;
    }

    public String getTagName() {
        return tagName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.remark);
        dest.writeString(this.address);
        dest.writeString(this.fullAddress);
        dest.writeString(this.tagName);
        dest.writeDouble(this.lng);
        dest.writeDouble(this.lat);
        dest.writeInt(this.id);
    }

    @Override
    public void decode(MessagePayload payload) {
        try {
            if (payload.content == null)
                return;
            JSONObject objWrite = new JSONObject(payload.content);

            // A missing id becomes 0 and a missing remark or tagName becomes an empty string; lng,
            // lat, address and fullAddress are required. Without fullAddress, id, lng, lat, remark
            // and address update while tagName keeps its old value.
            this.id = objWrite.optInt(idKey, 0);
            this.lng = objWrite.getDouble(lngKey);
            this.lat = objWrite.getDouble(latKey);
            this.remark = objWrite.optString(remarkKey, "");
            this.address = objWrite.getString(addressKey);
            this.fullAddress = objWrite.getString(fullAddressKey);
            this.tagName = objWrite.optString(tagNameKey, "");

        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    //用于摘要，比如通知通知栏，给出消息的摘要文本
    @Override
    public String digest(Message m) {
        // Same text for every message; m is not read.
        return "[位置]";
    }
}
