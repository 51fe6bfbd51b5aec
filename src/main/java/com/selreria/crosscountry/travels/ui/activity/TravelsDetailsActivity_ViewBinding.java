/*
 * Connects the travel-details screen's layout views to fields of TravelsDetailsActivity and
 * attaches click listeners to ten of them, through ButterKnife's Unbinder contract. The
 * constructor looks up every view by id from one root view, stores it on the activity, and keeps a
 * separate reference to each clickable view. unbind() reverses this: it nulls the activity fields,
 * then detaches and drops the click listeners. The two must pair, since unbind() can run once per
 * binding and expects the constructor to have filled every clickable-view field.
 */
package com.selreria.crosscountry.travels.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalbeno.Banner;
import com.google.android.material.appbar.AppBarLayout;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.travels.listener.TravelsDetailsClick1;
import app.travels.listener.TravelsDetailsClick2;
import app.travels.listener.TravelsDetailsClick3;
import app.travels.listener.TravelsDetailsClick4;
import app.travels.listener.TravelsDetailsClick5;
import app.travels.listener.TravelsDetailsClick6;
import app.travels.listener.TravelsDetailsClick7;
import app.travels.listener.TravelsDetailsClick8;
import app.travels.listener.TravelsDetailsClick9;
import app.travels.listener.TravelsDetailsClick10;

/**
 * Holds the bound activity until unbind() clears it, and that null marks the binding as released.
 */
public class TravelsDetailsActivity_ViewBinding implements Unbinder {
    public TravelsDetailsActivity target;

    /**
     * Each of these fields keeps a clicked view so unbind() can remove its listener, even for
     * tv_share, which has no matching field on the activity.
     */
    public View viewTvFollow;
    public View viewTvComment;
    public View viewIvUserHead;
    public View viewTvNickname;
    public View viewTvUserFollow;
    public View viewIvBack;
    public View viewIvComplain;
    public View viewFlTitle;
    public View viewLlApprove;
    public View viewTvShare;

