/*
 * Shows one recorded route on a map with a draggable bottom sheet of route figures and a tag list.
 * The route is loaded by the presenter from a local list position, a route id or the launching
 * intent, and is drawn when the presenter calls back showRouteLine or showPath. Tapping a marker
 * swaps the sheet to a tag panel and enlarges that marker's icon. A More sheet offers upload,
 * download, share, export, edit, delete and favourite; uploading chains a cover upload, per-tag
 * media uploads and route creation, and their results arrive as EventBus events. Downloading walks
 * the tags one resource at a time through setDownloading, and sound tags play through a
 * MediaPlayer whose progress is driven by a one-second timer.
 */
package com.selreria.crosscountry.route.ui;

import android.Manifest;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.downloader.AliDownloaderFactory;
import com.aliyun.downloader.AliMediaDownloader;
import com.aliyun.player.source.VidAuth;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.common.info.VideoInfo;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selreria.crosscountry.activity.MyHomeActivity;
import com.selreria.crosscountry.bean.RoutePoint;
import com.selreria.crosscountry.bean.RouteTag;
import com.selreria.crosscountry.bean.VideoPlayerAuther;
import com.selreria.crosscountry.bean.request.RouteLineReq;
import com.selreria.crosscountry.bean.request.SerializableHashMap;
import com.selreria.crosscountry.media.MediaUploadingService;
import com.selreria.crosscountry.route.adapter.RouteNewListViewBinder;
import com.selreria.crosscountry.route.adapter.RouteResAdapter;
import com.selreria.crosscountry.route.adapter.RouteSoundListViewBinder;
import com.selreria.crosscountry.route.adapter.RouteTextListViewBinder;
import com.selreria.crosscountry.route.adapter.RouteVideoListViewBinder;
import com.selreria.crosscountry.route.presenter.RouteDetailPresenter;
import com.selreria.crosscountry.route.service.RouteUploadService;
import com.selreria.crosscountry.route.widget.RouteDownLoadDialog;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.sql.bean.RouteCreateDBInfo;
import com.selreria.crosscountry.user.ui.activity.SettingActivity;
import com.selreria.crosscountry.utils.LocationUtil;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.selreria.crosscountry.wiget.MyGridView;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.yueyexia.app.R;

import app.comment.AppFileHelper;
import app.comment.DownloadHelper;
import app.comment.ImageUtils;
import app.comment.StatisticsTracker;
import app.database.tables.RouteCreateDBInfoTable;
import app.divider.RecyclerDivider;
import app.http.GsonUtils;
import app.log.AppLog;
import app.model.EmptyHolder;
import app.model.LatLngListHolder;
import app.model.PageRequestHolder;
import app.model.RouteHolder;
import app.permission.request.PermissionRequester;
import app.route.contract.RouteDetailView;
import app.route.event.RouteIdEvent;
import app.route.event.RouteTagEvent;
import app.route.listener.LocationSettingsSubmitListener;
import app.route.listener.RouteDetailCameraListener;
import app.route.listener.RouteDetailDeleteListener;
import app.route.listener.RouteDetailLocationListener;
import app.route.listener.RouteDetailMapChooserListener;
import app.route.listener.RouteDetailMapListener;
import app.route.listener.RouteDetailPointsTypeToken;
import app.route.listener.RouteDetailSheetCallback;
import app.route.listener.RouteDetailSubmitListener;
import app.route.listener.RouteDetailTabSelectListener;
import app.route.listener.RouteDetailTimerObserver;
import app.route.listener.RouteDownloadSubscriber;
import app.route.listener.RouteMapScreenShotListener;
import app.route.listener.RoutePointListToken;
import app.route.listener.VideoPreparedListener;
import app.share.MapLayerPopup;
import app.share.NavigationBottomDialog;
import app.share.CommonShareDialog;
import app.statusbar.StatusBarUtils;
import app.ui.adapter.BindingRecyclerAdapter;
import app.util.ApiEndpoints;
import app.util.AppUtils;
import app.util.UserPrefs;
import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.MultiTypeAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Serves as the presenter's view, as the callback target of each sound MediaPlayer it creates, and
 * as the submit listener of the download dialog. Fields are public so the listener classes built
 * with this activity can read and change the screen's state directly.
 */
public class RouteDetailActivity extends MVPBaseActivity<RouteDetailPresenter> implements RouteDetailView, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, RouteDownLoadDialog.SubmitListener {

    /**
     * Route summary panel in the bottom sheet. It is swapped with the tag panel: showTagPanel
     * hides it, and a map tap while a tag is open brings it back.
     */
    @BindView(R.id.ll_route_detail_layout)
    public LinearLayout llRouteDeatilBottomLayout;
    @BindView(R.id.empty_view)
    public UIEmptyView emptyView;
    @BindView(R.id.iv_title_back)
    public ImageView ivTitleBack;
    /**
     * Map view that needs each activity lifecycle call forwarded; onCreate, onResume, onPause,
     * onLowMemory and onDestroy below do so.
     */
    @BindView(R.id.mv_route_mapper)
    public MapView mvMapper;
    @BindView(R.id.iv_map_compass)
    public ImageView mapCompasss;
    @BindView(R.id.ll_route_bottom_sheet_behavior)
    public LinearLayout llRouteBottomSheetBehavior;
    @BindView(R.id.tv_route_name)
    public TextView tvRouteName;
    @BindView(R.id.tv_route_duration)
    public TextView tvRouteDuration;
    @BindView(R.id.tv_route_length)
    public TextView tvRouteLength;
    @BindView(R.id.tv_route_tag_count)
    public TextView tvRouteTagCount;
    @BindView(R.id.tv_route_track_count)
    public TextView tvRouteTrackCount;
    @BindView(R.id.tv_route_start_time)
    public TextView tvRouteStartTime;
    /**
     * Receives the part of startTime after its first 11 characters, while tvRouteStartTime gets
     * those 11.
     */
    @BindView(R.id.tv_route_start_time_ours)
    public TextView tvRouteStartTimeOurs;
    @BindView(R.id.tv_route_end_time)
    public TextView tvRouteEndTime;
    @BindView(R.id.tv_route_end_time_ours)
    public TextView tvRouteEndTimeOurs;
    @BindView(R.id.tv_route_speed)
    public TextView tvRouteSpeed;
    @BindView(R.id.tv_route_remark)
    public TextView tvRouteRemark;
    @BindView(R.id.more_route_icon)
    public ImageView ivMore;
    @BindView(R.id.ll_route_detail_tag_layout)
    public LinearLayout llRouteTagBottomLayout;
    @BindView(R.id.tv_tag_content)
    public TextView tvTagContent;
    @BindView(R.id.tv_tag_lat)
    public TextView tvTagLat;
    @BindView(R.id.tv_tag_lng)
    public TextView tvTagLng;
    /**
     * Grid of the selected tag's resources, filled through resAdapter by showTagInfo.
     */
    @BindView(R.id.yard_croute_gridview)
    public MyGridView rvTagImages;
    @BindView(R.id.tv_res_remark)
    public TextView tvResRemark;
    @BindView(R.id.tv_tag_date_time)
    public TextView tvTagDateTime;
    @BindView(R.id.rv_route_tag_list)
    public RecyclerView rvRouteTagList;
    @BindView(R.id.qts_tabs)
    public QMUITabSegment tabSegment;
    /**
     * Visible only while a tag panel is open; the map click listener uses its visibility as the
     * sign that the tag panel must be closed.
     */
    @BindView(R.id.ll_route_navigation_image)
    public FloatingActionButton llroute_navigationImage;

    /**
     * Taken from llRouteBottomSheetBehavior in initData, so initListener and every sheet toggle
     * rely on initData having run first.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * Built at construction with this activity and shared by all four buttons of the navigation
     * popup, the cancel button included.
     */
    public View.OnClickListener navigationClickListener = new RouteDetailMapChooserListener(this);
    public PopupWindow navigationPopup;
    /**
     * Taken from mvMapper in initData; onCreate dereferences it right after super.onCreate, so it
     * must be set by then.
     */
    public AMap aMap;
    /**
     * Snapshot of the markers on screen, refreshed by highlightMarker; updateTagIcon addresses
     * markers by their index in this list.
     */
    public List<Marker> mapMarkers;
    public MultiTypeAdapter multiTypeAdapter;
    /**
     * Set only by setupTagAdapter; stopPlayback clears its length unit text when a sound stops.
     */
    public RouteSoundListViewBinder soundBinder;
    public boolean isTagDetailShown;//是否正在展示标记详情

    /**
     * Reassigned each time showMoreMenu inflates its sheet; onSubmit and a failed download change
     * its visibility, so they act on the sheet opened last.
     */
    public TextView tvDownload;
    public RouteResAdapter resAdapter;//资源展示适配器
    public MapLayerPopup mapLayerDialog;
    /**
     * While true, every AMapLocation event draws a line from the current fix to the route's end
     * point.
     */
    public boolean isLocating = false;
    /**
     * Line drawn by onLocationEvent; it is removed on each event before a new one is drawn, so at
     * most one is on the map.
     */
    public Polyline locationPolyline = null;
    /**
     * Resource being fetched when a video or sound is downloaded; the downloader's completion
     * listener marks it done and stores its local path.
     */
    public VideoInfo currentVideo;
    /**
     * Set in showRouteLine when any tag has no tagStyle, and nothing in this class resets it; when
     * true the tag list uses the multi-type adapter instead of the plain binding list.
     */
    public boolean hasLegacyTags;//是否存在未设置样式的标记点


