/*
 * Shows a multi-day itinerary as markers and routes on a satellite map, with a horizontal day tab
 * strip and a per-day item list in a bottom sheet. initData sets up the map and both adapters. A
 * sticky ItineraryHolder event then fills this activity's shared state: dayItems per tab, plus
 * markers and polylines keyed by day number from 1, with tab 0 acting as the whole-trip overview.
 * Selecting a tab swaps the item list, route tags, polyline texture and marker backgrounds, then
 * refits the camera after a short delay. The map view's lifecycle calls are forwarded from the
 * matching activity callbacks.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.selreria.crosscountry.bean.ExerciseSchedulingDaysBean;
import com.selreria.crosscountry.bean.ExerciseSchedulingItemBean;
import com.selreria.crosscountry.bean.request.ExerciseCreateReq;
import com.selreria.crosscountry.exercise.adapter.viewBinder.SchedulingDayItemViewBinder;
import com.selreria.crosscountry.exercise.adapter.viewBinder.SchedulingDayListViewbinder;
import com.selreria.crosscountry.utils.WrapperLinearLayoutManager;
import com.telbelix.MVPBaseActivity;
import com.yueyexia.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.statusbar.StatusBarUtils;
import common.mvp.BasePresenter;

import app.comment.CommonUtils;
import app.util.AppUtils;
import app.share.MapLayerPopup;
import app.exercise.model.ItineraryHolder;
import app.exercise.listener.RouteTagAdapter;
import app.exercise.listener.SchedulingSheetCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The event handler uses map and the adapters, so initData must have run before a sticky
 * ItineraryHolder is delivered.
 */
