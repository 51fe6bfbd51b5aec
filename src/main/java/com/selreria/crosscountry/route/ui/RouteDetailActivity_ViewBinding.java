/*
 * Connects RouteDetailActivity's fields to the views of its layout. These are the map, labels for
 * route times, length, duration, speed and counts, bottom layouts, tag detail labels and image
 * grid, a compass image, a tab segment, a tag list, an empty view and a remark label. Six views
 * get click listeners, each an object of its own class built from this binding and the activity.
 * Four of those six are also stored on the activity, while the two map style views are kept only
 * in this binding. unbind clears the activity's fields, then detaches the six listeners, and can
 * succeed only once.
 */
package com.selreria.crosscountry.route.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selreria.crosscountry.wiget.MyGridView;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.yueyexia.app.R;

import app.route.listener.RouteDetailClickListener;
import app.route.listener.RouteDetailPressListener;
import app.route.listener.RouteDetailSelectListener;
import app.route.listener.RouteDetailTapListener;
import app.route.listener.RouteDetailTouchListener;
import app.route.listener.RouteDetailViewListener;

public class RouteDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared first by unbind so a repeated call throws.
     */
    public RouteDetailActivity target;

    /**
     * Views holding click listeners, kept here so unbind can detach them after the activity's
     * fields are nulled.
     */
    public View viewRouteName;
    public View viewNavigation;
    public View viewMore;
    public View viewTitleBack;
    public View viewMapStyleNavigation;
    public View viewMapStyleSatellite;

    @UiThread
    public RouteDetailActivity_ViewBinding(RouteDetailActivity target) {
        // Searches the activity's whole window decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RouteDetailActivity_ViewBinding(RouteDetailActivity target, View source) {
        this.target = target;

        // Reused for each click-bound lookup: found as a plain View, cast into the activity field
        // where there is one, saved in a binding field and given its listener.
        View view;
        // Every findRequired lookup throws, naming the quoted field or method, when the id is
        // absent or the view has another type, so layout ids and field types must change together.
        target.mvMapper = Utils.findRequiredViewAsType(source, R.id.mv_route_mapper, "field 'mvMapper'", MapView.class);
        view = Utils.findRequiredView(source, R.id.tv_route_name, "field 'tvRouteName' and method 'onClick'");
        target.tvRouteName = Utils.castView(view, R.id.tv_route_name, "field 'tvRouteName'", TextView.class);
        viewRouteName = view;
        view.setOnClickListener(new RouteDetailClickListener(this,target));
        // Route summary labels are bound as fields only; they get no listeners, so unbind just
        // nulls them.
        target.tvRouteStartTime = Utils.findRequiredViewAsType(source, R.id.tv_route_start_time, "field 'tvRouteStartTime'", TextView.class);
        target.tvRouteStartTimeOurs = Utils.findRequiredViewAsType(source, R.id.tv_route_start_time_ours, "field 'tvRouteStartTimeOurs'", TextView.class);
        target.tvRouteEndTime = Utils.findRequiredViewAsType(source, R.id.tv_route_end_time, "field 'tvRouteEndTime'", TextView.class);
        target.tvRouteEndTimeOurs = Utils.findRequiredViewAsType(source, R.id.tv_route_end_time_ours, "field 'tvRouteEndTimeOurs'", TextView.class);
        target.tvRouteLength = Utils.findRequiredViewAsType(source, R.id.tv_route_length, "field 'tvRouteLength'", TextView.class);
        target.tvRouteDuration = Utils.findRequiredViewAsType(source, R.id.tv_route_duration, "field 'tvRouteDuration'", TextView.class);
        target.tvRouteSpeed = Utils.findRequiredViewAsType(source, R.id.tv_route_speed, "field 'tvRouteSpeed'", TextView.class);
        target.tvRouteTrackCount = Utils.findRequiredViewAsType(source, R.id.tv_route_track_count, "field 'tvRouteTrackCount'", TextView.class);
        target.tvRouteTagCount = Utils.findRequiredViewAsType(source, R.id.tv_route_tag_count, "field 'tvRouteTagCount'", TextView.class);
        target.tvRouteRemark = Utils.findRequiredViewAsType(source, R.id.tv_route_remark, "field 'tvRouteRemark'", TextView.class);
        target.llRouteBottomSheetBehavior = Utils.findRequiredViewAsType(source, R.id.ll_route_bottom_sheet_behavior, "field 'llRouteBottomSheetBehavior'", LinearLayout.class);
        // Field name and id differ in spelling here (llRouteDeatilBottomLayout uses
        // ll_route_detail_layout), so search by id when tracing layout changes.
        target.llRouteDeatilBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_route_detail_layout, "field 'llRouteDeatilBottomLayout'", LinearLayout.class);
        // This floating action button is both stored on the activity and given a click listener.
        view = Utils.findRequiredView(source, R.id.ll_route_navigation_image, "field 'llroute_navigationImage' and method 'onClick'");
        target.llroute_navigationImage = Utils.castView(view, R.id.ll_route_navigation_image, "field 'llroute_navigationImage'", FloatingActionButton.class);
        viewNavigation = view;
        view.setOnClickListener(new RouteDetailTapListener(this,target));
        target.llRouteTagBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_route_detail_tag_layout, "field 'llRouteTagBottomLayout'", LinearLayout.class);
        target.tvTagLat = Utils.findRequiredViewAsType(source, R.id.tv_tag_lat, "field 'tvTagLat'", TextView.class);
        target.tvTagLng = Utils.findRequiredViewAsType(source, R.id.tv_tag_lng, "field 'tvTagLng'", TextView.class);
        target.tvTagDateTime = Utils.findRequiredViewAsType(source, R.id.tv_tag_date_time, "field 'tvTagDateTime'", TextView.class);
        target.tvTagContent = Utils.findRequiredViewAsType(source, R.id.tv_tag_content, "field 'tvTagContent'", TextView.class);
        // rvTagImages is bound to a MyGridView found under yard_croute_gridview, so the activity
        // field's type must accept a MyGridView.
        target.rvTagImages = Utils.findRequiredViewAsType(source, R.id.yard_croute_gridview, "field 'rvTagImages'", MyGridView.class);
        target.mapCompasss = Utils.findRequiredViewAsType(source, R.id.iv_map_compass, "field 'mapCompasss'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.more_route_icon, "field 'ivMore' and method 'onClick'");
        target.ivMore = Utils.castView(view, R.id.more_route_icon, "field 'ivMore'", ImageView.class);
        viewMore = view;
        view.setOnClickListener(new RouteDetailPressListener(this,target));
        target.tabSegment = Utils.findRequiredViewAsType(source, R.id.qts_tabs, "field 'tabSegment'", QMUITabSegment.class);
        target.rvRouteTagList = Utils.findRequiredViewAsType(source, R.id.rv_route_tag_list, "field 'rvRouteTagList'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", UIEmptyView.class);
        target.tvResRemark = Utils.findRequiredViewAsType(source, R.id.tv_res_remark, "field 'tvResRemark'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onClick'");
        target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
        viewTitleBack = view;
        view.setOnClickListener(new RouteDetailTouchListener(this,target));
        // Only a listener is attached; no activity field receives either map style view.
        view = Utils.findRequiredView(source, R.id.iv_map_style_navigation, "method 'onClick'");
        viewMapStyleNavigation = view;
        view.setOnClickListener(new RouteDetailSelectListener(this,target));
        view = Utils.findRequiredView(source, R.id.iv_map_style_satellite, "method 'onClick'");
        viewMapStyleSatellite = view;
        view.setOnClickListener(new RouteDetailViewListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is read, checked and set to null before any view is touched, so a second call
        // throws IllegalStateException.
        RouteDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All 28 activity view fields are nulled here, including those that carry listeners; the
        // listener views are reached through this binding's own fields below.
        target.mvMapper = null;
        target.tvRouteName = null;
        target.tvRouteStartTime = null;
        target.tvRouteStartTimeOurs = null;
        target.tvRouteEndTime = null;
        target.tvRouteEndTimeOurs = null;
        target.tvRouteLength = null;
        target.tvRouteDuration = null;
        target.tvRouteSpeed = null;
        target.tvRouteTrackCount = null;
        target.tvRouteTagCount = null;
        target.tvRouteRemark = null;
        target.llRouteBottomSheetBehavior = null;
        target.llRouteDeatilBottomLayout = null;
        target.llroute_navigationImage = null;
        target.llRouteTagBottomLayout = null;
        target.tvTagLat = null;
        target.tvTagLng = null;
        target.tvTagDateTime = null;
        target.tvTagContent = null;
        target.rvTagImages = null;
        target.mapCompasss = null;
        target.ivMore = null;
        target.tabSegment = null;
        target.rvRouteTagList = null;
        target.emptyView = null;
        target.tvResRemark = null;
        target.ivTitleBack = null;

        // Each listener is removed before its reference is dropped, so the views no longer keep
        // the listener objects that were built with this binding and the activity.
        viewRouteName.setOnClickListener(null);
        viewRouteName = null;
        viewNavigation.setOnClickListener(null);
        viewNavigation = null;
        viewMore.setOnClickListener(null);
        viewMore = null;
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
        viewMapStyleNavigation.setOnClickListener(null);
        viewMapStyleNavigation = null;
        viewMapStyleSatellite.setOnClickListener(null);
        viewMapStyleSatellite = null;
    }
}
