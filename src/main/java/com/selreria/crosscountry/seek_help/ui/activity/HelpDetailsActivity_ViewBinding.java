/*
 * Connects the help-details screen's views, including an AMap MapView, to HelpDetailsActivity and
 * sends clicks on seven of them to the activity's one onViewClicked(View) handler. The constructor
 * finds each required view under a root, checks its type and assigns the activity field. Views
 * that take clicks also get a DebouncingOnClickListener and are kept in this binding. unbind()
 * nulls the activity fields and detaches those seven listeners, and it can succeed only once.
 */
package com.selreria.crosscountry.seek_help.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.selreria.crosscountry.wiget.MyGridView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class HelpDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind().
     */
    public HelpDetailsActivity target;
    /**
     * The seven fields here match the seven click listeners set in the constructor; the other
     * bound widgets are held only by activity fields.
     */
    public View viewLocation;
    public View viewUserHead;
    public View viewUp;
    public View viewMapStyleNavigation;
    public View viewRescuerPhone;
    public View viewRescueAddress;
    public View viewRescueTel;

    @UiThread
    public HelpDetailsActivity_ViewBinding(HelpDetailsActivity helpDetailsActivity) {
        // Searches from the decor view, so every id must be in the activity's current content, or
        // the required lookups throw.
        this(helpDetailsActivity, helpDetailsActivity.getWindow().getDecorView());
    }

    /**
     * Each findRequiredView call throws IllegalStateException quoting its description if the id is
     * absent, and each cast throws if the view is of another class. The layout must therefore
     * contain every id below with these widget types.
     */
    @UiThread
    public HelpDetailsActivity_ViewBinding(final HelpDetailsActivity helpDetailsActivity, View view) {
        this.target = helpDetailsActivity;
        // The map view is bound as a field only; this binding makes no MapView lifecycle calls.
        helpDetailsActivity.viewMapView = Utils.findRequiredViewAsType(view, R.id.view_mapView, "field 'viewMapView'", MapView.class);
        // Every click below, whatever the view, calls the same onViewClicked, so the activity must
        // branch on the view it is given.
        View findRequiredView = Utils.findRequiredView(view, R.id.iv_map_style_navigation, "field 'ivMapStyleNavigation' and method 'onViewClicked'");
        helpDetailsActivity.ivMapStyleNavigation = Utils.castView(findRequiredView, R.id.iv_map_style_navigation, "field 'ivMapStyleNavigation'", ImageView.class);
        this.viewMapStyleNavigation = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                helpDetailsActivity.onViewClicked(view);
            }
        });
        // The debouncing gate is shared with the other listeners, so a tap here right after a tap
        // on another bound view, before the main thread re-enables clicks, is ignored.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.bt_location, "field 'btLocation' and method 'onViewClicked'");
        helpDetailsActivity.btLocation = Utils.castView(findRequiredView2, R.id.bt_location, "field 'btLocation'", ImageView.class);
        this.viewLocation = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                helpDetailsActivity.onViewClicked(view);
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.iv_up_view, "field 'ivUpView' and method 'onViewClicked'");
        helpDetailsActivity.ivUpView = Utils.castView(findRequiredView3, R.id.iv_up_view, "field 'ivUpView'", ImageView.class);
        this.viewUp = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                helpDetailsActivity.onViewClicked(view);
            }
        });
        helpDetailsActivity.flStatusContainer = Utils.findRequiredViewAsType(view, R.id.fl_status_container, "field 'flStatusContainer'", FrameLayout.class);
        // The avatar is cast to HeadImageView, so a layout using a plain ImageView for this id
        // fails at bind time.
        View findRequiredView4 = Utils.findRequiredView(view, R.id.iv_user_head, "field 'ivUserHead' and method 'onViewClicked'");
        helpDetailsActivity.ivUserHead = Utils.castView(findRequiredView4, R.id.iv_user_head, "field 'ivUserHead'", HeadImageView.class);
        this.viewUserHead = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                helpDetailsActivity.onViewClicked(view);
            }
        });
        helpDetailsActivity.tvNickName = Utils.findRequiredViewAsType(view, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
        View findRequiredView5 = Utils.findRequiredView(view, R.id.iv_rescuer_phone, "field 'ivRescuerPhone' and method 'onViewClicked'");
        helpDetailsActivity.ivRescuerPhone = Utils.castView(findRequiredView5, R.id.iv_rescuer_phone, "field 'ivRescuerPhone'", ImageView.class);
        this.viewRescuerPhone = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                helpDetailsActivity.onViewClicked(view);
            }
        });
        helpDetailsActivity.tvRescueRegion = Utils.findRequiredViewAsType(view, R.id.tv_rescue_region, "field 'tvRescueRegion'", TextView.class);
        // Address and telephone text views are clickable and forwarded, unlike the region text
        // view bound just above, which is bound as a field only.
        View findRequiredView6 = Utils.findRequiredView(view, R.id.tv_rescue_address, "field 'tvRescueAddress' and method 'onViewClicked'");
        helpDetailsActivity.tvRescueAddress = Utils.castView(findRequiredView6, R.id.tv_rescue_address, "field 'tvRescueAddress'", TextView.class);
        this.viewRescueAddress = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                helpDetailsActivity.onViewClicked(view);
            }
        });
        View findRequiredView7 = Utils.findRequiredView(view, R.id.tv_rescue_tel, "field 'tvRescueTel' and method 'onViewClicked'");
        helpDetailsActivity.tvRescueTel = Utils.castView(findRequiredView7, R.id.tv_rescue_tel, "field 'tvRescueTel'", TextView.class);
        this.viewRescueTel = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                helpDetailsActivity.onViewClicked(view);
            }
        });
        // The remaining widgets are field-only bindings with no listeners.
        helpDetailsActivity.tvRadioFrequency = Utils.findRequiredViewAsType(view, R.id.tv_radio_frequency, "field 'tvRadioFrequency'", TextView.class);
        helpDetailsActivity.multiGridview = Utils.findRequiredViewAsType(view, R.id.multi_gridview, "field 'multiGridview'", MyGridView.class);
        helpDetailsActivity.tvRescueOtherDevice = Utils.findRequiredViewAsType(view, R.id.tv_rescue_other_device, "field 'tvRescueOtherDevice'", TextView.class);
        helpDetailsActivity.tvRescueInfoDes = Utils.findRequiredViewAsType(view, R.id.tv_rescue_info_des, "field 'tvRescueInfoDes'", TextView.class);
        // llBottomContainer receives a NestedScrollView, so the cast checks that class and not
        // LinearLayout.
        helpDetailsActivity.llBottomContainer = Utils.findRequiredViewAsType(view, R.id.ll_bottom_container, "field 'llBottomContainer'", NestedScrollView.class);
        helpDetailsActivity.llRescueMenuContainer = Utils.findRequiredViewAsType(view, R.id.ll_rescue_menu_container, "field 'llRescueMenuContainer'", LinearLayout.class);
        helpDetailsActivity.actionBarTitleTv = Utils.findRequiredViewAsType(view, R.id.action_bar_title_tv, "field 'actionBarTitleTv'", TextView.class);
    }

    /**
     * Reverses the constructor: nulls all eighteen activity fields, then clears and forgets the
     * seven click-wired views.
     */
    @Override
    @CallSuper
    public void unbind() {
        HelpDetailsActivity helpDetailsActivity = this.target;
        if (helpDetailsActivity != null) {
            // Clearing target first sends any second call to the throw below.
            this.target = null;
            helpDetailsActivity.viewMapView = null;
            helpDetailsActivity.ivMapStyleNavigation = null;
            helpDetailsActivity.btLocation = null;
            helpDetailsActivity.ivUpView = null;
            helpDetailsActivity.flStatusContainer = null;
            helpDetailsActivity.ivUserHead = null;
            helpDetailsActivity.tvNickName = null;
            helpDetailsActivity.ivRescuerPhone = null;
            helpDetailsActivity.tvRescueRegion = null;
            helpDetailsActivity.tvRescueAddress = null;
            helpDetailsActivity.tvRescueTel = null;
            helpDetailsActivity.tvRadioFrequency = null;
            helpDetailsActivity.multiGridview = null;
            helpDetailsActivity.tvRescueOtherDevice = null;
            helpDetailsActivity.tvRescueInfoDes = null;
            helpDetailsActivity.llBottomContainer = null;
            helpDetailsActivity.llRescueMenuContainer = null;
            helpDetailsActivity.actionBarTitleTv = null;
            // Setting each listener to null drops the anonymous listener, which holds the
            // activity.
            this.viewMapStyleNavigation.setOnClickListener(null);
            this.viewMapStyleNavigation = null;
            this.viewLocation.setOnClickListener(null);
            this.viewLocation = null;
            this.viewUp.setOnClickListener(null);
            this.viewUp = null;
            this.viewUserHead.setOnClickListener(null);
            this.viewUserHead = null;
            this.viewRescuerPhone.setOnClickListener(null);
            this.viewRescuerPhone = null;
            this.viewRescueAddress.setOnClickListener(null);
            this.viewRescueAddress = null;
            this.viewRescueTel.setOnClickListener(null);
            this.viewRescueTel = null;
            return;
        }
        // Only a repeated unbind() gets here.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
