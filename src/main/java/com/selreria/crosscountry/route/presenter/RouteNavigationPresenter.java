/*
 * Loads a route for display and shows it through the view. initData resolves the route id and
 * shows the route name. getOtherRouteDetail turns a GPX or KML file at the intent's data path into
 * one flat latLngs list. getRouteLocalDetail reads a stored RouteCreateDBInfo row by id and
 * decodes its JSON into routeLineReq. downLoadImage picks a local or watermarked URL and loads a
 * bitmap through Glide, using the mContext that the earlier entry methods store, so one of them
 * must run first. getPlayVideoInfo posts a playback-auth request whose reply goes to a callback
 * holding this presenter.
 */
package com.selreria.crosscountry.route.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.common.info.VideoInfo;
import com.selreria.crosscountry.bean.RouteTag;
import com.selreria.crosscountry.bean.request.RequestVideoPlayerAuthor;
import com.selreria.crosscountry.bean.request.RouteLineReq;
import com.selreria.crosscountry.sql.bean.RouteCreateDBInfo;

import common.mvp.BasePresenter;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.bumptech.glide.Glide;
import app.util.AppUtils;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.comment.KmlRouteUtils;
import app.route.callback.RouteNavigationAutherCallback;
import app.route.callback.RouteNavigationCoverTarget;
import app.route.contract.RouteCreatorView;
import app.database.tables.RouteCreateDBInfoTable;

import io.ticofab.androidgpxparser.parser.domain.Track;
import io.ticofab.androidgpxparser.parser.domain.TrackPoint;
import io.ticofab.androidgpxparser.parser.domain.TrackSegment;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

public class RouteNavigationPresenter extends BasePresenter<RouteCreatorView> {

    /**
     * Row loaded by setData; null when no row matches routeId.
     */
    public RouteCreateDBInfo routeCreateDBInfo;

    public RouteCreateDBInfo LoadRouteCreateDBInfo;

    /**
     * Long database key used by setData, distinct from the int routeID taken from the intent.
     */
    public long routeId = 0L;

    public Context mContext;

    /**
     * Created in init; nothing else in this presenter adds to it.
     */
    public List<VideoInfo> tagImageList;//存放相片信息
    public int routeID;
    public RouteTag currentTag;

    public RouteLineReq routeLineReq;

    /**
     * 存放路线数据
     */
    public List<LatLng> latLngs;

    @Override
    public void init() {
        super.init();
        tagImageList = new ArrayList<>();
    }

    public int getRouteID() {
        return routeID;
    }

    public RouteLineReq getRouteLineReq() {
        return routeLineReq;
    }

    public RouteCreateDBInfo getRouteCreateDBInfo() {
        return routeCreateDBInfo;
    }

    public void setRouteLineReq(RouteLineReq routeLineReq) {
        this.routeLineReq = routeLineReq;
    }