    /**
     * Binds against the window's decor view, so any view in the activity's content hierarchy can
     * be found by id.
     */
    @UiThread
    public TravelsDetailsActivity_ViewBinding(TravelsDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TravelsDetailsActivity_ViewBinding(final TravelsDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.rvTravelDetail = Utils.findRequiredViewAsType(source, R.id.rv_travel_detail, "field 'rvTravelDetail'", RecyclerView.class);
        // Clickable views are looked up as plain views first, then cast, so the same reference can
        // serve as the activity field, the listener holder and the unbind handle.
        view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onViewClicked'");
        target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
        viewTvFollow = view;
        // Each listener is built with this binding and the activity; TravelsDetailsClick1 to
        // TravelsDetailsClick10 are spread over the ten clickable views one by one.
        view.setOnClickListener(new TravelsDetailsClick2(this, target));
        target.ivPrase = Utils.findRequiredViewAsType(source, R.id.iv_prase, "field 'ivPrase'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
        target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
        viewTvComment = view;
        view.setOnClickListener(new TravelsDetailsClick3(this, target));
        target.tvApprove = Utils.findRequiredViewAsType(source, R.id.tv_approve, "field 'tvApprove'", TextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
        target.ivTravelsCover = Utils.findRequiredViewAsType(source, R.id.iv_travels_cover, "field 'ivTravelsCover'", ImageView.class);
        target.tvTravelsTitle = Utils.findRequiredViewAsType(source, R.id.tv_travels_title, "field 'tvTravelsTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'ivUserHead' and method 'onViewClicked'");
        target.ivUserHead = Utils.castView(view, R.id.iv_user_head, "field 'ivUserHead'", HeadImageView.class);
        viewIvUserHead = view;
        view.setOnClickListener(new TravelsDetailsClick4(this, target));
        view = Utils.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname' and method 'onViewClicked'");
        target.tvNickname = Utils.castView(view, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        viewTvNickname = view;
        view.setOnClickListener(new TravelsDetailsClick5(this, target));
        target.tvTravelsTime = Utils.findRequiredViewAsType(source, R.id.tv_travels_time, "field 'tvTravelsTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_user_follow, "field 'tvUserFollow' and method 'onViewClicked'");
        target.tvUserFollow = Utils.castView(view, R.id.tv_user_follow, "field 'tvUserFollow'", TextView.class);
        viewTvUserFollow = view;
        view.setOnClickListener(new TravelsDetailsClick6(this, target));
        target.tvTravelsImgTitle = Utils.findRequiredViewAsType(source, R.id.tv_travels_img_title, "field 'tvTravelsImgTitle'", TextView.class);
        target.bannerImg = Utils.findRequiredViewAsType(source, R.id.banner_img, "field 'bannerImg'", Banner.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.action_bar_title_tv, "field 'toolbarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        view.setOnClickListener(new TravelsDetailsClick7(this, target));
        view = Utils.findRequiredView(source, R.id.iv_complain, "field 'ivComplain' and method 'onViewClicked'");
        target.ivComplain = Utils.castView(view, R.id.iv_complain, "field 'ivComplain'", ImageView.class);
        viewIvComplain = view;
        view.setOnClickListener(new TravelsDetailsClick8(this, target));
        target.ivToolbarBg = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_bg, "field 'ivToolbarBg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.fl_title, "field 'flTitle' and method 'onViewClicked'");
        target.flTitle = Utils.castView(view, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
        viewFlTitle = view;
        view.setOnClickListener(new TravelsDetailsClick9(this, target));
        target.appbarTravelDetail = Utils.findRequiredViewAsType(source, R.id.appbar_travel_detail, "field 'appbarTravelDetail'", AppBarLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_approve, "field 'llApprove' and method 'onViewClicked'");
        target.llApprove = Utils.castView(view, R.id.ll_approve, "field 'llApprove'", LinearLayout.class);
        viewLlApprove = view;
        view.setOnClickListener(new TravelsDetailsClick10(this, target));
        target.rlBannerLayout = Utils.findRequiredViewAsType(source, R.id.rl_banner_layout, "field 'rlBannerLayout'", RelativeLayout.class);
        target.flBottomContainer = Utils.findRequiredViewAsType(source, R.id.fl_bottom_container, "field 'flBottomContainer'", FrameLayout.class);
        // The share view is bound only for its click, so nothing is stored on the activity for it.
        view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
        viewTvShare = view;
        view.setOnClickListener(new TravelsDetailsClick1(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying the target into a local first lets the method null this.target before the
        // cleanup below. A second call then sees null and throws instead of repeating it.
        TravelsDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvTravelDetail = null;
        target.tvFollow = null;
        target.ivPrase = null;
        target.tvComment = null;
        target.tvApprove = null;
        target.smartRefreshLayout = null;
        target.emptyView = null;
        target.ivTravelsCover = null;
        target.tvTravelsTitle = null;
        target.ivUserHead = null;
        target.tvNickname = null;
        target.tvTravelsTime = null;
        target.tvUserFollow = null;
        target.tvTravelsImgTitle = null;
        target.bannerImg = null;
        target.toolbarTitle = null;
        target.ivBack = null;
        target.ivComplain = null;
        target.ivToolbarBg = null;
        target.flTitle = null;
        target.appbarTravelDetail = null;
        target.llApprove = null;
        target.rlBannerLayout = null;
        target.flBottomContainer = null;

        // Removing the listeners drops their reference to the binding and activity, so the views
        // no longer keep the activity reachable after unbind.
        viewTvFollow.setOnClickListener(null);
        viewTvFollow = null;
        viewTvComment.setOnClickListener(null);
        viewTvComment = null;
        viewIvUserHead.setOnClickListener(null);
        viewIvUserHead = null;
        viewTvNickname.setOnClickListener(null);
        viewTvNickname = null;
        viewTvUserFollow.setOnClickListener(null);
        viewTvUserFollow = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvComplain.setOnClickListener(null);
        viewIvComplain = null;
        viewFlTitle.setOnClickListener(null);
        viewFlTitle = null;
        viewLlApprove.setOnClickListener(null);
        viewLlApprove = null;
        viewTvShare.setOnClickListener(null);
        viewTvShare = null;
    }
}
