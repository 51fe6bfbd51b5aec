/*
 * A Serializable route summary. Its Gson annotations map the JSON keys motionName, lineLength and
 * durationTime onto routeName, length and duration.
 */
package com.selreria.crosscountry.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * title:路线的实体类
 */

public class Route implements Serializable{

    public int id;//路线id

    @SerializedName("motionName")
    public String routeName;//路线名称

    @SerializedName("lineLength")
    public double length;//里程

    public String coverImgUrl;

    @SerializedName("durationTime")
    public String duration;//时常

    public double distance;//公里数
    public double speed;//均时
    public String addTime;//创建时间

    public int tagCount;

    public double startLat;
    public double startLng;
    public double endLat;
    public double endLng;
    /**
     * The bounds are boxed Double, so a missing value stays null, unlike the primitive start and
     * end points.
     */
    public Double maxLat, maxLng, minLat, minLng;

    /**
     * True if any bound is null or zero. Each null check runs first, so unboxing never meets null.
     * Example: maxLat 30.5 with minLat 0.0 returns true.
     */
    public boolean isMaxMinEmpty() {
        return null == maxLat || 0 == maxLat || null == minLat || 0 == minLat
                || null == maxLng || 0 == maxLng || null == minLng || 0 == minLng;
    }
    @Override
    public String toString() {
        return "Route{" +
                "id=" + id +
                ", routeName='" + routeName + '\'' +
                ", length=" + length +
                ", duration='" + duration + '\'' +
                ", addTime='" + addTime + '\'' +
                '}';
    }

}
