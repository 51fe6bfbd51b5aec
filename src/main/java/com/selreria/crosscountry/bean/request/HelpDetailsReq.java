package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

import java.io.Serializable;

/**
 * 求助详情-请求参数
 */
public class HelpDetailsReq extends BaseRequest implements Serializable {

    public int id;
    public String roomID;
    public Double lat;
    public Double lng;

    public void setId(int id) {
        this.id = id;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public void setRoomID(String roomID) {
        this.roomID = roomID;
    }
}
