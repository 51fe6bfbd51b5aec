package com.selreria.crosscountry.bean.request;

import com.common.info.base.BasePagerRequest;

import java.io.Serializable;

/**
 * 周边列表/详情-请求参数
 */
public class RequestNearInfo extends BasePagerRequest implements Serializable {

    public int distance;
    public int placeID;
    public double lat;
    public double lng;
    public int id;
    public int installationType;

    public RequestNearInfo(int distance, double lat, double lng, int placeID) {
        this.distance = distance;
        this.lat = lat;
        this.lng = lng;
        this.placeID = placeID;
    }

    public RequestNearInfo(int id, int installationType) {
        this.id = id;
        this.installationType = installationType;
    }
}
