/*
 * Carries a track share as type 102: an id, a route name, a remark and an image URL. packData
 * writes them to the data object, and parseData reads them back, prefixing the name for display.
 */
package com.netease.nim.uikit.business.session.extension;

import com.alibaba.fastjson.JSONObject;

public class RouteShareAttachment extends CustomAttachment {

    public final String KEY_ID = "id";
    /**
     * routeName is sent under the key motionName, and the imgURl field under imgURl; getImgUrl and
     * setImgUrl are spelled differently from the field but read and write it.
     */
    public final String KEY_ROUTE_NAME = "motionName";
    public final String KEY_REMARK = "remark";
    public final String KEY_IMG_URL = "imgURl";

    public int type;
    public int id;
    public String routeName;
    public String remark;
    public String imgURl;

    public RouteShareAttachment() {
        super(102);
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgURl;
    }

    public String getRemark() {
        return remark;
    }

    public String getRouteName() {
        return routeName;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_ID, id);
        data.put(KEY_ROUTE_NAME, routeName);
        data.put(KEY_REMARK, remark);
        data.put(KEY_IMG_URL, imgURl);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        // id is unboxed first, so a message without it throws before any other field is read.
        this.id = data.getInteger(KEY_ID);
        // Only reading adds the prefix; a name from the constructor or setter is packed as given.
        this.routeName = "轨迹分享 - " + data.getString(KEY_ROUTE_NAME);
        this.remark = data.getString(KEY_REMARK);
        this.imgURl = data.getString(KEY_IMG_URL);
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgURl = imgUrl;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public RouteShareAttachment(int id, String routeName, String remark, String imgUrl) {
        this();
        this.id = id;
        this.routeName = routeName;
        this.remark = remark;
        this.imgURl = imgUrl;
    }
}
