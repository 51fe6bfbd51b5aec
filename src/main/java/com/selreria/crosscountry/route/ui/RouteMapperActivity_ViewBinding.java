/*
 * Looks up the recording-map screen's views in a source view tree, assigns them to the activity's
 * fields, and attaches click listeners to eleven of them. Each listener is built from this binding
 * and the activity. The binding keeps its own reference to every clickable view so that unbind can
 * detach the listeners later. Construction and unbind must both run on the UI thread. Unbind must
 * be called at most once, because a second call throws.
 */
package com.selreria.crosscountry.route.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.selreria.crosscountry.route.widget.CircleButtonView;
import com.selreria.crosscountry.wiget.MyGridView;
import com.yueyexia.app.R;

import app.route.listener.RouteMapperClickListener2;
import app.route.listener.RouteMapperClickListener3;
import app.route.listener.RouteMapperClickListenerEight;
import app.route.listener.RouteMapperClickListener;
import app.route.listener.RouteMapperClickListenerFive;
import app.route.listener.RouteMapperClickListenerFour;
import app.route.listener.RouteMapperClickListenerNine;
import app.route.listener.RouteMapperClickListenerSeven;
import app.route.listener.RouteMapperClickListenerSix;
import app.route.listener.RouteMapperClickListenerThree;
import app.route.listener.RouteMapperClickListenerTwo;

