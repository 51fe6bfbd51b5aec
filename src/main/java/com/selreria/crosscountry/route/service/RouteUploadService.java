/*
 * Keeps the current route draft's tag media in step with finished uploads and submits the route
 * once they are all done. EventBus delivers type 2 VideoInfo events. Flag 1 makes handleUploadInfo
 * load the draft row named by UserPrefs.getRouteDbId and copy the upload result into each tag
 * whose first resource has the same local path. It saves the row and then checks every tag. Flag 2
 * instead sends route id 0 to listeners and clears the stored id. The route is posted as JSON at
 * most once per process, guarded by the static uploadEnabled, and RouteUploadCallback gets the
 * result.
 */
package com.selreria.crosscountry.route.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.bean.request.RouteLineReq;
import com.selreria.crosscountry.sql.bean.RouteCreateDBInfo;
import com.netease.nim.demo.MyApplication;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import app.http.GsonUtils;
import app.http.HttpPost;
import app.database.tables.RouteCreateDBInfoTable;
import app.route.event.RouteIdEvent;
import app.util.UserPrefs;
import route.upload.RouteUploadCallback;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RouteUploadService extends Service {
    /**
     * Static, so it is shared by every instance of the service; this class only ever clears it,
     * right before posting.
     */
    public static boolean uploadEnabled = true;//路线只提交一次

    /**
     * Last draft row loaded by handleUploadInfo, reused for the id check before posting.
     */
    public RouteCreateDBInfo routeDbInfo;

    /**
     * Request parsed from that row; edited in place and later serialized both for saving and for
     * posting.
     */
    public RouteLineReq routeLineReq;

    //开始上传
    public static void startUpload() {
        Intent intent = new Intent(MyApplication.getInstance(), RouteUploadService.class);
        MyApplication.getInstance().startService(intent);

    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(VideoInfo uploadInfo) {
        if (uploadInfo.getType() != 2)
            return;
        switch (uploadInfo.getUploadFlag()) {
            case 1://上传成功后更新资源信息
                handleUploadInfo(uploadInfo);
                break;
            case 2://重置当前路线
                // Listeners get id 0 and the stored id is cleared, so later lookups by the stored
                // id no longer find the old draft.
                EventBus.getDefault().post(new RouteIdEvent(0));
                UserPrefs.setRouteDbId(0L);
                break;
            default:
                break;
        }

    }

    private void handleUploadInfo(VideoInfo uploadInfo) {
        routeDbInfo = SQLite.select().from(RouteCreateDBInfo.class).where(RouteCreateDBInfoTable.idProperty.eq(UserPrefs.getRouteDbId())).querySingle();
        routeLineReq = GsonUtils.fromJson3(routeDbInfo.req, RouteLineReq.class);
        for (int i = 0; i < routeLineReq.listMotiontagInfo.size(); i++) {
            // Only the first resource of each tag is compared, so every tag is expected to carry
            // at least one resource.
            VideoInfo videoInfo = routeLineReq.listMotiontagInfo.get(i).listMotionTagResource.get(0);
            // Blank local paths are skipped so they cannot match; every matching tag is updated
            // and the row is rewritten once per match.
            if (videoInfo.getLocalPath() != null && !videoInfo.getLocalPath().isEmpty() && videoInfo.getLocalPath().equals(uploadInfo.getLocalPath())) {
                videoInfo.setUploadFlag(uploadInfo.getUploadFlag());
                videoInfo.setFileName(uploadInfo.getFileName());
                videoInfo.setThumFileName(uploadInfo.getThumFileName());
                routeDbInfo.req = GsonUtils.toJson3(routeLineReq);
                routeDbInfo.updataTime = System.currentTimeMillis();
                routeDbInfo.update();
            }
        }

        // Example: tag A has a file name and flag 1, tag B has a file name and flag 0, so the
        // method returns and waits for B's event. Tags without a file name are not checked.
        for (int i = 0; i < routeLineReq.listMotiontagInfo.size(); i++) {
            VideoInfo videoInfo = routeLineReq.listMotiontagInfo.get(i).listMotionTagResource.get(0);
            if (videoInfo.getFileName() != null) {
                if (videoInfo.getUploadFlag() != 1) {
                    return;
                }
            }
        }

        // Posts only while the one-shot flag is still set and the stored current id still equals
        // the loaded row's id.
        if (uploadEnabled && UserPrefs.getRouteDbId() == routeDbInfo.id) {
            uploadEnabled = false;
            // Token and user id are set after the last write of the row in this method, so here
            // they go into the posted body and not into the stored row.
            routeLineReq.setToken(UserPrefs.getAppToken());
            routeLineReq.setUserID(UserPrefs.getUserId());
            HttpPost.postJson(this, "https://api.trailapp.example/v17/Motion/add", GsonUtils.toJson3(routeLineReq), new RouteUploadCallback(this));
        }


    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Only started, never bound.
        return null;
    }
}
