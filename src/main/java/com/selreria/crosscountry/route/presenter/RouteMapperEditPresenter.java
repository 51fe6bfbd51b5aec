/*
 * Saves and submits a route as a local draft, like the creator flow. The route is either loaded
 * from an existing draft row by id or built from a recorded list of map points. One of the two
 * initData methods must run first, because the other methods use lineReq, mActivity and
 * routeCreateDBInfo. Pending tag media and local covers go straight to MediaUploadingService, not
 * onto timers. Direct submission goes through upRouteHttp, whose delay is longer once a cover
 * upload has been started.
 */
package com.selreria.crosscountry.route.presenter;

import android.app.Activity;
import android.text.TextUtils;

import app.comment.CommonUtils;
import app.comment.GeoMath;
import app.database.tables.RouteCreateDBInfoTable;
import app.http.GsonUtils;
import app.model.PageRequestHolder;
import common.mvp.BasePresenter;
import app.route.callback.RouteMapperEditSaveSubscriber;
import app.route.contract.RouteLineSubmitView;
import app.util.AppUtils;
import app.util.UserPrefs;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.common.info.VideoInfo;
import com.selreria.crosscountry.bean.RoutePoint;
import com.selreria.crosscountry.bean.RouteTag;
import com.selreria.crosscountry.bean.request.RouteLineReq;
import com.selreria.crosscountry.media.MediaUploadingService;
import com.selreria.crosscountry.route.service.RouteCoverUploadService;
import com.selreria.crosscountry.route.service.RouteUploadService;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.sql.bean.RouteCreateDBInfo;
import com.selreria.crosscountry.wiget.SelectDialog;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.demo.config.preference.UserCache;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;

/**
 *  地图编辑线路
 */
public class RouteMapperEditPresenter extends BasePresenter<RouteLineSubmitView> {

    public RouteLineReq        lineReq;
    public Activity            mActivity;
    public RouteCreateDBInfo   routeCreateDBInfo;
    public List<RouteCreateDBInfo>   routeCreateDBInfos;
    public boolean isUploadCover;

    /**
     * 使用GSON获取线路之前的基本信息
     */
    public void initData(Activity activity, long id) {
        this.mActivity     = activity;
        // setData loads the row first; lineReq is then decoded from the row's stored JSON, so an
        // edit starts from the last saved draft.
        setData(id);
        this.lineReq       = GsonUtils.fromJson3(routeCreateDBInfo.req, RouteLineReq.class);
        mView.submitLine(lineReq);
    }

    /**
     * 根据轨迹点初始化新线路
     */
    public void initData(Activity activity, ArrayList<LatLng> cacheList, String path) {
        this.mActivity     = activity;
        this.lineReq       = new RouteLineReq();
        // A fresh row with id 0 makes the first createRoute insert rather than update.
        this.routeCreateDBInfo = new RouteCreateDBInfo();
        lineReq.coverImgUrl = path;
        // A route built from points has zero start and end times and an empty duration.
        lineReq.startTime = "00:00:00";
        lineReq.endTime = "00:00:00";
        lineReq.durationTime = "";
        //路点数据
        lineReq.startLat = cacheList.get(0).latitude;
        lineReq.startLng = cacheList.get(0).longitude;
        lineReq.endLat = cacheList.get(cacheList.size() - 1).latitude;
        lineReq.endLng = cacheList.get(cacheList.size() - 1).longitude;
        lineReq.listMotiontagInfo = new ArrayList<>();
        List<RoutePoint> list1 = new ArrayList<>();
        // The whole point list goes into a single RoutePoint as the only track entry.
        list1.add(new RoutePoint(cacheList));
        lineReq.listMotiontrackInfo = list1;
        for (int i = 1; i < cacheList.size(); i ++) {
            // AMapUtils.calculateLineDistance returns metres, and the straight-line distances
            // between neighbouring points are summed.
            float distance = AMapUtils.calculateLineDistance(cacheList.get(i - 1), cacheList.get(i));
            lineReq.lineLength += distance;
        }
        // Metres become kilometres before GeoMath.round2 is applied; for example legs of 1500 m
        // and 730 m give 2230 / 1000 = 2.23.
        lineReq.lineLength = GeoMath.round2(lineReq.lineLength / 1000);
        mView.submitLine(lineReq);
    }

    /**
     * 获取需要编辑线路的基本信息
     */
    public void setData(long id) {
        // querySingle returns null when no row has this id.
        routeCreateDBInfo = SQLite.select().from(RouteCreateDBInfo.class)
                .where(RouteCreateDBInfoTable.idProperty.eq(id))
                .querySingle();
    }

