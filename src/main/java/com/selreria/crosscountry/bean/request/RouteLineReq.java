/*
 * Holds a route line with its name, length, times, start and end coordinates, speed, and bounding
 * box. It also holds counts, status values, and lists of tags and track points. Values come in
 * through the ten-argument constructor or through direct writes to public fields; only id has
 * accessors. The class computes nothing from its lists.
 */
package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;
import com.selreria.crosscountry.bean.RoutePoint;
import com.selreria.crosscountry.bean.RouteTag;

import java.io.Serializable;
import java.util.List;

public class RouteLineReq extends BaseRequest implements Serializable {
    public int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String motionName;
    public double lineLength;
    /**
     * The times and durationTime are strings, so their format is whatever the caller supplies.
     */
    public String startTime;
    public String endTime;
    public String durationTime;
    public double startLng;
    public double startLat;
    public double endLng;
    public double endLat;
    public double speed;
    public String remark;
    public int followStatus;
    public int trackCount;
    public String coverImgUrl;
    public int followCount;
    /**
     * maxLat, maxLng, minLat and minLng hold the box around the track. Nothing here derives them
     * from listMotiontrackInfo, so they must be set separately.
     */
    public double maxLat;
    public double maxLng;
    public double minLat;
    public double minLng;
    public int publicStatus;
    public int placeID;
    public int tagCount;

    public RouteLineReq() {
    }

    /**
     * Fills only the summary values. id, remark, the bounds, counts and status fields stay at 0 or
     * null, and both lists stay null, until assigned.
     */
    public RouteLineReq(String motionName, double lineLength, String startTime, String endTime, String durationTime, double startLng, double startLat, double endLng, double endLat, double speed) {
        this.motionName = motionName;
        this.lineLength = lineLength;
        this.startTime = startTime;
        this.endTime = endTime;
        this.durationTime = durationTime;
        this.startLng = startLng;
        this.startLat = startLat;
        this.endLng = endLng;
        this.endLat = endLat;
        this.speed = speed;
    }

    /**
     * Both lists are null until assigned, and toString then prints them as the text null.
     */
    public List<RouteTag> listMotiontagInfo;
    public List<RoutePoint> listMotiontrackInfo;

    @Override
    public String toString() {
        // Prints the summary values, both lists through their elements' toString, remark and
        // speed. id, the bounds, counts, coverImgUrl and the status fields are left out.
        return "RouteLineReq{" +
                "motionName='" + motionName + '\'' +
                ", lineLength=" + lineLength +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", durationTime='" + durationTime + '\'' +
                ", startLng=" + startLng +
                ", startLat=" + startLat +
                ", endLng=" + endLng +
                ", endLat=" + endLat +
                ", listMotiontagInfo=" + listMotiontagInfo +
                ", listMotiontrackInfo=" + listMotiontrackInfo +
                ", remark='" + remark + '\'' +
                ", speed='" + speed + '\'' +
                '}';
    }
}
