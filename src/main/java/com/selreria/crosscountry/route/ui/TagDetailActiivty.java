/*
 * Shows one route tag on an AMap map. Once a sticky RouteHolder event arrives, it draws each track
 * of the route as a textured polyline and adds start, end and tag markers. It also fills the
 * title, coordinates, remark and resource grid from the tag. The MapView is created in onCreate
 * and is passed the resume, pause, low-memory and destroy callbacks. Clicks go through
 * onViewClicked, which opens a map-layer popup, a navigation-app popup or a bottom sheet of edit
 * actions. Static accessors let helper objects built with this activity read its map, popup and
 * tag and turn the compass image.
 */
package com.selreria.crosscountry.route.ui;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selreria.crosscountry.bean.RoutePoint;
import com.selreria.crosscountry.bean.RouteTag;
import com.selreria.crosscountry.bean.request.RouteLineReq;
import com.selreria.crosscountry.route.adapter.RouteResAdapter;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.selreria.crosscountry.wiget.MyGridView;
import common.mvp.BasePresenter;
import com.telbelix.MVPBaseActivity;
import com.yueyexia.app.R;

import app.statusbar.StatusBarUtils;
import app.util.AppUtils;
import app.http.GsonUtils;
import app.share.MapLayerPopup;
import app.model.RouteHolder;
import app.route.listener.TagDetailCameraListener;
import app.route.listener.TagDetailCameraMover;
import app.route.listener.TagDetailEmptySubmit;
import app.route.listener.TagDetailPointsTypeToken;
import app.route.listener.TagDetailMapChooserListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class TagDetailActiivty extends MVPBaseActivity<BasePresenter> {
    public AMap aMap;

    /**
     * Static bridge to the private rotateCompass, so helper objects that hold this activity can
     * turn the compass image.
     */
    public static void rotateCompass(TagDetailActiivty tagDetailActiivty, float rotateDegree) {
        tagDetailActiivty.rotateCompass(rotateDegree);
    }

    public static AMap getMap(TagDetailActiivty tagDetailActiivty) {
        return tagDetailActiivty.aMap;
    }

    /**
     * Reads the field live, so it returns null until showNavigation has run once.
     */
    public static PopupWindow getPopupWindow(TagDetailActiivty tagDetailActiivty) {
        return tagDetailActiivty.popupWindow;
    }

    /**
     * Returns null until onEvent has stored a tag.
     */
    public static RouteTag getRouteTag(TagDetailActiivty tagDetailActiivty) {
        return tagDetailActiivty.routeTag;
    }

    /**
     * Created on the first map-style click and reused after that.
     */
    public MapLayerPopup mapStyleDialog;
    /**
     * Created on the first showNavigation call and reused; its content view is replaced on each
     * call.
     */
    public PopupWindow popupWindow;
    @BindView(R.id.mapview_tag_detail)
    public MapView mvMapper;
    @BindView(R.id.tv_route_tag_title)
    public TextView tvRouteTagTitle;
    @BindView(R.id.tv_tag_lat)
    public TextView tvTagLat;
    @BindView(R.id.tv_tag_lng)
    public TextView tvTagLng;
    @BindView(R.id.tv_route_tag_remark)
    public TextView tvRouteTagRemark;
    @BindView(R.id.gridview_tag_video)
    public MyGridView gridviewTagVideo;
    @BindView(R.id.iv_map_compass)
    public ImageView mapCompasss;
    @BindView(R.id.iv_share)
    public ImageView ivShare;
    @BindView(R.id.iv_more)
    public ImageView ivMore;
    @BindView(R.id.iv_up_view)
    public ImageView ivUpView;

    /**
     * Angle in degrees the compass image was last animated to; the next rotation starts from it.
     */
    public float compassRotation = 0;
    public RouteTag routeTag;

    /**
     * One listener instance shared by all four buttons of the navigation popup.
     */
    public View.OnClickListener navigationClickListener = new TagDetailMapChooserListener(this);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        StatusBarUtils.setStatusBar(this);
        // mvMapper must already be bound here, so the base onCreate has to set the content view
        // and run the view binding before this line.
        mvMapper.onCreate(savedInstanceState);
        aMap = mvMapper.getMap();
        // Starts at zoom level 14 before any route data is known.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
        aMap.setOnCameraChangeListener(new TagDetailCameraListener(this));
        // Registration comes last because EventBus can deliver the sticky RouteHolder during
        // register, and onEvent draws on aMap, which must already be assigned.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mvMapper != null) {
            mvMapper.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mvMapper != null) {
            mvMapper.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // MapView needs the activity's lifecycle calls forwarded; the null check covers the field
        // having been cleared by the binding's unbind.
        if (mvMapper != null) {
            mvMapper.onDestroy();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_tag_detail;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mvMapper != null) {
            mvMapper.onLowMemory();
        }
    }

    /**
     * Share and more open the same edit prompt sheet; the map-style popup is built once and only
     * shown when it is not already on screen.
     */
    @OnClick({R.id.iv_back, R.id.iv_share, R.id.iv_more, R.id.iv_map_style_navigation, R.id.fab_route_navigation_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_more:
                showLoadPromptDialog();
                break;
            case R.id.iv_share:
                showLoadPromptDialog();
                break;
            case R.id.iv_map_style_navigation:
                if (mapStyleDialog == null)
                    mapStyleDialog = new MapLayerPopup(this, aMap);
                if (!mapStyleDialog.isShowing())
                    mapStyleDialog.show();
                break;
            case R.id.fab_route_navigation_image:
                showNavigation();
                break;
        }
    }

    /**
     * 显示导航选择
     */
    public void showNavigation() {
        if (popupWindow == null) {
            popupWindow = new PopupWindow(this);
        }
        // The window object is reused, but the layout is inflated anew on each call, so the
        // listener is attached to fresh views every time.
        View view = LayoutInflater.from(this).inflate(R.layout.map_navagation_sheet, null);
        TextView baiduBt = (TextView) view.findViewById(R.id.baidu_btn);
        TextView gaodeBt = (TextView) view.findViewById(R.id.gaode_btn);
        TextView tencentBt = (TextView) view.findViewById(R.id.tencent_btn);
        TextView clearBt = (TextView) view.findViewById(R.id.clear_btn);
        baiduBt.setOnClickListener(navigationClickListener);
        gaodeBt.setOnClickListener(navigationClickListener);
        clearBt.setOnClickListener(navigationClickListener);
        tencentBt.setOnClickListener(navigationClickListener);

        // 设置弹出窗体的View
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(view);
        // 设置弹出窗体的背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A non-null background together with outside-touchable and focusable lets a tap outside
        // or the back key close the popup.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Anchored to the decor view at the bottom edge with no offset, and full width from the
        // width set above.
        popupWindow.showAtLocation(getWindow().getDecorView(),
                Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sticky subscriber: it gets the last posted RouteHolder even if that was posted before this
     * activity registered. A holder missing its request or tag shows a toast and closes the
     * activity.
     */
    @Subscribe(sticky = true)
    public void onEvent(RouteHolder routeHolder) {
        RouteLineReq request = routeHolder.request;
        if (request != null && routeHolder.tag != null) {
            //绘制路线
            drawRoute(request);
            //显示 标注信息
            showTagInfo(routeHolder, routeHolder.tag);
            // Stored before the delayed camera step, which can reach the tag through getRouteTag.
            routeTag = routeHolder.tag;
            //显示标注物
            addTagMarker(routeTag);
            // Waits 200 ms on the main thread before handing off to TagDetailCameraMover;
            // bindToLifecycle ties the subscription to this activity's lifecycle.
            Observable.timer(200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(new TagDetailCameraMover(this));
        } else {
            AppUtils.showToast("没有获取到数据");
            finish();
        }
    }

    /**
     * 绘制路线
     */
    public void drawRoute(RouteLineReq request) {
        if (request == null) return;
        List<RoutePoint.Point> listPoint;
        // One polyline per track entry. Each entry's lngLat is JSON text parsed into a point list
        // through the type token. Entries that are null, have empty text, or parse to no points
        // are skipped without stopping the loop. Example: three entries where the second has empty
        // lngLat give two polylines.
        for (int i = 0, size = request.listMotiontrackInfo.size(); i < size; i++) {
            RoutePoint listMotiontrackInfo = request.listMotiontrackInfo.get(i);
            if (listMotiontrackInfo == null || TextUtils.isEmpty(listMotiontrackInfo.lngLat))
                continue;
            listPoint = (List<RoutePoint.Point>) GsonUtils.fromJson2(listMotiontrackInfo.lngLat, new TagDetailPointsTypeToken(this).getType());
            if (listPoint == null || listPoint.isEmpty())
                continue;
            RoutePoint.Point mPoint;
            List<LatLng> listLatLng = new ArrayList<>();
            for (int k = 0, m = listPoint.size(); k < m; k++) {
                mPoint = listPoint.get(k);
                // Point order is kept, and LatLng takes latitude first.
                listLatLng.add(new LatLng(mPoint.lat, mPoint.lng));
            }
            // Each line is drawn geodesic, 18 dp wide, in the route texture and at z-index 1.
            aMap.addPolyline(createPolylineOptions()
                    .addAll(listLatLng)
                    .geodesic(true)
                    .width(AppUtils.dpToPxWithContext(this, 18))
                    .color(ResourcesCompat.getColor(getResources(), R.color.green_4cce92, null)))
                    .setZIndex(1f);
        }
        // Start and end markers come from the request's own coordinates, not from parsed points,
        // so they are added even when every track was skipped.
        ArrayList<MarkerOptions> listOption = new ArrayList<>();
        MarkerOptions option = new MarkerOptions();
        option.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_route_start))
                .position(new LatLng(request.startLat, request.startLng));
        listOption.add(option);
        option = new MarkerOptions();
        option.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_route_stop))
                .position(new LatLng(request.endLat, request.endLng));
        listOption.add(option);
        aMap.addMarkers(listOption, true);

    }

    /**
     * Base options shared by every polyline drawRoute adds, carrying the route texture.
     */
    private PolylineOptions createPolylineOptions() {
        return new PolylineOptions()
                .setUseTexture(true)
                .setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.route_texture));
    }

    /**
     * 展示标注信息
     */
    private void showTagInfo(RouteHolder routeHolder, RouteTag routeTag) {
        // Only the first resource's flag is checked: any flag of 0 or more swaps the share button
        // image to more_icon, while a null or empty list leaves it as laid out.
        if (routeTag.listMotionTagResource != null && !routeTag.listMotionTagResource.isEmpty()) {
            if (routeTag.listMotionTagResource.get(0).getFlag() >= 0)
                ivShare.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.more_icon));
        }
        tvRouteTagTitle.setText(routeTag.tagName);
        tvTagLat.setText(String.format("N : %s", routeTag.lat));
        tvTagLng.setText(String.format("E : %s", routeTag.lng));
        tvRouteTagRemark.setText(routeTag.remark);
        // A new adapter is made on each call; setData gets the tag's resources, the request's
        // listMotiontagInfo, motionName and 0.
        RouteResAdapter resAdapter = new RouteResAdapter(this);
        gridviewTagVideo.setAdapter(resAdapter);
        resAdapter.setData(routeTag.listMotionTagResource, routeHolder.request != null ? routeHolder.request.listMotiontagInfo : null, routeHolder.request.motionName, 0);
    }

    /**
     * 显示标注物
     */
    private void addTagMarker(RouteTag routeTag) {
        // The icon is chosen in two passes. First, tagStyle picks one of five tag images, and an
        // unknown style falls back to the first. Then a first-resource flag of 0 to 3 overwrites
        // it with text_tag, photo_tag, video_tag or sound_tag. Example: style route_p2 with flag 1
        // ends with photo_tag, while the same style with flag 7 keeps icon_route_tag3. With a null
        // style and no matching flag, no icon is set.
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(new LatLng(routeTag.lat, routeTag.lng));
        if (routeTag.tagStyle != null) {
            switch (routeTag.tagStyle) {
                case "route_p0":
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_route_tag1));
                    break;
                case "route_p1":
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_route_tag2));
                    break;
                case "route_p2":
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_route_tag3));
                    break;
                case "route_p3":
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_route_tag4));
                    break;
                case "route_p4":
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_route_tag5));
                    break;
                default:
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_route_tag1));
                    break;
            }
        }
        if (routeTag.listMotionTagResource != null && !routeTag.listMotionTagResource.isEmpty()) {
            switch (routeTag.listMotionTagResource.get(0).getFlag()) {
                case 0:
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.text_tag));
                    break;
                case 1:
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.photo_tag));
                    break;
                case 2:
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.video_tag));
                    break;
                case 3:
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.sound_tag));
                    break;
            }
        }
        markerOptions.setFlat(false);
        Marker marker = aMap.addMarker(markerOptions);
        marker.setClickable(true);
        // Attaching the tag lets code that holds the marker get it back through getObject.
        marker.setObject(routeTag);


    }

    /**
     * A new bottom sheet is built on each call. Upload, edit and cancel only dismiss it; delete
     * dismisses it and then opens a confirmation dialog whose submit callback is
     * TagDetailEmptySubmit.
     */
    private void showLoadPromptDialog() {
        BottomSheetDialog editChooserDialog = new BottomSheetDialog(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_route_load_prompt, null);
        editChooserDialog.setContentView(contentView);
        contentView.findViewById(R.id.tv_upload).setOnClickListener(view -> {
            editChooserDialog.dismiss();
        });
        contentView.findViewById(R.id.tv_edit).setOnClickListener(view -> {
            editChooserDialog.dismiss();
        });
        contentView.findViewById(R.id.tv_dialog_delete).setOnClickListener(view -> {
            editChooserDialog.dismiss();
            new DoneRightDialog(this, "是否删除？", new TagDetailEmptySubmit(this))
                    .getDialog().show();
        });
        contentView.findViewById(R.id.tv_dialog_cancel).setOnClickListener(view -> {
            editChooserDialog.dismiss();
        });


        editChooserDialog.show();
    }

    /**
     * The given angle is mirrored by animating to 360 minus it, starting from the angle left by
     * the previous call; fill-after keeps the image at the end angle. Example: inputs 30 then 45
     * animate 0 to 330, then 330 to 315.
     */
    private void rotateCompass(float rotateDegree) {
        float toDegree = 360 - rotateDegree;
        RotateAnimation ra = new RotateAnimation(compassRotation, toDegree,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        ra.setFillAfter(true);
        mapCompasss.startAnimation(ra);
        compassRotation = toDegree;
    }

}
