/*
 * Assigns RouteResourceDetailActivity's 14 public view fields from views found by id under a root
 * view, and unbind sets those same fields back to null. No listeners are attached here; the
 * activity adds its own in initListener. unbind may run only once, and the second call throws.
 */
package com.selreria.crosscountry.route.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

//RouteResourceDetailActivity绑定
public class RouteResourceDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    public RouteResourceDetailActivity target;

    /**
     * Searches from the window's decor view, so the activity's layout must be set before this
     * runs.
     */
    @UiThread
    public RouteResourceDetailActivity_ViewBinding(RouteResourceDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RouteResourceDetailActivity_ViewBinding(RouteResourceDetailActivity target, View view) {
        this.target = target;
        // Each lookup fails if the id is missing or the view has another type. initData and
        // initListener use these fields without null checks, so the fields must be filled before
        // those run.
        target.routeViewpager = Utils.findRequiredViewAsType(view, R.id.route_viewpager, "field 'routeViewpager'", ViewPager.class);
        target.leftLayout = Utils.findRequiredViewAsType(view, R.id.left_layout, "field 'leftLayout'", LinearLayout.class);
        target.rightLayout = Utils.findRequiredViewAsType(view, R.id.right_layout, "field 'rightLayout'", LinearLayout.class);
        target.rlTopBar = Utils.findRequiredViewAsType(view, R.id.rl_top_bar, "field 'rlTopBar'", RelativeLayout.class);
        target.rlBottomBar = Utils.findRequiredViewAsType(view, R.id.rl_bottom_bar, "field 'rlBottomBar'", RelativeLayout.class);
        target.labelTxt = Utils.findRequiredViewAsType(view, R.id.label_txt, "field 'labelTxt'", TextView.class);
        target.leftTxt = Utils.findRequiredViewAsType(view, R.id.left_txt, "field 'leftTxt'", TextView.class);
        target.leftImg = Utils.findRequiredViewAsType(view, R.id.left_img, "field 'leftImg'", ImageView.class);
        target.txt = Utils.findRequiredViewAsType(view, R.id.txt, "field 'txt'", TextView.class);
        target.img = Utils.findRequiredViewAsType(view, R.id.img, "field 'img'", ImageView.class);
        target.rightTxt = Utils.findRequiredViewAsType(view, R.id.right_txt, "field 'rightTxt'", TextView.class);
        target.rightImg = Utils.findRequiredViewAsType(view, R.id.right_img, "field 'rightImg'", ImageView.class);
        target.icRouteBack = Utils.findRequiredViewAsType(view, R.id.ic_route_back, "field 'icRouteBack'", ImageView.class);
        target.tvRouteTitle = Utils.findRequiredViewAsType(view, R.id.tv_route_title, "field 'tvRouteTitle'", TextView.class);
    }


    /**
     * Clears target first, then every view field.
     */
    @Override
    @CallSuper
    public void unbind() {
        RouteResourceDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.routeViewpager = null;

        target.leftLayout = null;
        target.rightLayout = null;
        target.rlTopBar = null;
        target.rlBottomBar = null;
        target.labelTxt = null;
        target.leftTxt = null;
        target.leftImg = null;
        target.txt = null;
        target.img = null;
        target.rightTxt = null;
        target.rightImg = null;
        target.icRouteBack = null;
        // From here on, any call into showPosition or the bar animations would hit these nulls.
        target.tvRouteTitle=null;
    }
}