    //路线相关参数
    public long localListPosition = 0;
    /**
     * Route id from the launch intent; when both it and localListPosition are zero, initData hands
     * the whole intent to getOtherRouteDetail.
     */
    public int routeId;
    public long routeTime = 0L;
    /**
     * A value of 1 marks a local route: it selects the local-detail load, hides sharing, plays
     * downloaded sound copies and picks the local analytics event names.
     */
    public int routeType;//路线类型
    /**
     * startUpload clears it before posting PageRequestHolder, so the event it posts does not close
     * this screen; a RouteIdEvent clears it before finishing and reopening the route itself.
     */
    public boolean finishOnUpload = true;//收到上传开始事件时是否关闭界面
    public RouteTag selectedTag;//点击marker选中的RouteTag
    /**
     * Refreshed from the current resource on each tag event and by stopPlayback; onPrepared
     * refuses to start a sound while it is zero.
     */
    public int soundLength; //声音文件时长

    //声音播放相关
    public VideoPlayerAuther playerAuth;
    /**
     * Null while nothing is loaded. playSound creates a new player per tap and stopPlayback
     * releases it and sets null, so onPrepared can spot a stale player by comparing with this
     * field.
     */
    public MediaPlayer mediaPlayer;
    public VideoInfo currentResource;//当前播放的文件
    public int playbackPosition = 0;//播放器播放起始位置
    /**
     * -1 means no sound chosen yet; each RouteTagEvent index is compared with it to stop a
     * different sound before the new one plays.
     */
    public int playingRouteIndex = -1;//当前播放的是列表中的第几个资源
    public Subscription timerSubscription;//每隔1s展示进度数据订阅关系
    public RouteDownLoadDialog downloadDialog;
    /**
     * Rebuilt by each prepareDownloader call; onDestroy releases the last one.
     */
    public AliMediaDownloader mediaDownloader;
    /**
     * End angle of the last compass animation, used as the start of the next so the needle turns
     * on from where it stopped.
     */
    public float compassRotation = 0;

    /**
     * Builds the More sheet anew on each call. Visibility rules run in order and later ones win:
     * canEdit false hides upload and edit; a local route hides share; a route from intent data
     * shows edit and export and hides upload and delete; any other cloud route shows share and
     * favourite, shows download only when the presenter does not already hold its id, and hides
     * upload, edit and delete. A stored route DB id above zero also hides upload.
     */
    private void showMoreMenu(boolean canEdit){
        BottomSheetDialog bottomSheet = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_route_load_prompt, null);
        TextView tvUploadRoute = (TextView) view.findViewById(R.id.tv_upload);
        tvDownload = (TextView) view.findViewById(R.id.tv_download);
        TextView tvShare=view.findViewById(R.id.tv_share);
        TextView tvExport=view.findViewById(R.id.tv_export);
        TextView tvEdit=view.findViewById(R.id.tv_edit);
        TextView tvDelete =view.findViewById(R.id.tv_dialog_delete);
        TextView tvFollow =view.findViewById(R.id.tv_follow);
        bottomSheet.setContentView(view);
        // startUpload records this id when tag media uploads begin, and clears it on failure, so
        // upload is not offered while one is registered.
        if (UserPrefs.getRouteDbId()>0){
            tvUploadRoute.setVisibility(View.GONE);
        }
        if (!canEdit){
            tvUploadRoute.setVisibility(View.GONE);
            tvEdit.setVisibility(View.GONE);
        }
        if (routeType == 1){
            tvShare.setVisibility(View.GONE);
        }else{
            // No list position and no route id means the route came from intent data, as in
            // initData.
            if (localListPosition == 0 && routeId==0) {
                tvUploadRoute.setVisibility(View.GONE);
                tvEdit.setVisibility(View.VISIBLE);
                tvExport.setVisibility(View.VISIBLE);
                tvDelete.setVisibility(View.GONE);
            } else {
                // A route id the presenter already holds is not offered for download again.
                if(mPresenter.isContainRouteID(routeId)){
                    tvDownload.setVisibility(View.GONE);
                }else{
                    tvDownload.setVisibility(View.VISIBLE);
                }
                tvShare.setVisibility(View.VISIBLE);
                tvUploadRoute.setVisibility(View.GONE);
                tvEdit.setVisibility(View.GONE);
                tvDelete.setVisibility(View.GONE);
                tvFollow.setVisibility(View.VISIBLE);
            }
        }
        if (mPresenter.isUserFollow()){
            tvFollow.setText("取消收藏");
        }else {
            tvFollow.setText("收藏");
        }


        // Favourite toggles through the presenter; its label was chosen above from isUserFollow.
        tvFollow.setOnClickListener(v -> {
            mPresenter.followRoute();
            bottomSheet.dismiss();
            StatisticsTracker.onEvent("route_cloud_more_collect");
        });

        tvDownload.setOnClickListener(v -> {
            // This activity is passed both as context and as the submit listener, so the choice
            // made in the dialog arrives in onSubmit.
            downloadDialog = new RouteDownLoadDialog.showLoadDialog(this, this).getDialog();
            downloadDialog.show();
            bottomSheet.dismiss();
        });

        //分享
        tvShare.setOnClickListener(v->{
            shareRoute();
            bottomSheet.dismiss();
            StatisticsTracker.onEvent("route_cloud_more_share");
        });

        //导出
        tvExport.setOnClickListener(v -> {
            if (routeType==1) {
                StatisticsTracker.onEvent("routedetail_local_more_export");
            }else {
                StatisticsTracker.onEvent("route_cloud_more_export");
            }
            // Without a RouteLineReq the presenter's plain point list is exported. Otherwise every
            // track's lngLat JSON is parsed and its points appended in track order, so tracks of 3
            // and 2 points give a list of 5; null tracks, empty strings and empty parses add
            // nothing. The list is posted sticky after the start call, so the export screen still
            // receives it when it registers.
            if (mPresenter.getRouteLineReq()==null){
                RouteExportActivity.start(this);
                EventBus.getDefault().postSticky(new LatLngListHolder((ArrayList<LatLng>) mPresenter.getLatLngs()));
            }else{
                ArrayList<LatLng> list=new ArrayList<>();
                for (RoutePoint routePoint : mPresenter.getRouteLineReq().listMotiontrackInfo){
                    if (routePoint!=null){
                        if (!TextUtils.isEmpty(routePoint.lngLat)){
                            List<RoutePoint.Point> points= GsonUtils.fromJson2(routePoint.lngLat, new RoutePointListToken(this).getType());
                            if (points!=null&&!points.isEmpty()){
                                for(RoutePoint.Point point:points){
                                    list.add(new LatLng(point.lat,point.lng));
                                }
                            }
                        }
                    }
                }
                RouteExportActivity.start(this);
                EventBus.getDefault().postSticky(new LatLngListHolder(list));
            }
            bottomSheet.dismiss();
        });
        tvUploadRoute.setOnClickListener(v -> {
            bottomSheet.dismiss();
            new DoneRightDialog(this, "是否上传？", new RouteDetailSubmitListener(this)).getDialog().show();
        });
        tvEdit.setOnClickListener(v -> {
            // A positive list position is a stored local route the editor opens directly;
            // otherwise the map is captured first and the image goes to
            // RouteMapScreenShotListener.
            if(localListPosition > 0) {
                // 本地路线：跳转到编辑页面
                RouteMapperEditActivity.startByPosition(this,localListPosition);
            }else {
                // 否则先截取地图
                captureMapScreenshot();
            }
            bottomSheet.dismiss();
        });
        tvDelete.setOnClickListener(v -> {
            bottomSheet.dismiss();
            // Deletion is left to RouteDetailDeleteListener behind a confirm dialog.
            new DoneRightDialog(this, "是否删除？", new RouteDetailDeleteListener(this)).getDialog().show();
        });

