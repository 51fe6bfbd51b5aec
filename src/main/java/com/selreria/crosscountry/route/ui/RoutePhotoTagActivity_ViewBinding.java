/*
 * Wires RoutePhotoTagActivity's public view fields to views found by id under a root view, and
 * attaches a separate click-listener object to each of the 11 clickable views. Each listener is
 * built from this binding and the activity. The clickable views are also kept in fields here so
 * that unbind can detach their listeners. unbind clears the activity's fields and then the
 * listeners, and may run only once per binding.
 */
package com.selreria.crosscountry.route.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.route.listener.RoutePhotoTagTapListener;
import app.route.listener.RoutePhotoTagClickListener;
import app.route.listener.RoutePhotoTagClickListener1;
import app.route.listener.RoutePhotoTagClickListener2;
import app.route.listener.RoutePhotoTagClickListener3;
import app.route.listener.RoutePhotoTagClickListener4;
import app.route.listener.RoutePhotoTagClickListener5;
import app.route.listener.RoutePhotoTagClickListener6;
import app.route.listener.RoutePhotoTagClickListener7;
import app.route.listener.RoutePhotoTagClickListener8;
import app.route.listener.RoutePhotoTagClickListener9;

//RoutePhotoTagActivity 的视图绑定;
public class RoutePhotoTagActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. A second unbind call detects this and throws.
     */
    public RoutePhotoTagActivity target;

    public View viewLeft;
    public View viewRight;
    public View viewStraight;
    public View viewRoad;
    public View viewWater;
    public View viewStore;
    public View viewRoom;
    public View viewScenic;
    public View viewWarn;
    public View viewRest;
    public View viewTagConfirm;

    /**
     * Searches from the window's decor view, so the layout must already be set on the activity or
     * the required lookups fail.
     */
    @UiThread
    public RoutePhotoTagActivity_ViewBinding(RoutePhotoTagActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RoutePhotoTagActivity_ViewBinding(final RoutePhotoTagActivity target, View source) {
        this.target = target;

        // Reused for each clickable id: found once, cast into the activity field, stored for
        // unbind, then given its listener.
        View view;
        // ivPhoto, etTagName and llBottom take no listener, so they are looked up and typed in one
        // step and are not kept here.
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
        // The description string only feeds the error message raised when the id is missing from
        // the layout.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        viewLeft = view;
        view.setOnClickListener(new RoutePhotoTagClickListener1(this, target));
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        viewRight = view;
        view.setOnClickListener(new RoutePhotoTagClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.iv_straight, "field 'ivStraight' and method 'onClick'");
        target.ivStraight = Utils.castView(view, R.id.iv_straight, "field 'ivStraight'", ImageView.class);
        viewStraight = view;
        view.setOnClickListener(new RoutePhotoTagClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.iv_road, "field 'ivRoad' and method 'onClick'");
        target.ivRoad = Utils.castView(view, R.id.iv_road, "field 'ivRoad'", ImageView.class);
        viewRoad = view;
        view.setOnClickListener(new RoutePhotoTagClickListener4(this, target));
        view = Utils.findRequiredView(source, R.id.iv_water, "field 'ivWater' and method 'onClick'");
        target.ivWater = Utils.castView(view, R.id.iv_water, "field 'ivWater'", ImageView.class);
        viewWater = view;
        view.setOnClickListener(new RoutePhotoTagClickListener5(this, target));
        view = Utils.findRequiredView(source, R.id.iv_store, "field 'ivStore' and method 'onClick'");
        target.ivStore = Utils.castView(view, R.id.iv_store, "field 'ivStore'", ImageView.class);
        viewStore = view;
        view.setOnClickListener(new RoutePhotoTagClickListener6(this, target));
        view = Utils.findRequiredView(source, R.id.iv_room, "field 'ivRoom' and method 'onClick'");
        target.ivRoom = Utils.castView(view, R.id.iv_room, "field 'ivRoom'", ImageView.class);
        viewRoom = view;
        view.setOnClickListener(new RoutePhotoTagClickListener7(this, target));
        view = Utils.findRequiredView(source, R.id.iv_scenic, "field 'ivScenic' and method 'onClick'");
        target.ivScenic = Utils.castView(view, R.id.iv_scenic, "field 'ivScenic'", ImageView.class);
        viewScenic = view;
        view.setOnClickListener(new RoutePhotoTagClickListener8(this, target));
        view = Utils.findRequiredView(source, R.id.iv_warn, "field 'ivWarn' and method 'onClick'");
        target.ivWarn = Utils.castView(view, R.id.iv_warn, "field 'ivWarn'", ImageView.class);
        viewWarn = view;
        view.setOnClickListener(new RoutePhotoTagClickListener9(this, target));
        view = Utils.findRequiredView(source, R.id.iv_rest, "field 'ivRest' and method 'onClick'");
        target.ivRest = Utils.castView(view, R.id.iv_rest, "field 'ivRest'", ImageView.class);
        viewRest = view;
        // iv_rest takes RoutePhotoTagTapListener and tv_tag_confirm takes the unnumbered
        // RoutePhotoTagClickListener, so listener names do not follow the numbering of the icons
        // above.
        view.setOnClickListener(new RoutePhotoTagTapListener(this, target));
        target.etTagName = Utils.findRequiredViewAsType(source, R.id.et_tag_name, "field 'etTagName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_tag_confirm, "field 'tvTagConfirm' and method 'onClick'");
        target.tvTagConfirm = Utils.castView(view, R.id.tv_tag_confirm, "field 'tvTagConfirm'", TextView.class);
        viewTagConfirm = view;
        view.setOnClickListener(new RoutePhotoTagClickListener(this, target));
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);

    }

    /**
     * Clears this.target before anything else, so a repeated call throws instead of touching views
     * that are already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        RoutePhotoTagActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivPhoto = null;
        target.ivLeft = null;
        target.ivRight = null;
        target.ivStraight = null;
        target.ivRoad = null;
        target.ivWater = null;
        target.ivStore = null;
        target.ivRoom = null;
        target.ivScenic = null;
        target.ivWarn = null;
        target.ivRest = null;
        target.etTagName = null;
        target.tvTagConfirm = null;
        target.llBottom = null;

        // Each listener holds references to this binding and the activity. Setting it to null
        // breaks that link from the view side.
        viewLeft.setOnClickListener(null);
        viewLeft = null;
        viewRight.setOnClickListener(null);
        viewRight = null;
        viewStraight.setOnClickListener(null);
        viewStraight = null;
        viewRoad.setOnClickListener(null);
        viewRoad = null;
        viewWater.setOnClickListener(null);
        viewWater = null;
        viewStore.setOnClickListener(null);
        viewStore = null;
        viewRoom.setOnClickListener(null);
        viewRoom = null;
        viewScenic.setOnClickListener(null);
        viewScenic = null;
        viewWarn.setOnClickListener(null);
        viewWarn = null;
        viewRest.setOnClickListener(null);
        viewRest = null;
        viewTagConfirm.setOnClickListener(null);
        viewTagConfirm = null;

    }
}
