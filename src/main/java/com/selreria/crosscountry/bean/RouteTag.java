/*
 * A Serializable map marker with a name, image, remark, media list, coordinates and style fields.
 * It is built from a LatLng whose longitude and latitude are copied into lng and lat.
 */
package com.selreria.crosscountry.bean;

import com.amap.api.maps.model.LatLng;
import com.common.info.VideoInfo;

import java.io.Serializable;
import java.util.List;

/**
 * title:用于记录打点的实体类
 */
public class RouteTag implements Serializable {

    public boolean isSelect;

    public String tagName;//打点名称

    public int id;

    public String imgUrl;
    public String remark;
    public List<VideoInfo> listMotionTagResource;
    //地点坐标
    public double lng, lat;

    public int newTagStyle;
    public int tagColorStatus;//A蓝底白字B黑底绿字
    public String tagStyle;//蓝底白字


    /**
     * The argument is dereferenced directly, so a null LatLng throws NullPointerException. All
     * other fields start at their defaults.
     */
    public RouteTag(LatLng latLng) {
        lng = latLng.longitude;
        lat = latLng.latitude;
    }

    @Override
    public String toString() {
        return "RouteTag{" +
                "tagName='" + tagName + '\'' +
                ", tagColorStatus='" + tagColorStatus + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", lng=" + lng +
                ", lat=" + lat +
                ", remark='" + remark + '\'' +
                '}';
    }

}
