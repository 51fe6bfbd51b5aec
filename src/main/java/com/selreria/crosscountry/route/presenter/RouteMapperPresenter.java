/*
 * Records a route as groups of LatLng points, where a group is the run of points between pauses.
 * While recordStatus is START, STARTED or RESTART, addPoint appends each new position to
 * pointList, adds its distance to routeDistance, asks the view to draw the step and saves. pause
 * moves pointList into routeList as a finished group and clears it. saveRouteInfo folds the live
 * pointList into routeList, fills start and end coordinates, times, distance, tags and track
 * groups into lineReq, and stores it through UserCache. init must run before the methods that
 * touch the lists, since it creates them.
 */
package com.selreria.crosscountry.route.presenter;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.selreria.crosscountry.bean.RoutePoint;
import com.selreria.crosscountry.bean.RouteTag;
import com.selreria.crosscountry.bean.request.RouteLineReq;
import com.netease.nim.demo.config.preference.UserCache;

import common.mvp.BasePresenter;
import app.log.AppLog;
import app.comment.CommonUtils;
import app.route.contract.RouteBoundsView;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * 记录路书
 */

public class RouteMapperPresenter extends BasePresenter<RouteBoundsView> {

    /**
     * 经纬度
     */
    public List<LatLng> pointList;
    /**
     * 记录上一次LatLng
     */
    public LatLng lastPoint;
    /**
     * 记录旧某一个状态最后点
     */
    public LatLng oldPoint;


    /**
     * 暂停录制的Marker的点
     */
    public LatLng pauseLastPoint;

    /**
     * 路书总时长
     */
    public long totalTime;

    /**
     * 路书记录状态
     */
    public int recordStatus;
    /**
     * 路书状态
     */
    public static final int STATUS_WAITING = 0;
    /**
     * 路书开始状态
     */
    public static final int STATUS_START = 1;
    /**
     * 路书已经开始
     */
    public static final int STATUS_STARTED = 2;

    /**
     * 路书记录暂停
     */
    public static final int STATUS_PAUSE = 3;

    /**
     * 路书重启
     */
    public static final int STATUS_RESTART = 4;


    /**
     * 路书记录停止
     */
    public static final int STATUS_STOP = 5;

    /**
     * 设置给默认值
     */
    public static final int ROUTE_STATUS_NEW = 1000;

    /**
     * 初始化信息
     */
    public static final int ROUTE_STATUS_CONTINUE = 1001;
    /**
     * Only read by addPoint: while paused with no pauseLastPoint, a value of 1 makes it draw from
     * the saved end coordinate of lineReq.
     */
    public int type;
    /**
     * 路书信息
     */
    public List<List<LatLng>> routeList;

    /**
     * Request that saveRouteInfo fills and saves; setData replaces it with a restored one, and
     * init and resetData start it empty.
     */
    public RouteLineReq lineReq;
    /**
     * 路书标签信息
     */
    public List<RouteTag> tagList;

    /**
     * 路书里程
     */
    public double routeDistance;
    /**
     * 路书结束标示
     */
    public static final int ROUTE_STATUS_END = 1002;

    @Override
    public void init() {
        super.init();
        // The lists created here are dereferenced without null checks by pause, stop,
        // saveRouteInfo and addPoint, so this must come first.
        recordStatus = STATUS_WAITING;
        routeDistance = 0;
        routeList = new ArrayList<List<LatLng>>();
        pointList = new ArrayList<LatLng>();
        tagList = new ArrayList<RouteTag>();
        lineReq = new RouteLineReq();
    }

    /**
     * 获取最后一组LatLng
     */
    private List<LatLng> getLastLatLng() {
        // Recursion drops every trailing empty group, e.g. [[A],[],[]] loses two groups and
        // returns [A]; if all groups are empty, routeList ends empty and null comes back.
        if (routeList.isEmpty()) {
            return null;
        }
        List<LatLng> list = routeList.get(routeList.size() - 1);
        if (list.isEmpty()) {
            //最后一组为空时移除并继续向前查找
            routeList.remove(routeList.size() - 1);
            list = getLastLatLng();
        }
        return list;
    }

