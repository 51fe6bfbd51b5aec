/*
 * Turns a route drawn on the map into a local draft and submits it to the server. initData must
 * run first, because the other methods use lineReq, mActivity and routeCreateDBInfo. createRoute
 * checks the name, cleans the track points, stores lineReq as JSON in a RouteCreateDBInfo row and
 * schedules the cover upload. upLoadRoute either schedules a timed upload for each tag that has
 * local media and leaves submission to RouteUploadService, or calls upRouteHttp, which reloads the
 * saved row and submits it after a delay. The draft's database id is handed on through
 * UserPrefs.setRouteDbId.
 */
package com.selreria.crosscountry.route.presenter;

import android.app.Activity;
import android.text.TextUtils;

import app.comment.CommonUtils;
import app.database.tables.RouteCreateDBInfoTable;
import app.http.GsonUtils;
import app.model.PageRequestHolder;
import common.mvp.BasePresenter;
import app.route.callback.RouteMapperCreatorSaveSubscriber;
import app.route.callback.RouteMapperCreatorUploadRetrySubscriber;
import app.route.callback.RouteMapperCreatorUploadSubscriber;
import app.route.contract.RouteLineView;
import app.util.AppUtils;
import app.util.UserPrefs;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.bean.RoutePoint;
import com.selreria.crosscountry.bean.RouteTag;
import com.selreria.crosscountry.bean.request.RouteLineReq;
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
 *  地图创建线路
 */
public class RouteMapperCreatorPresenter extends BasePresenter<RouteLineView> {

    public RouteLineReq        lineReq;
    public Activity            mActivity;
    public RouteCreateDBInfo   routeCreateDBInfo;

    //获取创建时的基本信息
    public void initData(Activity activity) {
        this.mActivity     = activity;
        // lineReq comes from the cached route info; the new RouteCreateDBInfo starts with id 0, so
        // the first createRoute inserts a row.
        this.lineReq       = UserCache.getRouteLineInfo();
        this.routeCreateDBInfo = new RouteCreateDBInfo();
        mView.showLine(lineReq);
    }

    /**
     * 保存线路
     */
    public void createRoute(String name, String content, int lineStutas) {
        // If the name is empty or fails the safe-text check, the view's line is cleared and
        // nothing is saved.
        if (TextUtils.isEmpty(name)) {
            AppUtils.showToastText("请输入名称");
            mView.clearLine();
            return;
        }
        if (!CommonUtils.isSafeText(name)) {
            AppUtils.showToastText("名称不支持特殊符号和表情");
            mView.clearLine();
            return;
        }
        lineReq.motionName = name;
        // Empty content is stored unchanged; other content is stored trimmed, so "  ridge  "
        // becomes "ridge".
        if (TextUtils.isEmpty(content) && content.trim().isEmpty()) {
            this.lineReq.remark = content;
        } else {
            this.lineReq.remark = content.trim();
        }
        lineReq.publicStatus = lineStutas;
        // Removing points whose lngLat is empty or null here means every lngLat compared in the
        // duplicate loop below is non-null.
        Iterator<RoutePoint> it = lineReq.listMotiontrackInfo.iterator();
        while (it.hasNext()) {
            if (TextUtils.isEmpty(it.next().lngLat)) it.remove();
        }
        if (lineReq.listMotiontagInfo != null) lineReq.tagCount = lineReq.listMotiontagInfo.size();
        //去除重复的点
        for (int i = 0; i < lineReq.listMotiontrackInfo.size(); i++) {
            for(int j = i + 1; j < lineReq.listMotiontrackInfo.size(); j++) {
                if(lineReq.listMotiontrackInfo.get(j).lngLat.equals(lineReq.listMotiontrackInfo.get(i).lngLat)) {
                    lineReq.listMotiontrackInfo.remove(i);
                    i--;
                    break;
                }

            }
        }

        // Counted after duplicates are removed, so trackCount matches the list that is saved.
        lineReq.trackCount = lineReq.listMotiontrackInfo.size();
        routeCreateDBInfo.req = GsonUtils.toJson3(lineReq);
        routeCreateDBInfo.updataTime = System.currentTimeMillis();
        // A zero id selects an insert; a nonzero id updates the existing row, so repeated saves of
        // one draft go to the same row.
        if (routeCreateDBInfo.id != 0) {
            routeCreateDBInfo.update();
        } else {
            routeCreateDBInfo.save();
        }
        // Runs before the login check with a 1-second delay, so the cover upload is scheduled even
        // when the user is not logged in.
        uploadCoverImg(1);
        // The draft is already saved at this point; the dialog only offers to log in or to keep
        // the draft locally.
        if (!MyApplication.getInstance().isLogin()) {
            mView.clearLine();
            new SelectDialog().setTitle("未登录").setLeftButton("登录", () -> LoginActivity.start(mActivity))
                    .setRightButton("保存本地", () -> mView.showLineResult(true, "本地添加线路成功"))
                    .showInActivity(mActivity, "");
            return;
        }
        mView.showLineResult(true, "本地添加线路成功");
    }

