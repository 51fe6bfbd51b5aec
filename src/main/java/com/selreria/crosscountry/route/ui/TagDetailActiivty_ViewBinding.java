/*
 * Connects TagDetailActiivty's view fields and click targets to the inflated layout in the Butter
 * Knife binder pattern. The constructor looks up each view by id under the source view, which
 * defaults to the activity's decor view, and stores it in the activity's field. It also attaches a
 * separate listener object to each of the five clickable views and keeps those views so unbind can
 * detach them. unbind clears every field and listener and may run only once.
 */
package com.selreria.crosscountry.route.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.selreria.crosscountry.wiget.MyGridView;
import com.yueyexia.app.R;

import app.route.listener.TagDetailClickListenerTwo;
import app.route.listener.TagDetailClickListenerFour;
import app.route.listener.TagDetailClickListener;
import app.route.listener.TagDetailClickListenerFive;
import app.route.listener.TagDetailClickListenerThree;

public class TagDetailActiivty_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind sees the null and throws.
     */
    public TagDetailActiivty target;

    public View shareClickView;
    public View moreClickView;
    public View backClickView;
    public View mapStyleClickView;
    public View navigationClickView;

    @UiThread
    public TagDetailActiivty_ViewBinding(TagDetailActiivty target) {
        // Uses the whole window as the search root, so the activity's content view must be set
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TagDetailActiivty_ViewBinding(final TagDetailActiivty target, View source) {
        this.target = target;

        // Each required lookup throws with the quoted description if the id is missing or the view
        // has another type.
        target.mvMapper = Utils.findRequiredViewAsType(source, R.id.mapview_tag_detail, "field 'mvMapper'", MapView.class);
        target.tvRouteTagTitle = Utils.findRequiredViewAsType(source, R.id.tv_route_tag_title, "field 'tvRouteTagTitle'", TextView.class);
        target.tvTagLat = Utils.findRequiredViewAsType(source, R.id.tv_tag_lat, "field 'tvTagLat'", TextView.class);
        target.tvTagLng = Utils.findRequiredViewAsType(source, R.id.tv_tag_lng, "field 'tvTagLng'", TextView.class);
        target.tvRouteTagRemark = Utils.findRequiredViewAsType(source, R.id.tv_route_tag_remark, "field 'tvRouteTagRemark'", TextView.class);
        target.gridviewTagVideo = Utils.findRequiredViewAsType(source, R.id.gridview_tag_video, "field 'gridviewTagVideo'", MyGridView.class);
        target.mapCompasss = Utils.findRequiredViewAsType(source, R.id.iv_map_compass, "field 'mapCompasss'", ImageView.class);
        View view;
        // Share and more are both fields and click targets, so the found view is cast into the
        // field and also kept for unbind; back, map-style and navigation are only click targets
        // and have no field.
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        shareClickView = view;
        // Each listener is given both this binding and the activity.
        view.setOnClickListener(new TagDetailClickListenerTwo(this, target));
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
        target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
        moreClickView = view;
        view.setOnClickListener(new TagDetailClickListenerFour(this, target));
        target.ivUpView = Utils.findRequiredViewAsType(source, R.id.iv_up_view, "field 'ivUpView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backClickView = view;
        view.setOnClickListener(new TagDetailClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_map_style_navigation, "method 'onViewClicked'");
        mapStyleClickView = view;
        view.setOnClickListener(new TagDetailClickListenerFive(this, target));
        view = Utils.findRequiredView(source, R.id.fab_route_navigation_image, "method 'onViewClicked'");
        navigationClickView = view;
        view.setOnClickListener(new TagDetailClickListenerThree(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        TagDetailActiivty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeated call fails at the check above instead of running on null
        // views.
        this.target = null;

        target.mvMapper = null;
        target.tvRouteTagTitle = null;
        target.tvTagLat = null;
        target.tvTagLng = null;
        target.tvRouteTagRemark = null;
        target.gridviewTagVideo = null;
        target.mapCompasss = null;
        target.ivShare = null;
        target.ivMore = null;
        target.ivUpView = null;

        // Removing the listeners drops their references to this binding and the activity before
        // the stored views are released.
        shareClickView.setOnClickListener(null);
        shareClickView = null;
        moreClickView.setOnClickListener(null);
        moreClickView = null;
        backClickView.setOnClickListener(null);
        backClickView = null;
        mapStyleClickView.setOnClickListener(null);
        mapStyleClickView = null;
        navigationClickView.setOnClickListener(null);
        navigationClickView = null;
    }
}