    /**
     * 是否是相同
     */
    private boolean isSameRoute(List<LatLng> list) {
        int oldPointSize = list.size();
        boolean isSame = false;
        // Short groups (10 points or fewer) count as the same when every old point also appears in
        // pointList.
        if (oldPointSize <= 10) {
            return pointList.containsAll(list);
        }
        int newPointSize = pointList.size();
        // Longer groups compare only first and last points, and pointList may be equal in size or
        // one larger. For old size 12 and new size 13 the index drops to 11, so pointList[11] is
        // matched against the old last point list[11]; any other size difference returns false.
        if (newPointSize == oldPointSize + 1) {
            newPointSize -= 2;
        } else if (newPointSize == oldPointSize) {
            newPointSize -= 1;
        } else {
            return isSame;
        }
        if (pointList.get(0).equals(list.get(0)) && pointList.get(newPointSize).equals(list.get(oldPointSize - 1))) {
            isSame = true;
        }
        return isSame;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Appends a copy of pointList as the newest group, first dropping the last group when
     * isSameRoute matches it, so repeated saves within one segment replace one group instead of
     * stacking copies. The copy keeps later changes to pointList out of the saved group.
     * getLastLatLng may also strip empty trailing groups here.
     */
    private void addPointList() {
        if (pointList.isEmpty()) {
            return;
        }
        if (!routeList.isEmpty()) {
            List<LatLng> oldList = getLastLatLng();
            if (oldList != null) {
                //最后一组与当前点相同时先移除,避免重复
                boolean isSame = isSameRoute(oldList);
                if (isSame) {
                    routeList.remove(routeList.size() - 1);
                }
            }
        }
        List<LatLng> list = new ArrayList<>();
        list.addAll(pointList);
        routeList.add(list);
    }

    //region 状态

    /**
     * 获取上次状态
     */
    public int getRecordStatus() {
        return recordStatus;
    }

    /**
     * 开始记录
     */
    public void start() {
        // The start time is written with the same pattern saveRouteInfo uses for endTime.
        recordStatus = STATUS_START;
        //设置开始时间
        lineReq.startTime = new DateTime().toString("yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 已经开始记录
     */
    public void started() {
        recordStatus = STATUS_STARTED;
    }

    public boolean isRecording() {
        // Only START, STARTED and RESTART count as recording, so addPoint ignores points in
        // WAITING and STOP and uses its paused branch for PAUSE.
        return pointList != null && (recordStatus == STATUS_START || recordStatus == STATUS_STARTED || recordStatus == STATUS_RESTART);
    }

    /**
     * 暂停记录
     */
    public void pause() {
        recordStatus = STATUS_PAUSE;
        // The current points become their own group and pointList is emptied, so points taken
        // after restart form a new segment.
        if (!pointList.isEmpty()) {
            List<LatLng> list = new ArrayList<>();
            list.addAll(pointList);
            routeList.add(list);
            pointList.clear();
        } else if (routeList.isEmpty()) {
            //都为空代表还没开始
            recordStatus = STATUS_WAITING;
        }
        // pauseLastPoint keeps the marker position that addPoint draws from while paused;
        // lastPoint is cleared here, but the paused branch of addPoint sets it again for each new
        // position.
        pauseLastPoint = lastPoint;
        lastPoint = null;
    }

    /**
     * 继续
     */
    public void restart() {
        recordStatus = STATUS_RESTART;
    }

    /**
     * 停止记录
     */
    public void stop() {
        recordStatus = STATUS_STOP;
        // Points still in pointList are not moved into routeList here; that only happens in
        // saveRouteInfo through addPointList.
        lastPoint = null;
        if (pointList.isEmpty() && routeList.isEmpty()) {
            recordStatus = STATUS_WAITING;
        }
    }
    //endregion

    /**
     * 添加路书标签Marker
     */
    public void addTagMarker(RouteTag marker) {
        tagList.add(marker);
    }


    /**
     * 更新路书总时长
     */
    public void updateTotalTime() {
        // Each call adds 1000, so totalTime holds milliseconds in whole-second steps.
        totalTime += 1000;
    }

    public long getTotalTime() {
        return totalTime;
    }

    //region 路书信息

    /**
     * 设置路书信息
     */
    public void setData(RouteLineReq req) {
        if (req == null) {
            return;
        }
        lineReq = req;
        // The stored duration is turned into milliseconds so updateTotalTime and addPoint continue
        // from the restored value; routeDistance is restored too, so new steps add onto the saved
        // length.
        totalTime = CommonUtils.parseTimeToSeconds(lineReq.durationTime) * 1000L;
        AppLog.e("总时间 : " + totalTime);
        routeDistance = lineReq.lineLength;
    }

    /**
     * 获取路书信息
     */
    public RouteLineReq getRecordingLineReq() {
        // Returns null unless at least one track group has been saved.
        if (lineReq != null && lineReq.listMotiontrackInfo != null && !lineReq.listMotiontrackInfo.isEmpty()) {
            return lineReq;
        } else {
            return null;
        }
    }

    /**
     * 保存路书信息
     */
    public void saveRouteInfo() {
        addPointList();
        // Start coordinates are filled only while either is 0. routeList.get(0) needs at least one
        // group, which addPointList supplies when pointList has points; an empty first group falls
        // back to the first point of the second.
        if (lineReq.startLat == 0 || lineReq.startLng == 0) {
            //第一组路线
            List<LatLng> points = routeList.get(0);
            LatLng point;
            if (points.isEmpty() && routeList.size() > 1) {
                point = routeList.get(1).get(0);
            } else {
                point = points.get(0);
            }
            lineReq.startLat = point.latitude;
            lineReq.startLng = point.longitude;
        }
        //最后一组
        List<LatLng> finalList = routeList.get(routeList.size() - 1);
        // If the last group is empty the one before it supplies the end point, e.g. [[A,B],[]]
        // ends at B.
        if (finalList.isEmpty() && routeList.size() > 1) {
            finalList = routeList.get(routeList.size() - 2);
        }
        LatLng point = finalList.get(finalList.size() - 1);
        lineReq.lineLength = routeDistance;
        lineReq.endTime = new DateTime().toString("yyyy-MM-dd HH:mm:ss");
        lineReq.durationTime = CommonUtils.formatElapsedTime(totalTime);
        lineReq.endLat = point.latitude;
        lineReq.endLng = point.longitude;
        //标签信息
        lineReq.listMotiontagInfo = tagList;
        List<RoutePoint> tempList = new ArrayList<>();
        for (List<LatLng> latLngList : routeList) {
            tempList.add(new RoutePoint(latLngList));
        }
        lineReq.listMotiontrackInfo = tempList;
        UserCache.saveRouteLineInfo(lineReq);
    }

    /**
     * For each index, if any later entry has an equal lngLat the earlier one is removed, so the
     * last copy survives: [A,B,A] becomes [B,A]. req.listMotiontrackInfo must be non-null.
     */
    public void removeDoubleData(RouteLineReq req) {
        //去除两个相同点
        for (int i = 0; i < req.listMotiontrackInfo.size(); i++) {
            for (int j = i + 1; j < req.listMotiontrackInfo.size(); j++) {
                //找到相同点
                if (req.listMotiontrackInfo.get(j).lngLat.equals(req.listMotiontrackInfo.get(i).lngLat)) {
                    req.listMotiontrackInfo.remove(i);
                    --i;//因为刚刚删除了一个元素,所以需要补一下
                    break;
                }
            }
        }
    }

    /**
     * 重置数据
     */
    public void resetData() {
        // Returns to the state init leaves, clearing the existing lists in place and also zeroing
        // totalTime and the marker points; type is kept.
        routeList.clear();
        pointList.clear();
        lastPoint = null;
        pauseLastPoint = null;
        oldPoint = null;
        tagList.clear();
        lineReq = new RouteLineReq();
        recordStatus = STATUS_WAITING;
        routeDistance = 0;
        totalTime = 0;
    }
    //endregion


    //region 轨迹点相关

    public LatLng getLastPoint() {
        return lastPoint;
    }

    public void setLastPoint(LatLng lastPoint) {
        this.lastPoint = lastPoint;
    }

    public LatLng getOldPoint() {
        return oldPoint;
    }

    public void setOldPoint(LatLng oldPoint) {
        this.oldPoint = oldPoint;
    }

    public double getRouteDistance() {
        return routeDistance;
    }

    /**
     * 设置一组数据
     */
    public void addRouteList(List<LatLng> list) {
        // The given list is added itself, not copied, so the caller's later changes show up in
        // routeList.
        routeList.add(list);
    }

    /**
     * 添加一个点
     */
    public void addPoint(double latitude, double longitude) {
        LatLng point = new LatLng(latitude, longitude);
        if (isRecording()) {
            // The first point after start or after a pause without a paused position adds no
            // distance; it only seeds lastPoint and saves.
            if (lastPoint == null) {
                lastPoint = point;
                pointList.add(lastPoint);
                //首次开始的时候给一次保存
                saveRouteInfo();
            } else {
                // An identical repeat fix adds no point or distance; AMapUtils returns the
                // straight-line step in meters, which is summed into routeDistance before
                // lastPoint moves on.
                if (!lastPoint.equals(point)) {
                    float distance = AMapUtils.calculateLineDistance(lastPoint, point);
                    pointList.add(point);
                    routeDistance += distance;
                    mView.showBounds(false, false, lastPoint, point);
                    lastPoint = point;
                    //保存一次信息
                    saveRouteInfo();
                } else {
                    //更新时间,当前位置不动时实时刷新时间统计
                    lineReq.durationTime = CommonUtils.formatElapsedTime(totalTime);
                }
            }
        } else if (recordStatus == STATUS_PAUSE) {
            // While paused, a line is drawn from the paused position to the current one, and
            // lastPoint follows the current position.
            if (pauseLastPoint != null) {
                mView.showBounds(true, true, pauseLastPoint, point);
                lastPoint = point;
            } else if (type == 1) {//最后一个点
                // endLat of 0 means no end point has been saved yet, so nothing is drawn.
                if (lineReq.endLat != 0) {
                    mView.showBounds(true, true, new LatLng(lineReq.endLat, lineReq.endLng), point);
                }
            }
        }
    }

    public void setPointList(List<LatLng> pointList) {
        // The reference is replaced, not copied; isRecording checks it for null.
        this.pointList = pointList;
    }

    //endregion
}