public class RouteMapperActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind nulls it first, which is how a second unbind
     * is detected.
     */
    public RouteMapperActivity target;

    /**
     * These are the clicked views, kept only so unbind can clear their listeners. Three of them
     * (back position, route back, collect) have no matching activity field, so this binding holds
     * the only reference to them.
     */
    public View tvRouteMapperPauseView;
    public View ivRouteMapperStartMarkerView;
    public View ivMapNorthView;
    public View ivMapCarView;
    public View ivMapStyleView;
    public View ivBackRecordingView;
    public View ivMapLightOpenView;
    public View tvRouteSuggestView;
    public View ivMapBackPositionView;
    public View icRouteBackView;
    public View ivMapCollectView;

    @UiThread
    public RouteMapperActivity_ViewBinding(RouteMapperActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole window. The content view must already be set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RouteMapperActivity_ViewBinding(final RouteMapperActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
        // quoted description only feeds that error message.
        target.tvRouteMapperLng = Utils.findRequiredViewAsType(source, R.id.tv_route_mapper_lng, "field 'tvRouteMapperLng'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_route_mapper_time, "field 'tvTime'", TextView.class);
        target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_route_mapper_Length, "field 'tvLength'", TextView.class);
        target.tvGpsSignature = Utils.findRequiredViewAsType(source, R.id.tv_gps_signature, "field 'tvGpsSignature'", TextView.class);
        target.tvRouteMapperLat = Utils.findRequiredViewAsType(source, R.id.tv_route_mapper_lat, "field 'tvRouteMapperLat'", TextView.class);
        target.mvMapper = Utils.findRequiredViewAsType(source, R.id.mv_route_mapper, "field 'mvMapper'", MapView.class);
        // Clickable views are found once as a plain View. The same instance is then cast into the
        // activity field, kept in this binding, and given its listener, so all three refer to one
        // view.
        view = Utils.findRequiredView(source, R.id.tv_route_mapper_pause, "field 'tvRouteMapperPause' and method 'onViewClicked'");
        target.tvRouteMapperPause = Utils.castView(view, R.id.tv_route_mapper_pause, "field 'tvRouteMapperPause'", TextView.class);
        tvRouteMapperPauseView = view;
        // Each listener receives both this binding and the activity, so it can reach the
        // activity's handler while the binding is alive.
        view.setOnClickListener(new RouteMapperClickListenerSeven(this, target));
        target.rlRouteMapperStop = Utils.findRequiredViewAsType(source, R.id.rl_route_mapper_stop, "field 'rlRouteMapperStop'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_route_start_marker, "field 'ivRouteMapperStartMarker' and method 'onViewClicked'");
        target.ivRouteMapperStartMarker = Utils.castView(view, R.id.iv_route_start_marker, "field 'ivRouteMapperStartMarker'", ImageView.class);
        ivRouteMapperStartMarkerView = view;
        view.setOnClickListener(new RouteMapperClickListenerSix(this, target));
        view = Utils.findRequiredView(source, R.id.iv_map_north, "field 'ivMapNorth' and method 'onViewClicked'");
        target.ivMapNorth = Utils.castView(view, R.id.iv_map_north, "field 'ivMapNorth'", ImageView.class);
        ivMapNorthView = view;
        view.setOnClickListener(new RouteMapperClickListenerNine(this, target));
        view = Utils.findRequiredView(source, R.id.iv_map_car, "field 'ivMapCar' and method 'onViewClicked'");
        target.ivMapCar = Utils.castView(view, R.id.iv_map_car, "field 'ivMapCar'", ImageView.class);
        ivMapCarView = view;
        view.setOnClickListener(new RouteMapperClickListenerEight(this, target));
        // The bottom-sheet container and the compass image are bound for display only and get no
        // listener here.
        target.llBottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_sheet_behavior, "field 'llBottomSheetLayout'", LinearLayout.class);
        target.mapCompasss = Utils.findRequiredViewAsType(source, R.id.iv_map_compass, "field 'mapCompasss'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_map_style_navigation, "field 'ivMapStyle' and method 'onViewClicked'");
        target.ivMapStyle = Utils.castView(view, R.id.iv_map_style_navigation, "field 'ivMapStyle'", ImageView.class);
        ivMapStyleView = view;
        view.setOnClickListener(new RouteMapperClickListenerThree(this, target));
        target.tvTagName = Utils.findRequiredViewAsType(source, R.id.tv_tag_name, "field 'tvTagName'", TextView.class);
        target.tvTagLat = Utils.findRequiredViewAsType(source, R.id.tv_tag_lat, "field 'tvTagLat'", TextView.class);
        target.tvTagLng = Utils.findRequiredViewAsType(source, R.id.tv_tag_lng, "field 'tvTagLng'", TextView.class);
        target.tvTagContent = Utils.findRequiredViewAsType(source, R.id.tv_tag_content, "field 'tvTagContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back_recording, "field 'ivBackRecording' and method 'onViewClicked'");
        target.ivBackRecording = Utils.castView(view, R.id.iv_back_recording, "field 'ivBackRecording'", ImageView.class);
        ivBackRecordingView = view;
        view.setOnClickListener(new RouteMapperClickListener3(this, target));
        target.mgvRouteRes = Utils.findRequiredViewAsType(source, R.id.yard_croute_gridview, "field 'mgvRouteRes'", MyGridView.class);
        target.tvResRemark = Utils.findRequiredViewAsType(source, R.id.tv_res_remark, "field 'tvResRemark'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_map_light_open, "field 'ivMapLightOpen' and method 'onViewClicked'");
        target.ivMapLightOpen = Utils.castView(view, R.id.iv_map_light_open, "field 'ivMapLightOpen'", ImageView.class);
        ivMapLightOpenView = view;
        view.setOnClickListener(new RouteMapperClickListenerFour(this, target));
        target.cbvRouteStop = Utils.findRequiredViewAsType(source, R.id.cbv_route_mapper_stop, "field 'cbvRouteStop'", CircleButtonView.class);
        view = Utils.findRequiredView(source, R.id.tv_route_suggest, "field 'tvRouteSuggest' and method 'onViewClicked'");
        target.tvRouteSuggest = Utils.castView(view, R.id.tv_route_suggest, "field 'tvRouteSuggest'", TextView.class);
        tvRouteSuggestView = view;
        view.setOnClickListener(new RouteMapperClickListenerTwo(this, target));
        // Only a click handler is bound for this id, and the activity gets no field. The
        // method-only description reflects that in any missing-view error.
        view = Utils.findRequiredView(source, R.id.iv_map_back_position, "method 'onViewClicked'");
        ivMapBackPositionView = view;
        view.setOnClickListener(new RouteMapperClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.ic_route_back, "method 'onViewClicked'");
        icRouteBackView = view;
        view.setOnClickListener(new RouteMapperClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_map_collect, "method 'onViewClicked'");
        ivMapCollectView = view;
        view.setOnClickListener(new RouteMapperClickListenerFive(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        // A local copy lets the method null the field before touching views. Once the field is
        // cleared, any repeated unbind hits the null check and throws.
        RouteMapperActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the activity's fields stops it from holding views after the layout is torn
        // down. Code that reads these fields after unbind will see null.
        target.tvRouteMapperLng = null;
        target.tvTime = null;
        target.tvLength = null;
        target.tvGpsSignature = null;
        target.tvRouteMapperLat = null;
        target.mvMapper = null;
        target.tvRouteMapperPause = null;
        target.rlRouteMapperStop = null;
        target.ivRouteMapperStartMarker = null;
        target.ivMapNorth = null;
        target.ivMapCar = null;
        target.llBottomSheetLayout = null;
        target.mapCompasss = null;
        target.ivMapStyle = null;
        target.tvTagName = null;
        target.tvTagLat = null;
        target.tvTagLng = null;
        target.tvTagContent = null;
        target.ivBackRecording = null;
        target.mgvRouteRes = null;
        target.tvResRemark = null;
        target.ivMapLightOpen = null;
        target.cbvRouteStop = null;
        target.tvRouteSuggest = null;

        // Clearing each listener before dropping the reference removes the views' hold on the
        // listener objects, and so on this binding and the activity. Every stored view is set by
        // the constructor, so none is null here unless unbind ran before.
        tvRouteMapperPauseView.setOnClickListener(null);
        tvRouteMapperPauseView = null;
        ivRouteMapperStartMarkerView.setOnClickListener(null);
        ivRouteMapperStartMarkerView = null;
        ivMapNorthView.setOnClickListener(null);
        ivMapNorthView = null;
        ivMapCarView.setOnClickListener(null);
        ivMapCarView = null;
        ivMapStyleView.setOnClickListener(null);
        ivMapStyleView = null;
        ivBackRecordingView.setOnClickListener(null);
        ivBackRecordingView = null;
        ivMapLightOpenView.setOnClickListener(null);
        ivMapLightOpenView = null;
        tvRouteSuggestView.setOnClickListener(null);
        tvRouteSuggestView = null;
        ivMapBackPositionView.setOnClickListener(null);
        ivMapBackPositionView = null;
        icRouteBackView.setOnClickListener(null);
        icRouteBackView = null;
        ivMapCollectView.setOnClickListener(null);
        ivMapCollectView = null;
    }
}