    /**
     * The id comes from the extra, or from the "id" query parameter of the data URI when the extra
     * is missing. SQLite missing or non-numeric parameter leaves routeID at -1.
     */
    public void initData(Context context, Intent intent) {
        this.mContext = context;
        // -1 marks a missing extra and triggers the URI lookup below.
        routeID = intent.getIntExtra("INTENT_KEY_ROUTE_ID", -1);
        String routeName = intent.getStringExtra("INTENT_KEY_ROUTE_NAME");
        //如果不是内部跳页面的id
        if (routeID == -1) {
            Uri uri = intent.getData();
            if (uri != null) {
                String id = uri.getQueryParameter("id");
                try {
                    routeID = Integer.parseInt(id);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        // The route name extra is shown as a toast whichever way the id was found.
        mView.showToast(routeName);
    }

    public void setCurrentTag(RouteTag currentTag) {
        this.currentTag = currentTag;
    }

    /**
     * 存放其他路线数据
     */
    public List<LatLng> getLatLngs() {
        return latLngs;
    }

    /**
     * 获取打开的路线
     */
    public void getOtherRouteDetail(Context context, Intent intent) {
        this.mContext = context;
        // The intent must carry a data URI with a path; the extension test ignores case, so a name
        // ending in .GPX takes the GPX branch.
        String currentId = intent.getData().getPath();
        if (!currentId.isEmpty() && currentId.toLowerCase().endsWith(".gpx")) {
            // All nested points are flattened in order into latLngs. SQLite null parse result or any
            // exception shows no path.
            io.ticofab.androidgpxparser.parser.GPXParser gpx_parser = new io.ticofab.androidgpxparser.parser.GPXParser();
            try {
                FileInputStream fis = new FileInputStream(currentId);
                io.ticofab.androidgpxparser.parser.domain.Gpx parsedGpx = gpx_parser.parse(fis);
                if (parsedGpx == null) {
                    mView.showPath(false, null);
                } else {
                    // A fresh list replaces any earlier latLngs on each successful parse.
                    latLngs = new ArrayList<>();
                    for (Track track : parsedGpx.getTracks()) {
                        for (TrackSegment segment : track.getTrackSegments()) {
                            for (TrackPoint trackPoint : segment.getTrackPoints()) {
                                LatLng latLng = new LatLng(trackPoint.getLatitude(), trackPoint.getLongitude());
                                latLngs.add(latLng);
                            }
                        }
                    }
                    mView.showPath(true, latLngs);
                }
                fis.close();
            } catch (Exception e) {
                mView.showPath(false, null);
                e.printStackTrace();
            }
        } else if (!currentId.isEmpty() && currentId.toLowerCase().endsWith(".kml")) {
            //解析kml文件并进行显示
            latLngs = KmlRouteUtils.parseKmlCoordinates(mContext, currentId, intent.getData());
            // SQLite null or empty result shows no path.
            if (latLngs == null || latLngs.isEmpty()) {
                mView.showPath(false, null);
            } else {
                mView.showPath(true, latLngs);
            }
        } else {
            // Any other extension, or an empty path, shows no path.
            mView.showPath(false, null);
        }
    }


    /**
     * 获取路线信息
     */
    public void getRouteDetail(Context context) {
        this.mContext = context;
        // Shows whatever routeLineReq holds, so setRouteLineReq or getRouteLocalDetail has to set
        // it first.
        mView.showRouteLine(true, routeLineReq);
    }


    /**
     * 获取本地路线信息
     */
    public void getRouteLocalDetail(Context context, long id) {
        this.mContext = context;
        // routeId must be set before setData, whose query reads it; a row must exist, because its
        // req field is dereferenced right away.
        this.routeId = id;
        setData();
        // The req column holds the route as JSON, decoded here into a RouteLineReq, kept for later
        // calls and shown.
        RouteLineReq lineReq = GsonUtils.fromJson3(routeCreateDBInfo.req, RouteLineReq.class);
        setRouteLineReq(lineReq);
        mView.showRouteLine(true, lineReq);
    }

    public void setData() {
        routeCreateDBInfo = SQLite.select().from(RouteCreateDBInfo.class).where(RouteCreateDBInfoTable.idProperty.eq(routeId)).querySingle();
    }

    /**
     * 加载图片
     */
    public void downLoadImage(VideoInfo info, String defaultPath) {
        if (info == null) {
            // With no info, defaultPath is used as given, with the watermark added only to http
            // URLs.
            if (!TextUtils.isEmpty(defaultPath) && defaultPath.startsWith("http")) {
                defaultPath = AppUtils.addWatermarkUrl(defaultPath);
            }

        } else {
            // With info, its file name replaces defaultPath; an http name with no local path gets
            // the watermark URL unless isNotWatermark, which restores the plain name. If a local
            // path exists, the file name is still loaded as it is.
            defaultPath = info.getFileName();
            if (!TextUtils.isEmpty(defaultPath) && defaultPath.startsWith("http")) {
                if (TextUtils.isEmpty(info.getLocalPath())) {//只有没找到本地文件时才获取网络文件
                    defaultPath = AppUtils.addWatermarkUrl(defaultPath);
                    if (info.isNotWatermark()) {
                        defaultPath = info.getFileName();
                    }
                }
            }
        }
        // The target receives this presenter and info, which may be null.
        Glide.with(mContext).asBitmap().load(defaultPath).into(new RouteNavigationCoverTarget(this, info));
    }

    public RouteCreateDBInfo getLoadRouteCreateDBInfo() {
        return LoadRouteCreateDBInfo;
    }

    /**
     * 获取播放权限凭证
     */
    public void getPlayVideoInfo(VideoInfo videoInfo) {
        RequestVideoPlayerAuthor request = new RequestVideoPlayerAuthor();
        // The file name is sent as the video id.
        request.setVideoID(videoInfo.getFileName());
        HttpPost.postJson(this, "http://api.route.example/v17/Video/GetPlayAuth", GsonUtils.toJson3(request), new RouteNavigationAutherCallback(this));
    }

    /**
     * Same rule as in RouteMapperPresenter: the last of equal lngLat entries is kept, so SQLite, B, SQLite
     * becomes B, SQLite.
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
}
