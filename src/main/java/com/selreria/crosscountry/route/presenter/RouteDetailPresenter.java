/*
 * Loads one route for the route detail screen, stores it and acts on it. A route can come from the
 * server by id (getRouteDetail), from a locally saved row (getRouteLocalDetail via setData), or
 * from a shared GPX or KML file (getOtherRouteDetail). Server replies go to callback objects that
 * receive this presenter. routeLineReq is the shared state that following, publishing, local
 * saving and cover download all read, so it must be set first. Results reach the screen through
 * mView, and image loading uses mContext, which each entry point assigns.
 */
package com.selreria.crosscountry.route.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.amap.api.maps.model.LatLng;
import com.common.info.VideoInfo;
import com.selreria.crosscountry.bean.RouteTag;
import com.selreria.crosscountry.bean.request.RequestVideoPlayerAuthor;
import com.selreria.crosscountry.bean.request.RouteDetailReq;
import com.selreria.crosscountry.bean.request.RouteFollowReq;
import com.selreria.crosscountry.bean.request.RouteLineReq;
import com.selreria.crosscountry.sql.bean.RouteCreateDBInfo;

import app.comment.CoordinateTransform;
import app.comment.FileUtils;
import app.comment.KmlRouteUtils;
import app.database.tables.RouteCreateDBInfoTable;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.route.callback.RouteDetailAutherCallback;
import app.route.callback.RouteDetailCoverTarget;
import app.route.callback.RouteDetailCreateCallback;
import app.route.callback.RouteDetailFollowCallback;
import app.route.callback.RouteDetailLineCallback;
import app.route.contract.RouteDetailView;
import app.util.AppUtils;
import app.util.UserPrefs;

import common.mvp.BasePresenter;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.bumptech.glide.Glide;

import io.ticofab.androidgpxparser.parser.GPXParser;
import io.ticofab.androidgpxparser.parser.domain.Gpx;
import io.ticofab.androidgpxparser.parser.domain.Track;
import io.ticofab.androidgpxparser.parser.domain.TrackPoint;
import io.ticofab.androidgpxparser.parser.domain.TrackSegment;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 回顾轨迹详情 业务
 */
public class RouteDetailPresenter extends BasePresenter<RouteDetailView> {

    public List<LatLng> latLngs;
    /**
     * Server id of the route. It is -1 when neither the intent extra nor a parseable id query
     * parameter supplied one.
     */
    public int routeID;
    public RouteLineReq routeLineReq;
    /**
     * Primary key of the saved row that setData looks up; getRouteLocalDetail assigns it.
     */
    public long routeId = 0;
    /**
     * Row written by loadRouteDetail, kept apart from routeCreateDBInfo, which holds the row read
     * by setData.
     */
    public RouteCreateDBInfo LoadRouteCreateDBInfo;
    public RouteCreateDBInfo routeCreateDBInfo;
    public Context mContext;
    /**
     * Created in init and refilled by setTagImageList, so init must run before that method.
     */
    public List<VideoInfo> tagImageList;
    public RouteTag currentTag;
    /**
     * Set when a publish request starts, so further calls to createRoute send nothing while it is
     * true.
     */
    public boolean isUpload = false;

    @Override
    public void init() {
        super.init();
        tagImageList = new ArrayList<>();
    }