    /**
     * 上传至服务器
     */
    public void upLoadRoute() {
        // Uploading requires login; otherwise the same choice of log in or keep local is shown.
        if (!MyApplication.getInstance().isLogin()) {
            mView.clearLine();
            new SelectDialog().setTitle("未登录").setLeftButton("登录", () -> LoginActivity.start(mActivity))
                    .setRightButton("保存本地", () -> mView.showLineResult(true, "本地添加线路成功"))
                    .showInActivity(mActivity, "");
            return;
        }
        try {
            boolean isSeed = true;
            int index = 0;
            // Any exception in this block is reported to the view as a failure and the stored
            // route db id is reset to 0.
            if (lineReq.listMotiontagInfo.size() > 0) {
                // Started whenever tags exist, even if every tag's media turns out to be remote
                // already.
                RouteUploadService.startUpload();
                List<RouteTag> tags = lineReq.listMotiontagInfo;
                for (int i = 0; i < tags.size(); i++) {
                    List<VideoInfo> infos =  tags.get(i).listMotionTagResource;
                    //判断是否有未上传的视频或图片
                    if (infos.get(0).getFileName() == null ||
                            infos.get(0).getFileName().contains("http"))
                        continue;
                    else {
                        isSeed = false;
                    }
                    // The first pending tag waits 5 s and later ones 2 s. Each timer starts from
                    // this moment, so three pending tags fire after 5, 2 and 2 seconds.
                    long delayTime = 2;
                    if (index == 0) {
                        delayTime = 5;
                    }
                    index++;
                    Observable.timer(delayTime, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(new RouteMapperCreatorUploadRetrySubscriber(this, infos));
                }
                // isSeed is still true only when no tag had local media, and then the route is
                // submitted after 6 seconds.
                if (isSeed) {
                    upRouteHttp(6);
                } else {
                    // Otherwise submission is left to RouteUploadService through uploadEnabled and
                    // the saved db id. The cached line info is then cleared and a
                    // PageRequestHolder event is posted.
                    RouteUploadService.uploadEnabled = true;
                    UserPrefs.setRouteDbId(routeCreateDBInfo.id);
                    AppUtils.showToastText("正在上传线路,请稍后!");
                    UserCache.saveRouteLineInfo(null);
                    EventBus.getDefault().post(new PageRequestHolder());
                }
            }else {
                upRouteHttp(6);
            }
        } catch (Exception e) {
            mView.showLineResult(false, "上传线路异常");
            UserPrefs.setRouteDbId(0);
        }
    }

    /**
     * 读取本地保存的线路数据, 延时(秒)后提交
     */
    private void upRouteHttp(long id) {
        // The id parameter is the delay in seconds for the save subscriber. The draft is reloaded
        // by its db id, so what gets sent is what createRoute last saved, not the current lineReq.
        long dBId = routeCreateDBInfo.id;
        UserPrefs.setRouteDbId(dBId);
        RouteCreateDBInfo routeCreateDBInfo = SQLite.select().from(RouteCreateDBInfo.class)
                .where(RouteCreateDBInfoTable.idProperty.eq(dBId))
                .querySingle();
        RouteLineReq request = GsonUtils.fromJson3(routeCreateDBInfo.req, RouteLineReq.class);
        // A cover that is still a local path, not starting with "http", has its upload scheduled
        // again after 2 seconds.
        if (!TextUtils.isEmpty(request.coverImgUrl) && !request.coverImgUrl.startsWith("http")) {
            uploadCoverImg(2);
        }
        Observable.timer(id, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(new RouteMapperCreatorSaveSubscriber(this, dBId));
    }

    /**
     * 当线路中图片数据存在时,延时(秒)后进行图片的上传
     */
    private void uploadCoverImg(long flag) {
        // flag is the delay in seconds. Any non-empty cover URL is wrapped as a single VideoInfo,
        // with the same value for file name and local path, flag 1 and type 3.
        if(!TextUtils.isEmpty(lineReq.coverImgUrl)){
            RouteCoverUploadService.startCoverUpload(routeCreateDBInfo.id);
            VideoInfo videoInfo = new VideoInfo();
            videoInfo.setFileName(lineReq.coverImgUrl);
            videoInfo.setLocalPath(lineReq.coverImgUrl);
            videoInfo.setFlag(1);
            videoInfo.setType(3);
            List<VideoInfo> infos = new ArrayList<>();
            infos.add(videoInfo);
            Observable.timer(flag, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe(new RouteMapperCreatorUploadSubscriber(this, infos));
        }
    }

    public void setPlaceId(int placeId) {
        // Writes into lineReq, so initData must have run first.
        lineReq.placeID = placeId;
    }

    public RouteCreateDBInfo getRouteCreateDBInfo() {
        return routeCreateDBInfo;
    }
}
