/*
 * Writes the uploaded cover image's file name into a locally stored route draft. startCoverUpload
 * starts the service with a draft row id, and onStartCommand keeps that id in routeDbCoverId.
 * While the service is alive it hears EventBus VideoInfo events, and a successful type 3 upload
 * makes updateCoverUrl load that row, set coverImgUrl in its JSON request and save the row. A
 * start command must come before the matching upload event, or the lookup uses whatever id is
 * stored at the time.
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
import app.database.tables.RouteCreateDBInfoTable;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RouteCoverUploadService extends Service {

    /**
     * Row id of the draft whose cover is set; each start command replaces it, and it is 0 when no
     * id could be read.
     */
    public long routeDbCoverId;

    //启动上传封面服务
    public static void startCoverUpload(Long routeDbId) {
        // Uses the application context, so callers need no Activity of their own.
        Intent intent = new Intent(MyApplication.getInstance(), RouteCoverUploadService.class);
        intent.putExtra("route_db_cover_id", routeDbId);
        MyApplication.getInstance().startService(intent);

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        try {
            // A missing extra gives the default 0; a null intent throws here and is caught, also
            // giving 0.
            routeDbCoverId = intent.getLongExtra("route_db_cover_id", 0);
        } catch (Exception e) {
            routeDbCoverId = 0;
        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered for the whole life of the service and unregistered in onDestroy, so events
        // are only heard between the two.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(VideoInfo uploadInfo) {
        // Only type 3 uploads are covers here; type 2 uploads are handled by RouteUploadService.
        if (uploadInfo.getType() != 3)
            return;
        if (uploadInfo.getUploadFlag() == 1) {//上传成功后更新封面地址

            updateCoverUrl(uploadInfo);
        }
    }

    private void updateCoverUrl(VideoInfo uploadInfo) {

        RouteCreateDBInfo routeDbInfo = SQLite.select().from(RouteCreateDBInfo.class).where(RouteCreateDBInfoTable.idProperty.eq(routeDbCoverId)).querySingle();
        // If the stored JSON does not parse to a request, the row is left as it is.
        RouteLineReq routeLineReq = GsonUtils.fromJson3(routeDbInfo.req, RouteLineReq.class);
        if (routeLineReq != null) {
            routeLineReq.coverImgUrl = uploadInfo.getFileName();
            routeDbInfo.req = GsonUtils.toJson3(routeLineReq);
            routeDbInfo.updataTime = System.currentTimeMillis();
            routeDbInfo.update();
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Only started, never bound.
        return null;
    }
}