public class SchedulingPreviewActivity extends MVPBaseActivity<BasePresenter> {
    @BindView(R.id.mapView)
    public MapView mapView;
    @BindView(R.id.root_view)
    public CoordinatorLayout rootView;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.iv_map_style_satellite)
    public ImageView ivMapStyleSatellite;
    @BindView(R.id.rv_scheduling_day_list)
    public RecyclerView rvSchedulingDayList;
    @BindView(R.id.rv_day_scheduling)
    public RecyclerView rvDayScheduling;
    @BindView(R.id.ll_route_bottom_sheet_behavior)
    public NestedScrollView llRouteBottomSheetBehavior;
    @BindView(R.id.tv_scheduling_time)
    public TextView tvSchedulingTime;
    @BindView(R.id.ll_scheduling_time)
    public LinearLayout llSchedulingTime;
    @BindView(R.id.flow_scheduling_route)
    public TagFlowLayout flowSchedulingRoute;
    @BindView(R.id.tv_scheduling_empty_route)
    public TextView tvSchedulingEmptyRoute;
    @BindView(R.id.ll_scheduling_route)
    public LinearLayout llSchedulingRoute;
    @BindView(R.id.my_location)
    public ImageButton myLocation;
    @BindView(R.id.iv_behavior_state)
    public ImageButton ivBehaviorState;
    @BindView(R.id.rl_map_container)
    public RelativeLayout rlMapContainer;

    /**
     * Taken from mapView in initData; every map call in this class depends on it.
     */
    public AMap map;
    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * Set to expanded in initListener; the same instance is handed to SchedulingSheetCallback.
     */
    public int bottomSheetState;
    public MultiTypeAdapter dayListAdapter = new MultiTypeAdapter();
    public MultiTypeAdapter itemAdapter = new MultiTypeAdapter();
    /**
     * Source itinerary from the last handled event; showDayRoute reads its route, day count and
     * days.
     */
    public ExerciseCreateReq.Itnerary itinerary;
    /**
     * Index 0 is the overview tab and holds the empty list created before the day loop; index d
     * holds day d's flag 1 and flag 2 items. With 3 days the size is 4.
     */
    public List<List<ExerciseSchedulingItemBean>> dayItems;
    /**
     * Keyed by day number (1..n), with an entry only for days that produced at least one point. A
     * lookup for 0 therefore returns null.
     */
    public SparseArray<Polyline> polylines = new SparseArray<>();
    /**
     * Keyed by day number (1..n), with an entry for every day even when its list is empty; each
     * Marker's object is its number as a String.
     */
    public SparseArray<List<Marker>> markers = new SparseArray<>();
    /**
     * Tab currently highlighted; 0 is the overview. fitCameraLater reads it when the timer fires,
     * not when it is scheduled.
     */
    public int selectedDay = 0;
    /**
     * Created on first use and reused afterwards.
     */
    public MapLayerPopup mapStyleDialog;

    @Override
    public int getContentID() {
        // Applies the status bar style as a side effect before handing the layout id to the base
        // class.
        StatusBarUtils.setStatusBarStyle(this);
        return R.layout.activity_scheduling_preview;
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SchedulingPreviewActivity.class));
    }

    @Override
    public void initData() {
        super.initData();
        // UI controls are disabled below because this screen supplies its own back, layer and
        // location buttons.
        map = mapView.getMap();
        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setScaleControlsEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setCompassEnabled(false);
        map.setMapType(AMap.MAP_TYPE_SATELLITE);

        // The same binder instance is captured by the tab callback, so onDaySelected can update
        // its position offset.
        SchedulingDayItemViewBinder itemViewBinder = new SchedulingDayItemViewBinder(this);
        itemAdapter.register(ExerciseSchedulingItemBean.class, itemViewBinder);
        rvDayScheduling.setLayoutManager(new WrapperLinearLayoutManager(this));
        rvDayScheduling.setAdapter(itemAdapter);

        // Both lists scroll with the enclosing NestedScrollView bottom sheet rather than on their
        // own.
        rvDayScheduling.setNestedScrollingEnabled(false);
        rvSchedulingDayList.setNestedScrollingEnabled(false);

        // Tabs are plain String items; the tab's position, not its text, picks the day.
        dayListAdapter.register(String.class,
                new SchedulingDayListViewbinder(selectedPosition -> onDaySelected(itemViewBinder, selectedPosition)));
        rvSchedulingDayList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvSchedulingDayList.setAdapter(dayListAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        bottomSheetBehavior = BottomSheetBehavior.from(llRouteBottomSheetBehavior);
        // The sheet starts expanded, and bottomSheetState is kept in step with that.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetState = BottomSheetBehavior.STATE_EXPANDED;
        bottomSheetBehavior.setBottomSheetCallback(new SchedulingSheetCallback(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mapView is used right after super.onCreate, so it must be bound by then. Forwarding
        // onCreate with the saved state lets the map restore itself.
        mapView.onCreate(savedInstanceState);
        // Registering delivers any pending sticky ItineraryHolder at once.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Guarded because the view binding's unbind sets mapView to null.
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Sticky so an itinerary posted before this activity registered is still delivered; only
     * position 1 is handled and other positions are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSchedulingPreviewEvent(ItineraryHolder holder) {
        switch (holder.getPosition()) {
            case 1:
                itinerary = holder.itinerary;

                // One tab per day plus the overview tab, so 3 days give 4 tabs; every label is the
                // same string.
                int dayCount = itinerary.getDays().size();
                List<String> dayList = new ArrayList<>();
                for (int i = 0; i <= dayCount; i++) {
                    dayList.add("1");
                }
                dayListAdapter.setItems(dayList);

                dayItems = new ArrayList<>(dayCount + 1);
                List<ExerciseSchedulingDaysBean> days = itinerary.getDays();
                int daysSize = days.size();
                // Becomes dayItems[0], the overview tab's list, which stays empty because
                // tempItems is reassigned for each day.
                List<ExerciseSchedulingItemBean> tempItems = new ArrayList<>();
                dayItems.add(tempItems);

                List<LatLng> latLngList = new ArrayList<>();
                List<Marker> markers;
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                LatLng lastRouteEndLatLng = null;
                // Marker numbers run across all days, not per day: day 1 with a point (1) and a
                // route (2 at start and end) makes day 2 begin at 3.
                int index = 1;
                for (int i = 0; i < daysSize; i++) {
                    // One point list is reused for each day; addRoutePolyline is passed the list
                    // while it is still filled.
                    latLngList.clear();
                    List<ExerciseSchedulingItemBean> items = days.get(i).getItems();
                    if (items == null) {
                        items = new ArrayList<>();
                    }
                    int itemsSize = items.size();
                    tempItems = new ArrayList<>();
                    // Shadows the markers field; the field is written through this.markers below.
                    markers = new ArrayList<>();
                    for (int j = 0; j < itemsSize; j++) {
                        ExerciseSchedulingItemBean item = items.get(j);
                        // Flag 1 is a single point and flag 2 a route with start and end; items
                        // with any other flag get no marker, no point and no place in the tab
                        // list.
                        if (item.getFlag() == 1) {
                            // For days after the first, the line starts at the previous day's last
                            // end point so days join up; this only happens when the day's first
                            // item is flag 1 or 2.
                            if (i > 0 && j == 0 && lastRouteEndLatLng != null) {
                                latLngList.add(new LatLng(lastRouteEndLatLng.latitude, lastRouteEndLatLng.longitude));
                            }
                            // Double.parseDouble throws NullPointerException on null and
                            // NumberFormatException on non-numeric text, which aborts the whole
                            // event.
                            lastRouteEndLatLng = new LatLng(Double.parseDouble(item.getLat()), Double.parseDouble(item.getLng()));
                            latLngList.add(lastRouteEndLatLng);
                            Marker marker = addDayMarker(lastRouteEndLatLng, index++);
                            markers.add(marker);
                            builder.include(lastRouteEndLatLng);
                            tempItems.add(item);
                        } else if (item.getFlag() == 2) {
                            if (i > 0 && j == 0 && lastRouteEndLatLng != null) {
                                latLngList.add(new LatLng(lastRouteEndLatLng.latitude, lastRouteEndLatLng.longitude));
                            }
                            LatLng latLng = new LatLng(Double.parseDouble(item.getStartLat()), Double.parseDouble(item.getStartLng()));
                            latLngList.add(latLng);
                            // 路线的起点和终点使用同一个序号
                            Marker startMarker = addDayMarker(latLng, index);
                            markers.add(startMarker);
                            lastRouteEndLatLng = new LatLng(Double.parseDouble(item.getEndLat()), Double.parseDouble(item.getEndLng()));
                            latLngList.add(lastRouteEndLatLng);
                            // The start marker reuses index without advancing it; the end marker
                            // uses it and then advances it.
                            Marker endMarker = addDayMarker(lastRouteEndLatLng, index++);
                            markers.add(endMarker);
                            builder.include(latLng);
                            builder.include(lastRouteEndLatLng);
                            tempItems.add(item);
                        }
                    }
                    this.markers.put(i + 1, markers);
                    // A day with no drawable items gets no polyline, so polylines.get for that day
                    // returns null later.
                    if (!latLngList.isEmpty()) {
                        Polyline polyline = addRoutePolyline(latLngList);
                        polylines.put(i + 1, polyline);
                    }
                    dayItems.add(tempItems);
                }

                int zoomPadding = CommonUtils.dipToPxWithApp(30.0F);
                // Frames every point of every day, with 30dp padding on each side.
                map.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(),
                        zoomPadding, zoomPadding, zoomPadding, zoomPadding));
                // The item list is not filled here; showDayRoute only sets the route tags and
                // day-count text for the overview.
                showDayRoute(0);
                // Removing the sticky event stops it being delivered again to a later
                // registration.
                EventBus.getDefault().removeStickyEvent(holder);
                break;
        }
    }

    /**
     * Callback from the tab strip; selectedPosition is the tab index, where 0 is the overview and
     * d is day d.
     */
    public void onDaySelected(SchedulingDayItemViewBinder itemViewBinder, Integer selectedPosition) {
        // Offset is the count of items in all earlier tabs. For example, with day 1 holding 2
        // items, selecting day 2 gives 0 + 2 = 2. For tab 0 the binder keeps its previous offset.
        if (selectedPosition > 0) {
            int positionOffset = 0;
            for (int i = 0; i < selectedPosition; i++) {
                positionOffset += dayItems.get(i).size();
            }
            itemViewBinder.setPositionOffset(positionOffset);
        }
        itemAdapter.setItems(dayItems.get(selectedPosition));
        itemAdapter.notifyDataSetChanged();
        showDayRoute(selectedPosition);

        Polyline selectedPolyline = polylines.get(selectedPosition);
        // Resets the old day first and then highlights the new one, so re-selecting the same day
        // still ends yellow. For tab 0 the lookup is null and the texture call does nothing.
        setPolylineTexture(polylines.get(selectedDay), R.drawable.route_texture);
        setPolylineTexture(selectedPolyline, R.drawable.route_texture_yellow);
        // For tab 0 markers.get(0) is null, so updateMarkerIcons returns without change.
        updateMarkerIcons(selectedPosition, R.drawable.icon_scheduling_day_bg_selected);
        updateMarkerIcons(selectedDay, R.drawable.icon_scheduling_day_bg_normal);
        // Updated before fitCameraLater so the delayed fit targets the new tab.
        selectedDay = selectedPosition;

        // 延迟200毫秒后调整地图视野
        fitCameraLater();
    }

    /**
     * Tab 0 shows the itinerary route and the total-days row; day tabs hide that row and use day
     * (selectedPosition - 1) from itinerary.getDays().
     */
    private void showDayRoute(int selectedPosition) {
        String route;
        if (selectedPosition == 0) {
            route = itinerary.getRoute();
            llSchedulingTime.setVisibility(View.VISIBLE);
            tvSchedulingTime.setText("总共" + itinerary.getDayCount() + "天");
        } else {
            llSchedulingTime.setVisibility(View.GONE);
            ExerciseSchedulingDaysBean daysBean = itinerary.getDays().get(selectedPosition - 1);
            if (daysBean != null) {
                route = daysBean.getRoute();
            } else {
                route = "";
            }
        }
        // A null or empty route shows a placeholder text instead of the tag layout.
        if (TextUtils.isEmpty(route)) {
            tvSchedulingEmptyRoute.setText("暂无行程路线");
            tvSchedulingEmptyRoute.setVisibility(View.VISIBLE);
            flowSchedulingRoute.setVisibility(View.GONE);
        } else {
            tvSchedulingEmptyRoute.setVisibility(View.GONE);
            flowSchedulingRoute.setVisibility(View.VISIBLE);
            // Route tags are split on commas; the array is passed both as a List view and as the
            // raw array.
            String[] temp = route.split(",");
            List<String> showRoutes = Arrays.asList(temp);
            flowSchedulingRoute.setAdapter(new RouteTagAdapter(this, showRoutes, temp));
        }
    }

    private Marker addDayMarker(LatLng position, int index) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(position);
        // The number is drawn onto the normal day background as the icon.
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(CommonUtils.drawWatermark(R.drawable.icon_scheduling_day_bg_normal, index + "")));
        markerOptions.draggable(false);
        markerOptions.setFlat(false);
        Marker marker = map.addMarker(markerOptions);
        // Stored so updateMarkerIcons can redraw the same number on a different background.
        marker.setObject(index + "");
        return marker;
    }

    private Polyline addRoutePolyline(List<LatLng> latLngList) {
        PolylineOptions polylineOptions = new PolylineOptions()
                .setDottedLine(false)
                .setUseTexture(true)
                .setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.route_texture))
                .addAll(latLngList)
                .geodesic(true)
                .width(AppUtils.dpToPxWithContext(this, 18.0F))
                .color(ResourcesCompat.getColor(getResources(), R.color.green_4cce92, null));
        Polyline polyline = map.addPolyline(polylineOptions);
        // Drawn above the map's base z-order; every route starts with the normal texture.
        polyline.setZIndex(1);
        return polyline;
    }

    /**
     * Null-tolerant because tab 0 and days without points have no polyline.
     */
    private void setPolylineTexture(Polyline polyline, int resId) {
        if (polyline != null) {
            polyline.setCustomTexture(BitmapDescriptorFactory.fromResource(resId));
        }
    }

    private void fitCameraToPolyline(Polyline polyline) {
        if (polyline == null) return;

        zoomToPoints(polyline.getPoints());
    }

    private void fitCameraLater() {
        // Fires once after 200 ms on the main thread; bindToLifecycle ties the subscription to the
        // activity's lifecycle.
        Observable.timer(200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(aLong -> {
                    int polylineCount = polylines.size();
                    // The overview frames the union of all day polylines, which already include
                    // the joining points between days.
                    if (selectedDay == 0) {
                        List<LatLng> allPoints = new ArrayList<>();
                        for (int i = 0; i < polylineCount; i++) {
                            Polyline polyline = polylines.valueAt(i);
                            allPoints.addAll(polyline.getPoints());
                        }
                        zoomToPoints(allPoints);
                    } else {
                        fitCameraToPolyline(polylines.get(selectedDay));
                    }
                });
    }

    /**
     * Empty point lists leave the camera unchanged. Otherwise the same 30dp-padded bounds fit as
     * the initial framing is used.
     */
    private void zoomToPoints(List<LatLng> itemPoints) {
        if (itemPoints.isEmpty()) return;

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng itemPoint : itemPoints) {
            builder.include(itemPoint);
        }
        int zoomPadding = CommonUtils.dipToPxWithApp(30.0F);
        map.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(),
                zoomPadding, zoomPadding, zoomPadding, zoomPadding));
    }

    /**
     * 更新标点的view背景
     */
    private void updateMarkerIcons(int dayIndex, int watermarkId) {
        // dayIndex is a day number; 0 or a missing day gives null and no change.
        List<Marker> selectedDayMarkers = markers.get(dayIndex);
        if (selectedDayMarkers == null || selectedDayMarkers.isEmpty()) return;

        for (Marker marker : selectedDayMarkers) {
            final Object object = marker.getObject();
            // Iteration stops at the first marker whose object is not a String.
            if (object instanceof String) {
                String clusterKey = (String) object;
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(CommonUtils.drawWatermark(watermarkId, clusterKey)));
            } else {
                return;
            }
        }
    }

    private void startLocation() {
        // Shows the device position with a custom icon and transparent accuracy circle colours.
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        myLocationStyle.strokeColor(ResourcesCompat.getColor(getResources(), R.color.transparent, null));
        myLocationStyle.radiusFillColor(ResourcesCompat.getColor(getResources(), R.color.transparent, null));
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.collection_blue_icon));
        myLocationStyle.showMyLocation(true);
        map.setMyLocationStyle(myLocationStyle);
        map.setMyLocationEnabled(true);
    }

    @OnClick({R.id.iv_back, R.id.iv_map_style_satellite, R.id.iv_behavior_state, R.id.my_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_map_style_satellite:
                if (mapStyleDialog == null) {
                    mapStyleDialog = new MapLayerPopup(this, map);
                }
                if (!mapStyleDialog.isShowing()) {
                    mapStyleDialog.show();
                }
                break;
            case R.id.iv_behavior_state:
                // Toggles only between expanded and collapsed; taps while the sheet is dragging,
                // settling or in another state are ignored.
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                break;
            case R.id.my_location:
                startLocation();
                break;
            default:
                break;
        }
    }

    /**
     * Static entry that lets other classes trigger the private delayed camera fit for this
     * instance.
     */
    public static void refreshCameraFit(SchedulingPreviewActivity activity) {
        activity.fitCameraLater();
    }
}
