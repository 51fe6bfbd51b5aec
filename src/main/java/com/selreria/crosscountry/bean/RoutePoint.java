/*
 * Converts a LatLng list into one bracketed string of serialised points, kept in lngLat.
 */
package com.selreria.crosscountry.bean;

import com.amap.api.maps.model.LatLng;

import app.http.GsonUtils;

import java.io.Serializable;
import java.util.List;

/**
 * title:上传到服务器点坐标集合
 */
public class RoutePoint implements Serializable{

    public RoutePoint(List<LatLng> s) {
        // Null or empty input yields the empty string, not "[]", and skips the loop.
        if (s == null || s.isEmpty()) {
            this.lngLat = "";
            return;
        }
        StringBuilder sb = new StringBuilder("[");
        for (LatLng latLngs : s) {
            sb.append(GsonUtils.toJson3(new Point(latLngs))).append(",");
        }
        // Every element is followed by a comma, so this removes the final one; two points give
        // [a,b].
        sb.deleteCharAt(sb.lastIndexOf(",")).append("]");
        this.lngLat = sb.toString();
    }

    public String lngLat; //集合，用,隔开

    public static class Point {
        public double lat;
        public double lng;

        public Point(LatLng latLng) {
            lat = latLng.latitude;
            lng = latLng.longitude;
        }
    }
}