    /**
     * 初始化 参数
     */
    public void initData(Context context, Intent intent) {
        mContext = context;
        // The intent extra takes priority; the URI's id query parameter is used only when the
        // extra is absent.
        routeID = intent.getIntExtra("INTENT_KEY_ROUTE_ID", -1);
        String routeName = intent.getStringExtra("INTENT_KEY_ROUTE_NAME");
        if (routeID == -1) {
            Uri uri = intent.getData();
            if (uri != null) {
                String id = uri.getQueryParameter("id");
                try {
                    // A missing or non-numeric id makes parseInt throw NumberFormatException,
                    // which is caught here, leaving routeID at -1.
                    routeID = Integer.parseInt(id);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        mView.showToast(routeName);
    }

    /**
     * 判断是否是 未上传的 轨迹
     */
    public boolean isContainRouteID(int routeID) {
        // Reads every saved row and parses its stored JSON, so the cost grows with the number of
        // saved routes; the first matching id returns true.
        List<RouteCreateDBInfo> list = SQLite.select().from(RouteCreateDBInfo.class).queryList();
        if (list == null || list.isEmpty()) return false;
        for (RouteCreateDBInfo routeCreateDBInfo : list) {
            RouteLineReq routeLineReq = GsonUtils.fromJson3(routeCreateDBInfo.req, RouteLineReq.class);
            if (routeLineReq.id == routeID) return true;
        }
        return false;
    }

    /**
     * 判断 是否 已关注该轨迹
     */
    public boolean isUserFollow() {
        // A null route, or any status other than 1, counts as not followed.
        return routeLineReq != null && routeLineReq.followStatus == 1;
    }

    /**
     * 保存轨迹到本地数据库
     * @param tag true：下载封面图片  false：直接通知视图
     */
    public void loadRouteDetail(boolean tag) {
        // Serialises the current routeLineReq into a new row stamped with the current time. The
        // row is saved, or updated instead when its id is non-zero.
        LoadRouteCreateDBInfo = new RouteCreateDBInfo();
        LoadRouteCreateDBInfo.req = GsonUtils.toJson3(routeLineReq);
        LoadRouteCreateDBInfo.updataTime = System.currentTimeMillis();
        if (LoadRouteCreateDBInfo.id != 0) {
            LoadRouteCreateDBInfo.update();
        } else {
            LoadRouteCreateDBInfo.save();
        }
        // true goes on to download the cover, whose target reports back later; false tells the
        // view right away that loading is done.
        if (tag) {
            downLoadImage(null, routeLineReq.coverImgUrl);
        } else {
            mView.setLoadingMessage(true, "");
        }
    }

    /**
     * 对坐标点 去重
     */
    public void removeDoubleData(RouteLineReq routeLineReq) {
        // When a later point has the same lngLat, the earlier one is removed and i is stepped
        // back, so the same index is checked again; the last occurrence of each coordinate
        // survives. For A,B,A the first A goes, leaving B,A.
        for (int i = 0; i < routeLineReq.listMotiontrackInfo.size(); i++) {
            for (int j = i + 1; j < routeLineReq.listMotiontrackInfo.size(); j++) {
                if (routeLineReq.listMotiontrackInfo.get(j).lngLat.equals(routeLineReq.listMotiontrackInfo.get(i).lngLat)) {
                    routeLineReq.listMotiontrackInfo.remove(i);
                    i--;
                    break;
                }
            }
        }
    }

    // 创建 发布轨迹
    public void createRoute() {
        if (isUpload) return;
        isUpload = true;
        // Token and user id are filled in just before sending, so the request carries the current
        // login.
        routeLineReq.setToken(UserPrefs.getAppToken());
        routeLineReq.setUserID(UserPrefs.getUserId());
        String url = "https://api.offroad.example/v17/Motion/add";
        HttpPost.postJson(this, url, GsonUtils.toJson3(routeLineReq), new RouteDetailCreateCallback(this));
    }

    // 获取视频播放授权
    public void getPlayVideoInfo(VideoInfo videoInfo) {
        String url = "https://api.offroad.example/v17/Video/GetPlayAuth";
        RequestVideoPlayerAuthor req = new RequestVideoPlayerAuthor();
        // The video id sent is the resource's file name.
        req.setVideoID(videoInfo.getFileName());
        HttpPost.postJson(this, url, GsonUtils.toJson3(req), new RouteDetailAutherCallback(this));
    }

    /**
     * 获取轨迹详情
     */
    public void getRouteDetail(Context context) {
        mContext = context;
        String url = "https://api.offroad.example/v17/Motion/GetDetail";
        HttpPost.postJson(this, url, GsonUtils.toJson3(new RouteDetailReq(routeID)), new RouteDetailLineCallback(this));
    }

    /**
     * 关注/取消关注轨迹
     */
    public void followRoute() {
        RouteFollowReq routeFollowReq = new RouteFollowReq();
        // type is computed before followStatus flips, so both lines read the old state. A followed
        // route (1) sends type 0 and sets the local status to 0, and the reverse holds. The local
        // flag changes before the server answers.
        routeFollowReq.type = isUserFollow() ? 0 : 1;
        routeFollowReq.motionID = routeLineReq.id;
        routeLineReq.followStatus = isUserFollow() ? 0 : 1; // 0 - 取消关注 1 - 加关注
        String url = "https://api.offroad.example/v17/Motion/Follow";
        HttpPost.postJson(this, url, GsonUtils.toJson3(routeFollowReq), new RouteDetailFollowCallback(this));
    }

    /**
     * 下载轨迹标记 图片
     */
    public void downLoadImage(VideoInfo tag, String fileName) {
        // A null tag means the route cover: fileName itself is loaded, passed through
        // AppUtils.addWatermarkUrl only when it is an http URL.
        if (tag == null) {
            if (!TextUtils.isEmpty(fileName) && fileName.startsWith("http")) {
                fileName = AppUtils.addWatermarkUrl(fileName);
            }
        } else {
            fileName = tag.getFileName();
            // For a marker resource the fileName argument is replaced by the resource's own name.
            // The watermark form is used only for a remote file with no local path, and is dropped
            // again when the resource is flagged isNotWatermark.
            if (!TextUtils.isEmpty(fileName) && fileName.startsWith("http") && TextUtils.isEmpty(tag.getLocalPath())) {
                fileName = AppUtils.addWatermarkUrl(fileName);
                if (tag.isNotWatermark()) fileName = tag.getFileName();
            }
        }
        // The bitmap goes to RouteDetailCoverTarget along with tag, which is null for the cover
        // and the resource for a marker image; mContext must already be set.
        Glide.with(mContext).asBitmap().load(fileName).into(new RouteDetailCoverTarget(this, tag));
    }

    public List<LatLng> getLatLngs() {
        return latLngs;
    }

    public int getRouteID() {
        return routeID;
    }

    public RouteLineReq getRouteLineReq() {
        return routeLineReq;
    }

    public RouteCreateDBInfo getLoadRouteCreateDBInfo() {
        return LoadRouteCreateDBInfo;
    }

    public void setRouteLineReq(RouteLineReq routeLineReq) {
        this.routeLineReq = routeLineReq;
    }

    public RouteCreateDBInfo getRouteCreateDBInfo() {
        return routeCreateDBInfo;
    }

    public List<VideoInfo> getTagImageList() {
        return tagImageList;
    }

    public RouteTag getCurrentTag() {
        return currentTag;
    }

    public void setCurrentTag(RouteTag currentTag) {
        this.currentTag = currentTag;
    }

    /**
     * 设置下载成功后 图片列表
     */
    public void setTagImageList(RouteTag resultBean) {
        tagImageList.clear();
        if (!TextUtils.isEmpty(resultBean.imgUrl)) {
            // Each comma-separated name in imgUrl becomes one VideoInfo in order. An empty or null
            // imgUrl leaves the list empty after the clear above.
            String[] urls = resultBean.imgUrl.split(",");
            for (String imggg : urls) {
                VideoInfo imgUrl9 = new VideoInfo(1, 3, imggg);
                tagImageList.add(imgUrl9);
            }
        }
    }

    /**
     * 加载本地保存的轨迹
     */
    public void getRouteLocalDetail(Context context, long routeId) {
        mContext = context;
        // routeId must be assigned before setData, which queries by this field.
        this.routeId = routeId;
        setData();
        // Rebuilds the route from the saved row's req JSON and passes it to the view with true.
        RouteLineReq routeLineReq = GsonUtils.fromJson3(routeCreateDBInfo.req, RouteLineReq.class);
        setRouteLineReq(routeLineReq);
        mView.showRouteLine(true, routeLineReq);
    }

    /**
     * 系统共享 app/web 获取轨迹
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void getOtherRouteDetail(Context context, Intent intent) {
        mContext = context;
        // The file type is decided from the URI's own path first and from the path FileUtils
        // resolves second. Either one ending in .gpx (any case) selects GPX; otherwise either one
        // ending in .kml selects KML; anything else is reported as invalid. For example,
        // /a/Track.GPX goes straight to the GPX branch at the bottom.
        String filePathKml = intent.getData().getPath();
        String path = FileUtils.getFilePath(context, intent.getData());
        if (filePathKml.isEmpty() || !filePathKml.toLowerCase().endsWith(".gpx")) {
            if (TextUtils.isEmpty(path) || !path.toLowerCase().endsWith(".gpx")) {
                // kml 文件
                if (!filePathKml.isEmpty() && filePathKml.toLowerCase().endsWith(".kml") ||
                        (!TextUtils.isEmpty(path)&& path.toLowerCase().endsWith(".kml"))) {
                    // 解析kml文件
                    if (!filePathKml.isEmpty() && filePathKml.toLowerCase().endsWith
                            (".kml")) {
                        // The URI path is used when it names the .kml file, with the resolved path
                        // as fallback. A null or empty point list is reported as a failure.
                        latLngs = KmlRouteUtils.parseKmlCoordinates(mContext, filePathKml, intent.getData());
                    } else {
                        latLngs = KmlRouteUtils.parseKmlCoordinates(mContext, path, intent.getData());
                    }
                    if (latLngs == null || latLngs.isEmpty()) {
                        mView.showPath(false, null);
                    } else {
                        mView.showPath(true, latLngs);
                    }
                } else {    //无效文件
                    mView.showPath(false, null);
                }
            } else {
                // gpx 文件
                GPXParser parser = new GPXParser();// 创建GPX解析对象
                Gpx parsedGpx = null;
                try {
                    FileInputStream in = null;
                    // content URIs are read through the ContentResolver; other schemes open
                    // whichever path ended in .gpx.
                    if (intent.getData() != null && "content".equalsIgnoreCase(intent.getData().getScheme())) {
                        in = (FileInputStream) mContext.getContentResolver().openInputStream(intent.getData()); // 读取内容
                    } else {
                        if (!filePathKml.isEmpty() && filePathKml.toLowerCase().endsWith(".gpx")) {
                            in = new FileInputStream(filePathKml);
                        } else {
                            in = new FileInputStream(path);
                        }
                    }

                    parsedGpx = parser.parse(in);
                    if (parsedGpx == null) {
                        mView.showPath(false, null);
                    } else {    // 获取 经纬度坐标集
                        latLngs = new ArrayList<>();
                        for (Track track : parsedGpx.getTracks()) {
                            for (TrackSegment trackSegment : track.getTrackSegments()) {
                                for (TrackPoint trackPoint : trackSegment.getTrackPoints()) {
                                    // Each GPX point is converted to GCJ-02, the coordinate system
                                    // AMap LatLng values use. Points from every track and segment
                                    // go into one list in file order.
                                    double[] position =
                                            CoordinateTransform.transformToGcj02Array(trackPoint.getLatitude(),
                                                    trackPoint.getLongitude());
                                    latLngs.add(new LatLng(position[0], position[1]));
                                }
                            }
                        }
                        mView.showPath(true, latLngs);
                    }
                    in.close();
                } catch (Exception e) {
                    mView.showPath(false, null);
                    e.printStackTrace();
                }
            }
        } else {
            // gpx 文件
            GPXParser parser = new GPXParser();// 创建GPX解析对象
            Gpx parsedGpx = null;
            try {
                FileInputStream in = null;
                if (intent.getData() != null && "content".equalsIgnoreCase(intent.getData().getScheme())) {
                    in = (FileInputStream) mContext.getContentResolver().openInputStream(intent.getData()); // 读取内容
                } else {
                    if (!filePathKml.isEmpty() && filePathKml.toLowerCase().endsWith(".gpx")) {
                        in = new FileInputStream(filePathKml);
                    } else {
                        in = new FileInputStream(path);
                    }
                }

                parsedGpx = parser.parse(in);
                if (parsedGpx == null) {
                    mView.showPath(false, null);
                } else {    // 获取 经纬度坐标集
                    latLngs = new ArrayList<>();
                    for (Track track : parsedGpx.getTracks()) {
                        for (TrackSegment trackSegment : track.getTrackSegments()) {
                            for (TrackPoint trackPoint : trackSegment.getTrackPoints()) {
                                double[] position = CoordinateTransform.transformToGcj02Array(trackPoint.getLatitude(),
                                        trackPoint.getLongitude());
                                latLngs.add(new LatLng(position[0], position[1]));
                            }
                        }
                    }
                    mView.showPath(true, latLngs);
                }
                in.close();
            } catch (Exception e) {
                mView.showPath(false, null);
                e.printStackTrace();
            }
        }
    }

    /**
     * 初始化保存的 离线轨迹副本
     */
    public void setData() {
        // Loads the saved row whose id equals routeId into routeCreateDBInfo; getRouteLocalDetail
        // reads its req next.
        routeCreateDBInfo = SQLite.select().from(RouteCreateDBInfo.class).where(RouteCreateDBInfoTable.idProperty.eq
                (routeId)).querySingle();
    }
}