        view.findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> {
            bottomSheet.dismiss();
        });
        bottomSheet.show();
    }

    /**
     * Hides the download entry at once, shows the loading dialog and hands the dialog's choice to
     * loadRouteDetail; setLoadingMessage later closes the dialog and shows the entry again on
     * failure.
     */
    @Override
    public void onSubmit(boolean flag) {
        tvDownload.setVisibility(View.GONE);
        showLoadingDialog();
        mPresenter.loadRouteDetail(flag);
    }

    @Override
    public int getContentID() {
        // Status bar setup runs as a side effect of supplying the layout id.
        StatusBarUtils.init(this);
        return R.layout.activity_route_detail;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void initData() {
        super.initData();
        // Three launch shapes share these extras: a local list position with routeType 1, a route
        // id, or neither, in which case the whole intent goes to getOtherRouteDetail below.
        localListPosition = getIntent().getLongExtra("route_local_list_position", 0);
        routeId = getIntent().getIntExtra("INTENT_KEY_ROUTE_ID", 0);
        routeType = getIntent().getIntExtra("INTENT_KEY_ROUTE_TYPE", 0);
        //初始化
        if (aMap == null) {
            aMap = mvMapper.getMap();
        }
        // Must be set before initListener, which installs the sheet callback on it.
        bottomSheetBehavior = BottomSheetBehavior.from(llRouteBottomSheetBehavior);
        // Only routes with a position or an id are initialised from the intent in the presenter;
        // intent-only routes go straight to getOtherRouteDetail.
        if (localListPosition != 0 || routeId != 0) {
            mPresenter.initData(this, getIntent());
        }
        if (resAdapter == null) {
            resAdapter = new RouteResAdapter(this);
            rvTagImages.setAdapter(resAdapter);
        }
        // Closed by showRouteLine, showPath or a failure path once the presenter answers.
        showLoadingDialog();
        if (routeType == 1) {
            mPresenter.getRouteLocalDetail(this, localListPosition);
            // Automatic backup of a local route starts only when login can be restored, no upload
            // is registered, the network is usable and on Wi-Fi or mobile data, and the route has
            // no server id yet. getRouteLineReq() is dereferenced here, so getRouteLocalDetail
            // must have filled it by this point.
            if (canAutoLogin()&&UserPrefs.getRouteDbId() == 0&&NetworkUtil.isNetSystemUsable(this)&&NetworkUtil.isWifiOr3G(this)&&mPresenter.getRouteLineReq().id==0) {
                AppUtils.showToastText( "轨迹正在备份中...");
                uploadCoverOrRoute();
            }
        } else {
            if (localListPosition == 0&&routeId==0) {
                mPresenter.getOtherRouteDetail(this, getIntent());
            } else {
                mPresenter.getRouteDetail(this);
            }
        }
        // Registered last and unregistered in onDestroy; the upload, tag, share and location
        // events handled below arrive only between the two.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        bottomSheetBehavior.setBottomSheetCallback(new RouteDetailSheetCallback(this));
        setupMap();
        // A map tap while the navigation button is visible means a tag panel is open, so the route
        // panel comes back and the tag panel and button hide; every marker icon is then reset to
        // normal size.
        aMap.setOnMapClickListener(latLng -> {
            if (llroute_navigationImage.getVisibility() == View.VISIBLE) {
                llRouteDeatilBottomLayout.setVisibility(View.VISIBLE);
                llRouteTagBottomLayout.setVisibility(View.GONE);
                llroute_navigationImage.setVisibility(View.GONE);
            }
            highlightMarker(null);
        });
        // Only clickable markers carrying a RouteTag open a tag panel: the marker is enlarged, the
        // tag stored here and in the presenter, then shown. Returning false leaves the map's own
        // marker handling in place.
        aMap.setOnMarkerClickListener(marker -> {
            if (marker.isClickable()) {
                if (marker.getObject() == null) {
                } else if (marker.getObject() instanceof RouteTag) {
                    highlightMarker(marker);
                    //点击标记点弹出标记点详情
                    RouteTag tag = (RouteTag) marker.getObject();
                    selectedTag = tag;
                    mPresenter.setCurrentTag(tag);
                    showTagPanel(tag);
                }
            }
            return false;
        });
    }

    @Override
    public void onBackPressed() {
        // Every branch ends in the normal back action; the home screen is opened first only for a
        // route that came without position or id and, when an intent exists, is not a local route.
        if (getIntent() == null) {
            if (localListPosition == 0&&routeId==0) {
                MyHomeActivity.start(this);
                super.onBackPressed();
            } else {
                super.onBackPressed();
            }
        } else {
            if (routeType == 1) {
                super.onBackPressed();
            } else {
                if (localListPosition == 0&&routeId==0) {
                    MyHomeActivity.start(this);
                    super.onBackPressed();
                } else {
                    super.onBackPressed();
                }
            }
        }
    }

    @Override
    @OnClick({R.id.more_route_icon, R.id.iv_map_style_navigation, R.id.iv_map_style_satellite, R.id.ll_route_navigation_image, R.id.iv_title_back, R.id.tv_route_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.more_route_icon:
                // Editing is allowed when there is no RouteLineReq or its id is zero or less, as
                // for a route not yet backed up; a positive id opens the sheet without edit and
                // upload.
                if (mPresenter.getRouteLineReq() == null) {
                    showMoreMenu( true);
                } else {
                    if (routeType == 1) {
                        StatisticsTracker.onEvent("routedetail_local_more");
                    }else {
                        StatisticsTracker.onEvent("route_cloud_more");
                    }
                    if (mPresenter.getRouteLineReq().id > 0) {
                        showMoreMenu( false);
                    } else {
                        showMoreMenu( true);
                    }
                }
                break;
            case R.id.iv_map_style_navigation:
                // Navigation is refused while a track is recording. Otherwise fine location is
                // requested and a denial is dropped by checkLocationPermission after its toast, so
                // the dialog opens only when granted.
                if (SettingActivity.isRecording) {
                    AppUtils.showToastText("正在录制轨迹");
                } else {
                    PermissionRequester.getInstance()
                            .request(Manifest.permission.ACCESS_FINE_LOCATION)
                            .filter(RouteDetailActivity::checkLocationPermission)
                            .subscribe(granted -> {

                                NavigationBottomDialog naviDialog = new NavigationBottomDialog(this);

                                naviDialog.setCancelable(false);

                                if (routeType == 1) {
                                    // The stored start and end coordinates and the tag list go to
                                    // the dialog; note each pair is passed longitude first.
                                    naviDialog.showRoute(mPresenter.getRouteLineReq().startLng, mPresenter.getRouteLineReq().startLat, mPresenter.getRouteLineReq().endLng, mPresenter.getRouteLineReq().endLat, mPresenter.getRouteLineReq().listMotiontagInfo);
                                    StatisticsTracker.onEvent("routedetail_local_navigation");
                                } else {
                                    if (localListPosition == 0&&routeId==0) {
                                        // For a route from intent data the first and last points
                                        // of the presenter's list serve as start and end, with no
                                        // tags; get(0) needs that list to be non-empty.
                                        double fromLng = mPresenter.getLatLngs().get(0).longitude;
                                        double fromLat = mPresenter.getLatLngs().get(0).latitude;
                                        double endLng = mPresenter.getLatLngs().get(mPresenter.getLatLngs().size() - 1).longitude;
                                        double endLat = mPresenter.getLatLngs().get(mPresenter.getLatLngs().size() - 1).latitude;
                                        naviDialog.showRoute(fromLng, fromLat,
                                                endLng, endLat, null);
                                    } else {
                                        naviDialog.showRoute(mPresenter.getRouteLineReq().startLng, mPresenter.getRouteLineReq().startLat, mPresenter.getRouteLineReq().endLng, mPresenter.getRouteLineReq().endLat, mPresenter.getRouteLineReq().listMotiontagInfo);
                                        StatisticsTracker.onEvent("route_cloud_navigation");
                                    }
                                }
                                naviDialog.setSelectionListener(new RouteDetailMapListener(this));
                                naviDialog.show();
                            });
                }
                break;
            case R.id.iv_map_style_satellite:
                // Created once and reused, and shown only when not already open, so repeated taps
                // do not stack popups.
                if (mapLayerDialog == null) {
                    mapLayerDialog = new MapLayerPopup(RouteDetailActivity.this, aMap);
                }
                if (!mapLayerDialog.isShowing()) {
                    mapLayerDialog.show();
                }
                if (routeType == 1) {
                    StatisticsTracker.onEvent("routedetail_local_map_layer");
                }else{
                    StatisticsTracker.onEvent("route_cloud_map_layer");
                }
                break;
            case R.id.iv_title_back:
                onBackPressed();
                break;
            case R.id.ll_route_navigation_image:
                showNavigation();
                break;
            case R.id.tv_route_name:
                // Only the expanded and collapsed states toggle; a tap while dragging, settling or
                // hidden does nothing.
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                break;
        }
    }


    @Override
    public void onCompletion(MediaPlayer mp) {
        // Releases the player and resets progress when a sound ends.
        stopPlayback();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map view gets the saved state before any other map call, and the camera listener
        // installed next needs the map taken in initData.
        mvMapper.onCreate(savedInstanceState);
        aMap.setOnCameraChangeListener(new RouteDetailCameraListener(this));
        //初始化TabSegment
        tabSegment.setHasIndicator(true);
        // Tabs are labelled details and tags; tab 0 is selected before the listener is added, so
        // that first selection is not reported to it.
        tabSegment.setIndicatorPosition(false);
        tabSegment.setDefaultNormalColor(getResources().getColor(R.color.color_black_ff666666));
        tabSegment.setDefaultSelectedColor(getResources().getColor(com.bellebex.kit.R.color.colorAccent));
        tabSegment.setIndicatorWidthAdjustContent(true);
        QMUITabSegment.Tab itemForDetail = new QMUITabSegment.Tab("详情");
        QMUITabSegment.Tab itemForTag = new QMUITabSegment.Tab("标记点");
        tabSegment.addTab(itemForDetail);
        tabSegment.addTab(itemForTag);

        tabSegment.selectTab(0);
        tabSegment.notifyDataChanged();
        tabSegment.addOnTabSelectedListener(new RouteDetailTabSelectListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared location helper is stopped together with the map view, the EventBus
        // registration from initData and the last downloader.
        LocationUtil.INSTANCE.stop();
        if (mvMapper != null) {
            mvMapper.onDestroy();
        }
        EventBus.getDefault().unregister(this);
        if (mediaDownloader != null) {
            mediaDownloader.release();
        }

    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // An error is handled like completion: the player is released and progress state reset.
        stopPlayback();
        return false;
    }

    @Subscribe
    public void onEvent(EmptyHolder holder) {
        // Shown for any EmptyHolder posted while this screen is registered.
        AppUtils.showToast("分享成功");
    }

    @Subscribe
    public void onLocationEvent(AMapLocation location) {
        // At most one location line is kept: the old one is removed on every event, and when
        // isLocating is false nothing new is drawn.
        if (locationPolyline != null) {
            locationPolyline.remove();
            mvMapper.invalidate();
        }
        if (isLocating) {
            List<LatLng> locationLatlngList = new ArrayList<>();
            // The line runs from the current fix to the route end: the RouteLineReq end
            // coordinates when a request exists, otherwise the last point of the presenter's list,
            // which must then be non-empty.
            locationLatlngList.add(new LatLng(location.getLatitude(), location.getLongitude()));
            if (mPresenter.getRouteLineReq() != null) {
                locationLatlngList.add(new LatLng(mPresenter.getRouteLineReq().endLat, mPresenter.getRouteLineReq().endLng));
            } else {
                locationLatlngList.add(mPresenter.getLatLngs().get(mPresenter.getLatLngs().size() - 1));
            }
            locationPolyline = aMap.addPolyline(getTagPolylineOptions()
                    .addAll(locationLatlngList)
                    .geodesic(true)
                    .width(AppUtils.dpToPx(10))
                    .color(ResourcesCompat.getColor(getResources(), R.color.green_4cce92, null)));
            locationPolyline.setZIndex(1);
            AMapUtils.calculateLineDistance(locationLatlngList.get(0), locationLatlngList.get(1));
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mvMapper != null) {
            mvMapper.onLowMemory();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mvMapper != null) {
            mvMapper.onPause();
        }
        // Playback is stopped on pause, also a sound that is still preparing.
        if (mediaPlayer == null) {
            return;
        }
        stopPlayback();
    }


    @Override
    public void onPrepared(MediaPlayer mp) {
        // A player replaced by a newer tap while it was still preparing is not started.
        if (mp != mediaPlayer) {
            mp.release();
            return;
        }
        // A sound of zero length gets a toast and is not started; the prepared player stays in
        // mediaPlayer until stopPlayback releases it.
        if (!mediaPlayer.isPlaying()) {
            if (soundLength == 0) {

                AppUtils.showToastText("当前声音文件过短无法播放！");
                return;
            }
            mediaPlayer.start();
            // The timer emits at once and then every second on the main thread, giving
            // RouteDetailTimerObserver its progress ticks; stopPlayback unsubscribes it and
            // bindUntilEvent ends it on destroy.
            timerSubscription = Observable.interval(0L, 1000, TimeUnit.MILLISECONDS)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RouteDetailTimerObserver(this));
        }
    }

    @Override
    public void onResume() {
        // Status bar refreshed before super.onResume, and the back icon background set to white on
        // every resume.
        StatusBarUtils.refresh(this);
        super.onResume();
        if (mvMapper != null) {
            mvMapper.onResume();
        }
        ivTitleBack.setBackgroundColor(Color.WHITE);
    }

    public void showNavigation() {
        // The popup object is kept, but its content is inflated anew on each call and all four
        // buttons get the shared navigation listener.
        if (navigationPopup == null) {
            navigationPopup = new PopupWindow(this);
        }
        View view = LayoutInflater.from(this).inflate(R.layout.map_navagation_sheet, null);
        TextView tvBaiduNavagation = (TextView) view.findViewById(R.id.baidu_btn);
        TextView tvGaodeNavagation = (TextView) view.findViewById(R.id.gaode_btn);
        TextView tvTencentNavagation = (TextView) view.findViewById(R.id.tencent_btn);
        TextView tvCancel = (TextView) view.findViewById(R.id.clear_btn);
        tvBaiduNavagation.setOnClickListener(navigationClickListener);
        tvGaodeNavagation.setOnClickListener(navigationClickListener);
        tvCancel.setOnClickListener(navigationClickListener);
        tvTencentNavagation.setOnClickListener(navigationClickListener);
        navigationPopup.setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        navigationPopup.setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
        navigationPopup.setContentView(view);
        // A transparent background with outside touch and focus enabled lets a tap outside or the
        // back key dismiss the popup.
        navigationPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        navigationPopup.setOutsideTouchable(true);
        navigationPopup.setFocusable(true);
        Window window = getWindow();
        // Anchored to the window's decor view at the bottom with zero offset, full width as set
        // above.
        navigationPopup.showAtLocation(window.getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void prepareDownloader() {
        // A new downloader per video, saving into the cache dir's video folder; the VidAuth is
        // built from playerAuth, so showAuthor must have set it first.
        mediaDownloader = AliDownloaderFactory.create(this.getApplicationContext());
        mediaDownloader.setSaveDir(getCacheDir() + "/video/");
        VidAuth vidAuth = new VidAuth();
        vidAuth.setVid(playerAuth.getVideoId());
        vidAuth.setPlayAuth(playerAuth.getPlayAuth());
        mediaDownloader.prepare(vidAuth);
        mediaDownloader.setOnPreparedListener(new VideoPreparedListener(this, vidAuth));
        // On error the failure is logged and shown, setLoadingMessage(false) deletes the download
        // record and re-shows the download entry, and the downloader stops.
        mediaDownloader.setOnErrorListener(errorInfo -> {
            AppLog.log(GsonUtils.toJson3(errorInfo));
            AppUtils.showToast(errorInfo.getMsg());
            setLoadingMessage(false, "");
            mediaDownloader.stop();
        });
        // On completion the current video is marked downloaded with its file path and
        // setDownloading(true) resumes the walk at the next pending tag. The route request, whose
        // tag resources include this video, is then written as JSON into the download record:
        // updated when the record already has an id, otherwise saved as new.
        mediaDownloader.setOnCompletionListener(() -> {
            currentVideo.setDownload(true);
            currentVideo.setLocalPath(mediaDownloader.getFilePath());
            setDownloading(true);
            mPresenter.getLoadRouteCreateDBInfo().req = GsonUtils.toJson3(mPresenter.getRouteLineReq());
            mPresenter.getLoadRouteCreateDBInfo().updataTime=System.currentTimeMillis();
            if (mPresenter.getLoadRouteCreateDBInfo().id != 0) {
                mPresenter.getLoadRouteCreateDBInfo().update();
            } else {
                mPresenter.getLoadRouteCreateDBInfo().save();
            }
            AppLog.e(mediaDownloader.getFilePath());
            mediaDownloader.stop();
        });
    }


    private void stopPlayback() {
        // The full length is restored from currentResource, so that must be set before any stop;
        // the timer is cancelled and the sound binder's unit text cleared even when no player
        // exists.
        playbackPosition = 0;
        soundLength = currentResource.getLength();
        if (timerSubscription != null) {
            timerSubscription.unsubscribe();
        }
        if (soundBinder != null) {
            soundBinder.setLengthUnit("");
        }
        if (mediaPlayer == null) {
            return;
        }
        // release() also stops, and unlike stop() it is allowed while preparing or after an error.
        mediaPlayer.release();
        // Nulling the field lets onPrepared and playSound treat the released player as gone.
        mediaPlayer = null;
    }

    private void startUpload() {
        // Needs a restorable login; otherwise the login screen opens and nothing uploads.
        if (!canAutoLogin()) {
            LoginActivity.start(RouteDetailActivity.this);
            return;
        }
        try {
            // The stored request JSON is parsed fresh from the route DB record; a route with no
            // tags goes straight to createRoute.
            if (GsonUtils.fromJson3(mPresenter.getRouteCreateDBInfo().req, RouteLineReq.class).listMotiontagInfo.size() <= 0) {
                mPresenter.createRoute();
            } else {
                List<RouteTag> list = GsonUtils.fromJson3(mPresenter.getRouteCreateDBInfo().req, RouteLineReq.class).listMotiontagInfo;
                    // Stays 1 while no tag needs a media upload. Each tag's first resource
                    // decides: an empty file name, a name containing http, or a video (flag 2)
                    // whose name has no slash is skipped; any other starts a media upload of that
                    // tag's whole list. Tags whose names are empty or remote leave it at 1, so
                    // createRoute runs.
                    int attrFlag = 1;
                    for (int i = 0; i < list.size(); i++) {
                        tagResources = list.get(i).listMotionTagResource;
                        // A tag with an empty resource list makes get(0) throw, which ends in the
                        // catch below.
                        if (TextUtils.isEmpty(tagResources.get(0).getFileName())) {
                            continue;
                        } else {
                            if (tagResources.get(0).getFileName().contains("http")) {
                                continue;
                            }
                            if (tagResources.get(0).getFlag() == 2 && !tagResources.get(0).getFileName().contains("/")) {
                                continue;
                            }
                            attrFlag = 0;
                            MediaUploadingService.startUpload(this, (ArrayList<VideoInfo>) tagResources);
                        }
                    }
                if (attrFlag == 1) {
                    mPresenter.createRoute();
                } else {
                    // With uploads pending, the upload service is enabled and started, the route
                    // DB id stored as the registered upload, this screen kept open while
                    // PageRequestHolder is posted, and a start toast shown. A later VideoInfo
                    // event with upload flag 2 re-runs this method.
                    RouteUploadService.uploadEnabled = true;
                    RouteUploadService.startUpload();
                    UserPrefs.setRouteDbId(mPresenter.getRouteCreateDBInfo().id);
                    finishOnUpload = false;
                    EventBus.getDefault().post(new PageRequestHolder());
                    AppUtils.showToastText("开始上传线路...");
                }
            }
        } catch (Exception e) {
            // Any failure, such as unparsable JSON or an empty resource list, closes the loading
            // dialog, shows an upload error and clears the stored route DB id, which lets
            // showMoreMenu offer upload again.
            dismissLoadingDialog();
            AppUtils.showToastText("上传出现异常");
            UserPrefs.setRouteDbId(0);
        }
    }

    //上传线路,上传线路图片
    private void uploadCoverOrRoute() {
        // Cover first, then tags: a local cover path is uploaded as a one-item list and its result
        // comes back as a type-3 VideoInfo event that calls updateCoverAndUpload; an empty or
        // remote cover goes straight to startUpload.
        if (!canAutoLogin()) {
            LoginActivity.start(RouteDetailActivity.this);
            return;
        }
        //检查图片，如果线路图片未上传，先上传线路的图片
        RouteLineReq req = GsonUtils.fromJson3(mPresenter.getRouteCreateDBInfo().req, RouteLineReq.class);
        if (!TextUtils.isEmpty(req.coverImgUrl)) {
            //线路的轨迹图片
            if (!req.coverImgUrl.startsWith("http")) {
                VideoInfo videoInfo = new VideoInfo();
                // Type 3 is what onEvent(VideoInfo) filters on, so this item's result returns
                // there; file name and local path both hold the local file path.
                videoInfo.setFlag(1);
                videoInfo.setFileName(req.coverImgUrl);
                videoInfo.setLocalPath(req.coverImgUrl);
                videoInfo.setType(3);
                ArrayList<VideoInfo> list = new ArrayList<>();
                list.add(videoInfo);
                MediaUploadingService.startUpload(this, list);
            } else {
                //直接上传标记点
                startUpload();
            }
        } else {
            //直接上传标记点
            startUpload();
        }
    }

    //更新线路的轨迹图片并开始上传
    private void updateCoverAndUpload(VideoInfo info) {
        // Reads the route record again by the presenter's id, writes the uploaded name as cover
        // into both the stored JSON and the in-memory request, stamps the update time and
        // continues with startUpload. A request that parses to null stops the flow here.
        Long id = mPresenter.getRouteCreateDBInfo().id;
        RouteCreateDBInfo dbInfo = SQLite.select()
                .from(RouteCreateDBInfo.class)
                .where(RouteCreateDBInfoTable.idProperty.eq(id)).querySingle();
        RouteLineReq req = GsonUtils.fromJson3(dbInfo.req, RouteLineReq.class);
        if (req != null) {
            req.coverImgUrl = info.getFileName();
            mPresenter.getRouteLineReq().coverImgUrl = info.getFileName();
            dbInfo.req = GsonUtils.toJson3(req);
            dbInfo.updataTime=System.currentTimeMillis();
            dbInfo.update();
            startUpload();
        }
    }

    //线路详情界面展示的tag的list样式
    private void showTagList(List<RouteTag> list) {
        // Plain tag list, used when every tag has a style.
        BindingRecyclerAdapter<RouteTag> RouteTagAdapter = new BindingRecyclerAdapter<>(R.layout.item_route_tag, 2, list);
        rvRouteTagList.setLayoutManager(new LinearLayoutManager(this));
        rvRouteTagList.setAdapter(RouteTagAdapter);
        rvRouteTagList.addItemDecoration(new RecyclerDivider(this, R.dimen.space_2px, R.color.common_divide_grey));
        RouteTagAdapter.setOnItemClickListener((view, position) -> {
            // The detail screen is started first and the route plus the tapped tag are posted
            // sticky, so it still gets them when it registers.
            startActivity(new Intent(this, TagDetailActiivty.class));
            EventBus.getDefault().postSticky(new RouteHolder(mPresenter.getRouteLineReq(), list.get(position)));
            if (routeType == 1) {
                StatisticsTracker.onEvent("route_local_tag_detail_PE");
            }
        });
    }

    private PolylineOptions getTagPolylineOptions() {
        // Textured style for the location line; a fresh options object is built each time because
        // every polyline adds its own points to it.
        return new PolylineOptions()
                .setUseTexture(true)
                .setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.ic_route_poly));
    }

    private PolylineOptions getRoutePolylineOptions() {
        // Textured style for the route track lines in showPath and showRouteLine.
        return new PolylineOptions()
                .setUseTexture(true)
                .setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.route_texture));
    }


    private void setupMap() {
        //设置为卫星图
        aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
        UiSettings uiSettings = aMap.getUiSettings();
        //设置地图放大缩小控件是否显示
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setScaleControlsEnabled(true);
    }


    private void playSound() {
        // A tap while a sound plays only stops it, so the same control toggles play and stop.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            stopPlayback();
            return;
        }
        try {
            mediaPlayer = new MediaPlayer();
            // A name without http is a local recording that must exist on disk. A remote name on a
            // local route (type 1 in the intent) plays the downloaded copy at getLocalPath, while
            // other routes stream the URL. Preparation is asynchronous and ends in onPrepared.
            if (!currentResource.getFileName().startsWith("http")) {
                File file = new File(currentResource.getFileName());
                if (!file.exists()) {
                    AppUtils.showToastText("当前文件不存在！");
                    return;
                }
                mediaPlayer.setDataSource(file.getPath());
            } else {
                Intent intent = getIntent();
                if (intent.getIntExtra("INTENT_KEY_ROUTE_TYPE", 0) == 1) {
                    File cacheForDir = new File(currentResource.getLocalPath());
                    if (!cacheForDir.exists()) {
                        AppUtils.showToastText("当前文件不存在！");
                        return;
                    }
                    mediaPlayer.setDataSource(cacheForDir.getPath());
                } else {
                    mediaPlayer.setDataSource(currentResource.getFileName());
                }
            }
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // A failing data source, such as an unreadable path, is printed and leaves no sound
            // playing.
            e.printStackTrace();
        }
    }

    private void captureMapScreenshot() {
        // The screenshot result is delivered to RouteMapScreenShotListener.
        aMap.getMapScreenShot(new RouteMapScreenShotListener(this));
    }

    //分享路线
    private void shareRoute() {
        // Shares only a loaded request with a non-empty name. The bundle carries a type code, the
        // route id, the name, the remark or a default slogan when it is empty, and an image
        // address; the dialog gets the share URL built from the route id and a title prefixed to
        // the route name.
        RouteLineReq req= mPresenter.getRouteLineReq();
        if (req!=null){
            if (!TextUtils.isEmpty(req.motionName)){
                String motionName=req.motionName;
                HashMap<String, Object> items = new HashMap<>();
                SerializableHashMap serializableHashMap = new SerializableHashMap();
                items.put("type", 1102);
                items.put("id", req.id);
                items.put("motionName",motionName);
                if (!TextUtils.isEmpty(req.remark)){
                    items.put("remark",req.remark);
                }else {
                    items.put("remark","途行者让你有个侠客梦,更多越野轨迹，为您探路而行!!!");
                }
                items.put("imgURl", "https://share-images.example/appimg/motionshare.jpg");
                serializableHashMap.setMap(items);
                Bundle bundle = new Bundle();
                bundle.putSerializable("shareInfo", serializableHashMap);
                new CommonShareDialog(this)
                        .setShareInfoWithBundle(1, ApiEndpoints.MotionShareUrl + req.id, "轨迹分享 - " + req.motionName, req.remark, req.coverImgUrl, bundle)
                        .show();
            }
        }
    }

    //检查GPS是否打开
    private void checkGps() {
        // Returns at once when the GPS provider is enabled; otherwise a confirm dialog asks to
        // turn it on, handled by LocationSettingsSubmitListener.
        LocationManager alm = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        if (alm != null && alm.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)) {
            return;
        }
        //提示用户去打开
        DoneRightDialog doneRightDialog = new DoneRightDialog(this, "未打开gps定位,可能会导致定位结果有偏差,是否立即打开？", new LocationSettingsSubmitListener(this));
        // A dialog cannot be shown on a finishing or destroyed activity's window, so it is skipped
        // then.
        if (!isFinishing() && !isDestroyed()) {
            doneRightDialog.getDialog().show();
        }
    }

    private void toggleNavigation() {
        // The prompt asks to start located navigation, or to stop it when isLocating is already
        // true; RouteDetailLocationListener acts on the answer.
        String title = "是否打开定位开始导航?";
        if (isLocating) {
            title = "你当前正在定位导航,是否确认关闭?";
        }
        DoneRightDialog doneRightDialog = new DoneRightDialog(this, title, new RouteDetailLocationListener(this));
        doneRightDialog.getDialog().show();
    }

    /**
     * Holds the resource list of the tag startUpload examined last; only that loop assigns it.
     */
    public List<VideoInfo> tagResources;

    @Override
    public void setDownloading(boolean loading) {
        if (loading) {
            if (!mPresenter.getRouteLineReq().listMotiontagInfo.isEmpty()) {
                int ifIsDower = 0;
                int ifIsDower2 = 0;
                for (RouteTag tag : mPresenter.getRouteLineReq().listMotiontagInfo) {
                    if (tag.listMotionTagResource != null &&
                            !tag.listMotionTagResource.isEmpty() &&
                            !tag.listMotionTagResource.get(0).isDownload()) {
                        switch (tag.listMotionTagResource.get(0).getFlag()) {
                            case 0:
                                //文本
                                tag.listMotionTagResource.get(0).setDownload(true);
                                tag.listMotionTagResource.get(0).setType(2);
                                ifIsDower++;
                                break;
                            case 1:
                                //图片
                                mPresenter.downLoadImage(tag.listMotionTagResource.get(0), "");
                                return;
                            case 2:
                                //视频
                                currentVideo = tag.listMotionTagResource.get(0);
                                currentVideo.setType(2);
                                mPresenter.getPlayVideoInfo(currentVideo);
                                return;
                            case 3:
                                //音频
                                String url = tag.listMotionTagResource.get(0).getFileName();
                                // Sound files keep the URL's last segment, slash included, as name
                                // (a URL ending in a/b.amr gives /b.amr, which File(dir, name)
                                // places inside dir); a URL without a slash gets a timestamp name.
                                // External storage is used when mounted, else the cache dir, and a
                                // URL already being fetched is not requested again.
                                String name = System.currentTimeMillis() + ".amr";
                                int pos = url.lastIndexOf("/");
                                if (pos >= 0) {
                                    name = url.substring(pos, url.length());
                                }
                                File dir = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ?
                                        new File(AppFileHelper.getDownloadDir()) :
                                        this.getCacheDir();//选择文件存储地址
                                File savePath = new File(dir, name);
                                currentVideo = tag.listMotionTagResource.get(0);
                                currentVideo.setType(2);
                                if (!DownloadHelper.isDownloading(url)) {
                                    DownloadHelper.download(url, savePath.getAbsolutePath())
                                            .subscribeOn(Schedulers.io())
                                            .subscribe(new RouteDownloadSubscriber(this, savePath));
                                }
                                return;
                        }
                    } else {
                        // A tag with no resources ends the walk with the success message at once,
                        // without looking at later tags.
                        if (tag.listMotionTagResource == null || tag.listMotionTagResource.isEmpty()) {
                            setLoadingMessage(true, "");
                            return;
                        }
                    }
                    if (tag.listMotionTagResource != null &&
                            !tag.listMotionTagResource.isEmpty() &&
                            tag.listMotionTagResource.get(0).isDownload()
                    ) {
                        ifIsDower2++;
                    }
                }

                // ifIsDower counts text resources marked in this call, ifIsDower2 every tag whose
                // first resource is now downloaded, text included. Success when either equals the
                // tag count: three text tags give 3 and 3, while an image done earlier plus one
                // text tag give 1 and 2 out of 2.
                if (ifIsDower == mPresenter.getRouteLineReq().listMotiontagInfo.size()) {
                    setLoadingMessage(true, "");
                } else if (ifIsDower2 == mPresenter.getRouteLineReq().listMotiontagInfo.size()) {
                    setLoadingMessage(true, "");
                }
            } else {
                // A route without tags has nothing to fetch and reports success.
                setLoadingMessage(true, "");
            }
        } else {
            // false reports failure, which also deletes the download record.
            setLoadingMessage(false, "");
        }
    }

    @Override
    public void setLoading(boolean isLoading) {

    }

    @Subscribe
    public void onEvent(PageRequestHolder holder) {
        // Closes the screen on an upload page request unless startUpload or a RouteIdEvent cleared
        // finishOnUpload first.
        if (finishOnUpload) {
            finish();
        }
    }

    //点击了播放语音按钮
    @Subscribe
    public void onEvent(RouteTagEvent event) {
        // The tag's first resource becomes current and its length is taken. Another index stops
        // the running sound first, while the same index lets playSound toggle it off: with index 2
        // playing, tapping 2 stops it, tapping 4 stops 2 and starts 4.
        currentResource = event.tag.listMotionTagResource.get(0);
        soundLength = currentResource.getLength();
        if (playingRouteIndex != -1 && playingRouteIndex != event.index) {
            //停止当前播放的
            stopPlayback();
        }
        playingRouteIndex = event.index;
        playSound();
    }


    private void showTagPanel(RouteTag tag) {
        // Collapses the sheet, swaps to the tag panel, shows the navigation button and fills the
        // tag fields, then expands the sheet 200 ms later on the main thread, after the collapse
        // and content change.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        llRouteDeatilBottomLayout.setVisibility(View.GONE);
        llRouteTagBottomLayout.setVisibility(View.VISIBLE);
        llroute_navigationImage.setVisibility(View.VISIBLE);
        showTagInfo(tag);
        Observable.timer(200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(t
                -> bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED));
    }

    @Override
    public void setLoadingMessage(boolean success, String msg) {
        // Closes the loading dialog in both cases. Failure re-shows the download entry, appends
        // msg to the failure toast and deletes the presenter's download record.
        dismissLoadingDialog();
        if (success) {
            AppUtils.showToastText("下载成功");
        } else {
            tvDownload.setVisibility(View.VISIBLE);
            AppUtils.showToastText("下载失败" + msg);
            mPresenter.getLoadRouteCreateDBInfo().delete();
        }
    }

    //通过线路id启动线路详情
    public static void startRouteDetail(Activity context, int routeId, String routeName) {
        // Builds an id-based intent with a name extra; single-top lets a relaunch reuse this
        // screen when it is already on top.
        Intent intent = new Intent(context, RouteDetailActivity.class);
        intent.putExtra("INTENT_KEY_ROUTE_ID", routeId);
        intent.putExtra("INTENT_KEY_ROUTE_NAME", routeName);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    public static void start(Activity context, int routeId, String routeName) {
        // Builds the same intent as startRouteDetail.
        Intent intent = new Intent(context, RouteDetailActivity.class);
        intent.putExtra("INTENT_KEY_ROUTE_ID", routeId);
        intent.putExtra("INTENT_KEY_ROUTE_NAME", routeName);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    //展示线路标记详情
    private void showTagInfo(RouteTag tag) {
        // Marks the tag panel as shown and puts the tag name in the title. Coordinates print with
        // six decimals, so 30.1234567 shows as 30.123457. The presenter gets the tag through
        // setTagImageList before the adapter is filled.
        isTagDetailShown = true;
        showToast(tag.tagName);
        tvTagContent.setText(tag.remark);
        tvTagLat.setText(String.format("%.6f", tag.lat));
        tvTagLng.setText(String.format("%.6f", tag.lng));
        //处理详情里的内容
        mPresenter.setTagImageList(tag);

        // Start and end markers carry tags with newTagStyle 1 or 2; each gets one placeholder
        // resource with flag 4 or 5, replacing any earlier list, and updateTagIcon later picks
        // their icons by that flag. Other tags pass their own resources and the route name, which
        // needs a loaded RouteLineReq.
        if (tag.newTagStyle == 1 || tag.newTagStyle == 2) {
            tag.listMotionTagResource = new ArrayList<>();
            VideoInfo info = new VideoInfo();
            info.setFlag(tag.newTagStyle == 1 ? 4 : 5);
            tag.listMotionTagResource.add(info);
            resAdapter.setData(tag.listMotionTagResource, mPresenter.getRouteLineReq() != null ? mPresenter.getRouteLineReq().listMotiontagInfo : null, "", tag.newTagStyle == 1 ? 4 : 5);
        } else {
            resAdapter.setData(tag.listMotionTagResource, mPresenter.getRouteLineReq() != null ? mPresenter.getRouteLineReq().listMotiontagInfo : null, mPresenter.getRouteLineReq().motionName, 0);
        }
        // The remark view keeps its previous text when the tag has no resources.
        if (tag.listMotionTagResource != null && !tag.listMotionTagResource.isEmpty()) {
            tvResRemark.setText(tag.listMotionTagResource.get(0).getDescription());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RouteIdEvent event) {
        // Runs on the main thread. A positive id reopens the screen by that id after finishing
        // this one, with finishOnUpload cleared first; zero or less closes the loading dialog with
        // an upload failure toast.
        if (event.routeId > 0) {
            finishOnUpload = false;
            finish();
            startRouteDetail(RouteDetailActivity.this, event.routeId, null);
        } else {
            dismissLoadingDialog();
            AppUtils.showToastText("上传失败");
        }
    }

    public static void startLocalRouteDetail(Activity content, int routeType, long localListPosition) {
        // Local launch with list position and route type and no id; initData sends type 1 to
        // getRouteLocalDetail.
        Intent intent = new Intent(content, RouteDetailActivity.class);
        intent.putExtra("route_local_list_position", localListPosition);
        intent.putExtra("INTENT_KEY_ROUTE_TYPE", routeType);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        content.startActivity(intent);
    }

    public static void startRouteDetailWithIntent(Activity activity, Intent intent) {
        // Reuses the caller's intent and extras; without a position or id in it, initData sends
        // the whole intent to getOtherRouteDetail.
        intent.setClass(activity, RouteDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }


    @Subscribe
    public void onEvent(VideoInfo info) {
        // Only type 3 results, as set for the cover in uploadCoverOrRoute, are handled. Upload
        // flag 1 continues with the cover, flag 2 re-runs startUpload, other flags do nothing;
        // each is dropped when TimeUtil reports a repeat within 200 ms, so a burst of results
        // leads to one step.
        if (info.getType() != 3){
            return;
        }
        switch (info.getUploadFlag()) {
            case 1:
                if(TimeUtil.isRouteFastDoubleClick(200)){
                    return;
                }
                updateCoverAndUpload(info);
                break;
            case 2:
                if(TimeUtil.isRouteFastDoubleClick(200)){
                    return;
                }
                startUpload();
                break;
        }
    }

    public static Boolean checkLocationPermission(Boolean granted) {
        // Used as an Rx filter: a denial shows a toast and returns false, dropping the event; a
        // grant passes through.
        if (!granted) {
            AppUtils.showToast("请打开定位权限后再使用轨迹导航功能!");
        }
        return granted;
    }


    private void updateTagIcon(RouteTag tag, int i, boolean flag) {
        // Sets a marker's large (flag true) or normal icon. With a resource, its flag 0 to 5 picks
        // the text, photo, video, sound, start or end icon. Without one, index 0 and 1 are treated
        // as start and end: highlighting index 1 gives marker 0 the normal start icon and marker 1
        // the large end icon. Start and end tags have no resource until showTagInfo adds their
        // placeholder, so until then they take this index path.
        if (flag) {
            if (tag != null &&
                    tag.listMotionTagResource != null &&
                    !tag.listMotionTagResource.isEmpty()
            ) {
                switch (tag.listMotionTagResource.get(0).getFlag()) {
                    case 0:
                        mapMarkers.get(i).setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_big_text_tag));
                        break;
                    case 1:
                        mapMarkers.get(i).setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_big_photo_tag));
                        break;
                    case 2:
                        mapMarkers.get(i).setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_big_video_tag));
                        break;
                    case 3:
                        mapMarkers.get(i).setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_big_sound_tag));
                        break;
                    case 4:
                        mapMarkers.get(i).setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_big_strat_tag));
                        break;
                    case 5:
                        mapMarkers.get(i).setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_big_end_tag));
                        break;
                }
            } else {
                if (i == 0) {
                    mapMarkers.get(0).setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_big_strat_tag));
                    if (mapMarkers.size() > 1) {
                        mapMarkers.get(1).setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_route_stop));
                    }
                } else if (i == 1) {
                    mapMarkers.get(0).setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_route_start));
                    mapMarkers.get(1).setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_big_end_tag));
                }
            }

        } else {
            if (tag != null &&
                    tag.listMotionTagResource != null &&
                    !tag.listMotionTagResource.isEmpty()
            ) {
                switch (tag.listMotionTagResource.get(0).getFlag()) {
                    case 0:
                        mapMarkers.get(i).setIcon(BitmapDescriptorFactory.fromResource(R.drawable.text_tag));
                        break;
                    case 1:
                        mapMarkers.get(i).setIcon(BitmapDescriptorFactory.fromResource(R.drawable.photo_tag));
                        break;
                    case 2:
                        mapMarkers.get(i).setIcon(BitmapDescriptorFactory.fromResource(R.drawable.video_tag));
                        break;
                    case 3:
                        mapMarkers.get(i).setIcon(BitmapDescriptorFactory.fromResource(R.drawable.sound_tag));
                        break;
                    case 4:
                        mapMarkers.get(i).setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_route_start));
                        break;
                    case 5:
                        mapMarkers.get(i).setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_route_stop));
                        break;
                }
            } else {
                if (i == 0) {
                    mapMarkers.get(0).setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_route_start));
                } else if (i == 1) {
                    mapMarkers.get(1).setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_route_stop));
                }
            }

        }

    }

    private void highlightMarker(Marker marker) {
        // Re-reads the on-screen markers so indexes match the current map. A null marker resets
        // all to normal icons; otherwise the marker whose attached object is the same instance as
        // the tapped one's is enlarged and all others shrink.
        mapMarkers = aMap.getMapScreenMarkers();
        if (mapMarkers != null && !mapMarkers.isEmpty()) {
            for (int i = 0; i < mapMarkers.size(); i++) {
                if (marker == null) {
                    updateTagIcon((RouteTag) mapMarkers.get(i).getObject(), i, false);
                } else {
                    if (marker.getObject() == mapMarkers.get(i).getObject()) {
                        updateTagIcon((RouteTag) mapMarkers.get(i).getObject(), i, true);
                    } else {
                        updateTagIcon((RouteTag) mapMarkers.get(i).getObject(), i, false);
                    }
                }
            }
        }
    }

    @Override
    public void showPath(boolean result, List<LatLng> list) {
        // Draws a route given as a plain point list. A failed load shows an error, an empty list
        // draws nothing, and the loading dialog closes in every case.
        if (!result) {
            AppUtils.showToastText("加载文件失败");
        } else {
            if (list == null || list.isEmpty()) {
            } else {
                // Removes repeated points in place, keeping first occurrences in order: [A, B, B,
                // C, A] becomes [A, B, C]. The caller's list changes too.
                LinkedHashSet<LatLng> lhs = new LinkedHashSet<>(list.size());
                lhs.addAll(list);
                list.clear();
                list.addAll(lhs);
                Bitmap startBitmap = ImageUtils.scaleBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_route_start), AppUtils.dpToPx(27), AppUtils.dpToPx(33));
                MarkerOptions startMarkerOption = new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromBitmap(startBitmap))
                        .position(list.get(0));
                startMarkerOption.setFlat(false);
                Bitmap startStopBitmap = ImageUtils.scaleBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_route_stop), AppUtils.dpToPx(27), AppUtils.dpToPxWithContext(this, 33));
                MarkerOptions endMarkerOption = new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromBitmap(startStopBitmap))
                        .position(list.get(list.size() - 1));
                endMarkerOption.setFlat(false);
                Marker marker = aMap.addMarker(startMarkerOption);
                // Start and end markers carry synthetic tags with newTagStyle 1 and 2, so tapping
                // them opens the tag panel with a start or end placeholder.
                RouteTag tag = new RouteTag(list.get(0));
                tag.newTagStyle = 1;
                marker.setClickable(true);
                marker.setObject(tag);
                Marker marker2 = aMap.addMarker(endMarkerOption);
                tag = new RouteTag(list.get(list.size() - 1));
                tag.newTagStyle = 2;
                marker2.setClickable(true);
                marker2.setObject(tag);
                mvMapper.setVisibility(View.VISIBLE);
                llRouteBottomSheetBehavior.setVisibility(View.VISIBLE);
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                //填充地图可视区域线路
                double lineLength = 0;
                for (LatLng p : list) {
                    builder.include(p);
                }

                // Length is the sum of straight distances between neighbouring points in metres,
                // shown in kilometres with two decimals: 1234.5 m gives 1.23.
                for (int i = 1; i < list.size(); i++) {
                    lineLength += AMapUtils.calculateLineDistance(list.get(i - 1), list.get(i));
                }

                //这里设置好线段长度
                tvRouteLength.setText(String.format("%.2f", lineLength / 1000));// 保留小数点后两位
                Polyline polyline = aMap.addPolyline(getRoutePolylineOptions()
                        .addAll(list)
                        .geodesic(true)
                        .width(AppUtils.dpToPx(18))
                        .color(ResourcesCompat.getColor(getResources(), R.color.green_4cce92, null)));
                polyline.setZIndex(1);
                // Fits the whole track with 30, 30, 45 and 15 dp of padding on the left, right,
                // top and bottom.
                aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(),
                        AppUtils.dpToPx(30),
                        AppUtils.dpToPx(30),
                        AppUtils.dpToPx(45),
                        AppUtils.dpToPx(15)));
            }
        }
        dismissLoadingDialog();
    }

    @Override
    public void showToast(String toast) {
        if (!TextUtils.isEmpty(toast)) {
            tvRouteName.setText(toast);
        }
    }

    //展示线路
    @Override
    public void showRouteLine(boolean result, RouteLineReq req) {
        // Failure hides the sheet only on the first load and shows a network toast; a null request
        // hides both map and sheet. Otherwise markers, summary, track lines and tag markers are
        // drawn and the camera fits the track points. The loading dialog closes in each case.
        if (!result) {
            if (isFirstLoad) {
                llRouteBottomSheetBehavior.setVisibility(View.GONE);
            }
            AppUtils.showToastResId(R.string.network_is_not_available);
        } else {
            if (req != null) {
                Bitmap startBitmap = ImageUtils.scaleBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_route_start), AppUtils.dpToPxWithContext(this, 27), AppUtils.dpToPxWithContext(this, 33));
                MarkerOptions startMarkerOption = new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromBitmap(startBitmap))
                        .position(new LatLng(req.startLat, req.startLng));
                startMarkerOption.setFlat(false);
                Bitmap endBitmap = ImageUtils.scaleBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_route_stop), AppUtils.dpToPxWithContext(this, 27), AppUtils.dpToPxWithContext(this, 33));
                MarkerOptions endMarkerOption = new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromBitmap(endBitmap))
                        .position(new LatLng(req.endLat, req.endLng));
                endMarkerOption.setFlat(false);
                Marker marker = aMap.addMarker(startMarkerOption);
                // As in showPath, the start and end markers carry synthetic tags with newTagStyle
                // 1 and 2.
                RouteTag tag = new RouteTag(new LatLng(req.startLat, req.startLng));
                tag.newTagStyle = 1;
                marker.setClickable(true);
                marker.setObject(tag);
                Marker marker2 = aMap.addMarker(endMarkerOption);
                tag = new RouteTag(new LatLng(req.endLat, req.endLng));
                tag.newTagStyle = 2;
                marker2.setClickable(true);
                marker2.setObject(tag);
                mvMapper.setVisibility(View.VISIBLE);
                llRouteBottomSheetBehavior.setVisibility(View.VISIBLE);
                isFirstLoad = false;
                //设置线路信息
                showRouteInfo(req);
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                // The presenter prunes duplicate data in the request before its tracks are drawn.
                mPresenter.removeDoubleData(req);
                RoutePoint.Point nPoint = null;
                //绘制轨迹线
                for (RoutePoint routePoint : req.listMotiontrackInfo) {
                    if (routePoint != null && !TextUtils.isEmpty(routePoint.lngLat)) {
                        //解析线路
                        List<RoutePoint.Point> points = GsonUtils.fromJson2(routePoint.lngLat, new RouteDetailPointsTypeToken(this).getType());
                        if (points == null || points.isEmpty()) {
                            continue;
                        }
                        // Consecutive tracks are joined by a thin dotted line from the previous
                        // track's last point to this track's first. It is drawn only when that
                        // last point differs from the route end in both latitude and longitude and
                        // the first point differs from the route start in both; nPoint is null for
                        // the first drawn track, so that one gets no connector.
                        if (null != nPoint && nPoint.lat != req.endLat && nPoint.lng != req.endLng) {
                            //将线与线连起来,拿最后一个点和下一个线的第一个点连起来
                            RoutePoint.Point point = points.get(0);
                            if (point != null && point.lat != req.startLat && point.lng != req.startLng) {
                                Polyline polyline = aMap.addPolyline(new PolylineOptions()
                                        .setDottedLine(true)
                                        .add(new LatLng(nPoint.lat, nPoint.lng))
                                        .add(new LatLng(point.lat, point.lng))
                                        .geodesic(true)
                                        .width(AppUtils.dpToPxWithContext(this, 6))
                                        .color(ResourcesCompat.getColor(getResources(), R.color.green_4cce92, null))
                                        .zIndex(0));
                                polyline.setZIndex(1);
                            }
                        }
                        // Each track becomes its own textured line, and only track points extend
                        // the camera bounds.
                        nPoint = points.get(points.size() - 1);
                        List<LatLng> latLngList = new ArrayList<>();
                        for (RoutePoint.Point point : points) {
                            LatLng latLng = new LatLng(point.lat, point.lng);
                            latLngList.add(latLng);
                            builder.include(latLng);
                        }
                        Polyline polyline = aMap.addPolyline(getRoutePolylineOptions()
                                .addAll(latLngList)
                                .geodesic(true)
                                .width(AppUtils.dpToPxWithContext(this, 18))
                                .color(ResourcesCompat.getColor(getResources(), R.color.green_4cce92, null)));
                        polyline.setZIndex(1);
                    }
                }
                // 遍历标记点添加到地图
                for (RouteTag routeTag : req.listMotiontagInfo) {
                    // A tag without a style counts as legacy and switches the list below to the
                    // multi-type adapter.
                    if (routeTag.tagStyle == null || routeTag.tagStyle.isEmpty()) {
                        hasLegacyTags = true;
                    }
                    addTagMarker(routeTag);
                }

                if (hasLegacyTags) {
                    setupTagAdapter(req.listMotiontagInfo, req.motionName);
                } else {
                    showTagList(req.listMotiontagInfo);
                }
                // The title is set again here, even to an empty name, which showToast would have
                // skipped.
                tvRouteName.setText(req.motionName);
                aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(),
                        AppUtils.dpToPx(30),
                        AppUtils.dpToPx(30),
                        AppUtils.dpToPx(45),
                        AppUtils.dpToPx(15)));
            } else {
                mvMapper.setVisibility(View.GONE);
                llRouteBottomSheetBehavior.setVisibility(View.GONE);
            }
        }
        dismissLoadingDialog();
    }


    private void addTagMarker(RouteTag routeTag) {
        // The style picks one of five icons, an unknown style taking the first; a resource flag of
        // 0 to 3 then overrides it with a content icon. A tag with neither keeps the map's default
        // marker. The tag is attached so taps reach showTagPanel.
        MarkerOptions endMarkerOption = new MarkerOptions();
        endMarkerOption.position(new LatLng(routeTag.lat, routeTag.lng));
        if(routeTag.tagStyle!=null){
            //样式类型(路点:route_p0...route_p4)
            switch (routeTag.tagStyle){
                case "route_p0":
                    endMarkerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_route_tag1));
                    break;
                case "route_p1":
                    endMarkerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_route_tag2));
                    break;
                case "route_p2":
                    endMarkerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_route_tag3));
                    break;
                case "route_p3":
                    endMarkerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_route_tag4));
                    break;
                case "route_p4":
                    endMarkerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_route_tag5));
                    break;
                default:
                    endMarkerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_route_tag1));
                    break;

            }
        }
        if (routeTag.listMotionTagResource != null &&
                !routeTag.listMotionTagResource.isEmpty()
        ) {
            switch (routeTag.listMotionTagResource.get(0).getFlag()) {
                case 0:
                    endMarkerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.text_tag));
                    break;
                case 1:
                    endMarkerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.photo_tag));
                    break;
                case 2:
                    endMarkerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.video_tag));
                    break;
                case 3:
                    endMarkerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.sound_tag));
                    break;
            }
        }
        endMarkerOption.setFlat(false);
        Marker marker2 = aMap.addMarker(endMarkerOption);
        marker2.setClickable(true);
        marker2.setObject(routeTag);
    }


    private void showRouteInfo(RouteLineReq req) {
        // Skips a null request. Times are split at character 11: the first 11 go to the date view
        // and the rest to the time view, so a 19-character string gives 11 and 8; shorter strings
        // leave both views unchanged.
        if (req != null) {
            isTagDetailShown = false;
            showToast(req.motionName);
            tvRouteLength.setText(String.format("%s", req.lineLength));
            if (!TextUtils.isEmpty(req.durationTime)) {
                tvRouteDuration.setText(req.durationTime);
            }
            if (req.startTime != null && req.startTime.length() >= 11) {
                tvRouteStartTime.setText(req.startTime.substring(0, 11));
                tvRouteStartTimeOurs.setText(req.startTime.substring(11));
            }
            if (req.endTime != null && req.endTime.length() >= 11) {
                tvRouteEndTime.setText(req.endTime.substring(0, 11));
                tvRouteEndTimeOurs.setText(req.endTime.substring(11));
            }
            tvRouteSpeed.setText(String.format("%s", req.speed));
            tvRouteRemark.setText(req.remark);
            tvRouteTagCount.setText(String.valueOf(req.tagCount));
            tvRouteTrackCount.setText(String.valueOf(req.trackCount));
        }
    }

    @Override
    public void showAuthor(boolean result, VideoPlayerAuther auth) {
        // Failure closes the dialog and reports the download as failed; success stores the play
        // authorisation and starts the downloader, which reads it.
        if (!result) {
            dismissLoadingDialog();
            setLoadingMessage(false, "");
        } else {
            playerAuth = auth;
            prepareDownloader();
        }
    }

    private void setupTagAdapter(List<RouteTag> tagList, String motionName) {
        // One binder per tag, chosen by its first resource flag: 0 the text binder, 2 video, 3
        // sound, and 1 or any other value RouteNewListViewBinder. Every tag here needs at least
        // one resource, since the linker reads get(0). The sound binder is kept in soundBinder for
        // stopPlayback.
        boolean isLocal = (routeType == 1) ? true : false;
        multiTypeAdapter = new MultiTypeAdapter();
        soundBinder = new RouteSoundListViewBinder(this, tagList, motionName);
        multiTypeAdapter.setItems(tagList);
        multiTypeAdapter.register(RouteTag.class)
                .to(new RouteNewListViewBinder(this, tagList, motionName, isLocal),
                        new RouteTextListViewBinder(this, tagList, motionName),
                        soundBinder,
                        new RouteVideoListViewBinder(this, tagList, motionName))
                .withClassLinker((ClassLinker<RouteTag>) item -> {
                    if (item.listMotionTagResource.get(0).getFlag() == 0) {
                        return RouteTextListViewBinder.class;
                    } else if (item.listMotionTagResource.get(0).getFlag() == 1) {
                        return RouteNewListViewBinder.class;
                    } else if (item.listMotionTagResource.get(0).getFlag() == 2) {
                        return RouteVideoListViewBinder.class;
                    } else if (item.listMotionTagResource.get(0).getFlag() == 3) {
                        return RouteSoundListViewBinder.class;
                    }
                    return RouteNewListViewBinder.class;
                });
        rvRouteTagList.setLayoutManager(new LinearLayoutManager(this));
        rvRouteTagList.setAdapter(multiTypeAdapter);
        rvRouteTagList.addItemDecoration(new RecyclerDivider(this, R.dimen.space_20px, R.color.common_divide_grey));
    }

    private void rotateCompass(float rotateDegree) {
        // The compass turns opposite to the map bearing, so a bearing of 90 gives 270. The
        // animation starts from the last end angle, rotates about the view centre and keeps its
        // end state.
        float newRotation = 360 - rotateDegree;
        RotateAnimation animation = new RotateAnimation(
                compassRotation,
                newRotation,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f);
        animation.setFillAfter(true);
        mapCompasss.startAnimation(animation);
        compassRotation = newRotation;
    }

    // Static bridges to private steps, for the listener classes of this screen.
    public static void checkGpsEnabled(RouteDetailActivity activity) {
        activity.checkGps();
    }

    public static void rotateCompassFor(RouteDetailActivity activity, float rotateDegree) {
        activity.rotateCompass(rotateDegree);
    }

    public static void setSelectedMarker(RouteDetailActivity activity, Marker marker) {
        // A null marker resets every marker icon to normal size.
        activity.highlightMarker(marker);
    }

    public static void startUploadFlow(RouteDetailActivity activity) {
        // Runs the upload chain, which first checks that login can be restored.
        activity.startUpload();
    }
}