    /**
     * 编辑线路请求保存本地草稿
     */
    public void createRoute(String name, String content, int lineStutas) {
        // An empty or unsafe name resets the view's line and stops before anything is saved.
        if (TextUtils.isEmpty(name)) {
            AppUtils.showToastText("请输入名称");
            mView.resetLine();
            return;
        }
        if (!CommonUtils.isSafeText(name)) {
            AppUtils.showToastText("名称不支持特殊符号和表情");
            mView.resetLine();
            return;
        }
        lineReq.motionName = name;
        // Empty content is kept as is; other content is trimmed before it is stored.
        if (TextUtils.isEmpty(content) && content.trim().isEmpty()) {
            this.lineReq.remark = content;
        } else {
            this.lineReq.remark = content.trim();
        }
        lineReq.publicStatus = lineStutas;
        // Points with an empty lngLat are dropped; unlike the creator flow, duplicate points are
        // not removed here.
        Iterator<RoutePoint> it = lineReq.listMotiontrackInfo.iterator();
        while (it.hasNext()) {
            if (TextUtils.isEmpty(it.next().lngLat)) it.remove();
        }
        if (lineReq.listMotiontagInfo != null) {
            lineReq.tagCount = lineReq.listMotiontagInfo.size();
        }
        if (lineReq.listMotiontrackInfo != null) {
            lineReq.trackCount = lineReq.listMotiontrackInfo.size();
        }
        routeCreateDBInfo.req = GsonUtils.toJson3(lineReq);
        routeCreateDBInfo.updataTime = System.currentTimeMillis();
        // A zero id selects an insert; a nonzero id updates the draft's existing row.
        if (routeCreateDBInfo.id != 0) {
            routeCreateDBInfo.update();
        } else {
            routeCreateDBInfo.save();
        }
        // Called before the login check, so a local cover starts uploading even when the user is
        // not logged in.
        uploadCoverImg();
        if (!MyApplication.getInstance().isLogin()) {
            mView.resetLine();
            new SelectDialog().setTitle("未登录").setLeftButton("登录", () -> LoginActivity.start(mActivity))
                    .setRightButton("保存本地", () -> mView.showSubmitResult(true, "本地添加线路成功"))
                    .showInActivity(mActivity, "");
            return;
        }
        mView.showSubmitResult(true, "本地添加线路成功");
    }

    /**
     * 上传线路
     */
    public void upLoadRoute() {
        // Uploading requires login; otherwise the dialog offers to log in or to keep the draft
        // locally.
        if (!MyApplication.getInstance().isLogin()) {
            mView.resetLine();
            new SelectDialog().setTitle("未登录").setLeftButton("登录", () -> LoginActivity.start(mActivity))
                    .setRightButton("保存本地", () -> mView.showSubmitResult(true, "本地添加线路成功"))
                    .showInActivity(mActivity, "");
            return;
        }
        // Any exception in this block is reported to the view as a failure and the stored route db
        // id is reset to 0.
        try {
            boolean isSeed = true;
            if(lineReq.listMotiontagInfo != null && lineReq.listMotiontagInfo.size() > 0) {
                List<RouteTag> tags = lineReq.listMotiontagInfo;
                for (int i = 0; i < tags.size(); i++) {
                    List<VideoInfo> infos = tags.get(i).listMotionTagResource;
                    //判断是否有未上传的视频或图片
                    if (TextUtils.isEmpty(infos.get(0).getFileName())) {
                        continue;
                    } else if (infos.get(0).getFileName().contains("http")) {
                        continue;
                    } else if ((infos.get(0).getFlag() == 2) && !(infos.get(0).getFileName().contains("/"))) {
                        continue;
                    } else {
                        MediaUploadingService.startUpload(mActivity, (ArrayList<VideoInfo>) infos);
                        isSeed = false;
                    }
                }
                // isSeed is still true only when no tag started an upload, and then the route is
                // submitted directly.
                if (isSeed) {
                    upRouteHttp();
                } else {
                    // When media uploads were started, RouteUploadService is enabled and given the
                    // draft id, the cached line info is cleared and a PageRequestHolder event is
                    // posted.
                    RouteUploadService.uploadEnabled = true;
                    RouteUploadService.startUpload();
                    UserPrefs.setRouteDbId(routeCreateDBInfo.id);
                    AppUtils.showToastText("正在上传线路,请稍后!");
                    UserCache.saveRouteLineInfo(null);
                    EventBus.getDefault().post(new PageRequestHolder());
                }
            }else {
                upRouteHttp();
            }
        } catch (Exception e) {
            mView.showSubmitResult(false, "上传线路异常");
            UserPrefs.setRouteDbId(0);
        }
    }

    /**
     * 延时后提交线路, 有封面上传时延时更长
     */
    private void upRouteHttp() {
        long dBId = routeCreateDBInfo.id;
        UserPrefs.setRouteDbId(dBId);
        // The delay is 100 ms, or 5000 ms once this presenter has started a cover upload;
        // isUploadCover stays true for the presenter's lifetime.
        long delayTime = 100;
        if (isUploadCover) {
            delayTime = 5000;
        }
        Observable.timer(delayTime, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(new RouteMapperEditSaveSubscriber(this, dBId));
    }

    /**
     * 当线路中图片数据存在时,进行图片的上传
     */
    private void uploadCoverImg() {
        // Only a non-empty cover that does not start with "http" is uploaded; it is wrapped as a
        // single VideoInfo with flag 1 and type 3.
        if(!TextUtils.isEmpty(lineReq.coverImgUrl) && !lineReq.coverImgUrl.startsWith("http")){
            RouteCoverUploadService.startCoverUpload(routeCreateDBInfo.id);
            isUploadCover = true;

            VideoInfo videoInfo = new VideoInfo();
            videoInfo.setFlag(1);
            videoInfo.setFileName(lineReq.coverImgUrl);
            videoInfo.setLocalPath(lineReq.coverImgUrl);
            videoInfo.setType(3);
            ArrayList<VideoInfo> infos = new ArrayList<>();
            infos.add(videoInfo);
            MediaUploadingService.startUpload(mActivity, infos);
        }
    }

    public void setPlaceId(int placeId) {
        // Writes into lineReq, so one of the initData methods must have run first.
        lineReq.placeID = placeId;
    }

    public RouteCreateDBInfo getRouteCreateDBInfo() {
        return routeCreateDBInfo;
    }

    public List<RouteCreateDBInfo> getRouteCreateDBInfos() {
        return routeCreateDBInfos;
    }
}
