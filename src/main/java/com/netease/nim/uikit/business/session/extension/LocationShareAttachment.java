/*
 * Carries a shared place as type 109: an id, longitude and latitude as doubles, and four text
 * fields for remark, address title, full address and tag name. packData writes all seven under the
 * KEY_ names, and parseData reads them back unchanged. The seven-argument constructor fills them
 * for sending.
 */
package com.netease.nim.uikit.business.session.extension;

import com.alibaba.fastjson.JSONObject;

public class LocationShareAttachment extends CustomAttachment {

    public final String KEY_ID = "id";
    public final String KEY_LNG = "lng";
    public final String KEY_LAT = "lat";
    public final String KEY_REMARK = "remark";
    public final String KEY_ADDRESS = "address";
    public final String KEY_FULL_ADDRESS = "fullAddress";
    public final String KEY_TAG_NAME = "tagName";

    public int type;
    public int id;
    public double lng; //经度
    public double lat; //纬度
    public String remark;//备注信息
    public String address;//地址标题
    public String fullAddress;//详细地址
    public String tagName;//标签名称

    public LocationShareAttachment() {
        super(109);
    }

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
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_ID, id);
        // Writing and reading both go by key, so the order of these puts has no effect on parsing.
        data.put(KEY_LAT, lat);
        data.put(KEY_LNG, lng);
        data.put(KEY_REMARK, remark);
        data.put(KEY_ADDRESS, address);
        data.put(KEY_FULL_ADDRESS, fullAddress);
        data.put(KEY_TAG_NAME, tagName);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        this.id = data.getInteger(KEY_ID);
        // getDouble returns a boxed Double, so a missing lng or lat throws on unboxing. Fields
        // read earlier keep their values, and the later text fields stay null.
        this.lng = data.getDouble(KEY_LNG);
        this.lat = data.getDouble(KEY_LAT);
        this.remark = data.getString(KEY_REMARK);
        this.address = data.getString(KEY_ADDRESS);
        this.fullAddress = data.getString(KEY_FULL_ADDRESS);
        this.tagName = data.getString(KEY_TAG_NAME);
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    /**
     * Longitude comes before latitude in the parameters; both are double, so the compiler does not
     * catch swapped arguments at a call site.
     */
    public LocationShareAttachment(int id, double lng, double lat, String remark, String address, String fullAddress, String tagName) {
        this();
        this.id = id;
        this.lng = lng;
        this.lat = lat;
        this.remark = remark;
        this.address = address;
        this.fullAddress = fullAddress;
        this.tagName = tagName;
    }
}
