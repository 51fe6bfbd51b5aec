/*
 * Binds each view of ClubAlbumDetailActivity by id into the activity's public fields, throwing if
 * a required view is missing or of the wrong type. Four of them (cover, add button, avatar, follow
 * text) also get click listener objects built with this binding and the activity, and are kept
 * here. unbind nulls every bound field, detaches those four listeners, and may run only once.
 */
package com.selreria.crosscountry.club.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.selreria.crosscountry.wiget.HomeTabView;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.main.core.club.listener.AlbumCoverClickListener;
import app.main.core.club.listener.AddImgClickListener;
import app.main.core.club.listener.UserHeadClickListener;
import app.main.core.club.listener.UserFollowClickListener;

public class ClubAlbumDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; null marks the bindings as cleared.
     */
    public ClubAlbumDetailActivity target;

    /**
     * Kept only so unbind can detach their click listeners.
     */
    public View viewIvAlbumCover;
    public View viewIbtnAlbumAddImg;
    public View viewIvUserHead;
    public View viewTvUserFollow;

    @UiThread
    public ClubAlbumDetailActivity_ViewBinding(ClubAlbumDetailActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClubAlbumDetailActivity_ViewBinding(final ClubAlbumDetailActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description only feeds the exception message when the view is missing or has
        // the wrong type.
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
        target.coordinateLayout = Utils.findRequiredViewAsType(source, R.id.coordinatelayout, "field 'coordinateLayout'", CoordinatorLayout.class);
        target.appbarLayoutAlbum = Utils.findRequiredViewAsType(source, R.id.appbar_album, "field 'appbarLayoutAlbum'", AppBarLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
        // Found and cast in two steps so the raw view can be kept for listener removal.
        view = Utils.findRequiredView(source, R.id.iv_album_cover, "field 'ivAlbumCover' and method 'onViewClicked'");
        target.ivAlbumCover = Utils.castView(view, R.id.iv_album_cover, "field 'ivAlbumCover'", ImageView.class);
        viewIvAlbumCover = view;
        // The listener receives both this binding and the activity.
        view.setOnClickListener(new AlbumCoverClickListener(this, target));
        target.tvAlbumName = Utils.findRequiredViewAsType(source, R.id.tv_album_name, "field 'tvAlbumName'", TextView.class);
        target.vpClubAlbumDetail = Utils.findRequiredViewAsType(source, R.id.vp_club_album_detail, "field 'vpClubAlbumDetail'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.ibtn_album_add_img, "field 'ibtnAlbumAddImg' and method 'onViewClicked'");
        target.ibtnAlbumAddImg = Utils.castView(view, R.id.ibtn_album_add_img, "field 'ibtnAlbumAddImg'", ImageButton.class);
        viewIbtnAlbumAddImg = view;
        view.setOnClickListener(new AddImgClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'ivUserHead' and method 'onViewClicked'");
        target.ivUserHead = Utils.castView(view, R.id.iv_user_head, "field 'ivUserHead'", HeadImageView.class);
        viewIvUserHead = view;
        view.setOnClickListener(new UserHeadClickListener(this, target));
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_user_follow, "field 'tvUserFollow' and method 'onViewClicked'");
        target.tvUserFollow = Utils.castView(view, R.id.tv_user_follow, "field 'tvUserFollow'", TextView.class);
        viewTvUserFollow = view;
        view.setOnClickListener(new UserFollowClickListener(this, target));
        target.tvTravelsTime = Utils.findRequiredViewAsType(source, R.id.tv_travels_time, "field 'tvTravelsTime'", TextView.class);
        target.tvExerciseTime = Utils.findRequiredViewAsType(source, R.id.tv_exercise_time, "field 'tvExerciseTime'", TextView.class);
        target.tabHome = Utils.findRequiredViewAsType(source, R.id.tab_home, "field 'tabHome'", HomeTabView.class);
        target.actionBarTitleTv = Utils.findRequiredViewAsType(source, R.id.action_bar_title_tv, "field 'actionBarTitleTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClubAlbumDetailActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a later call sees the bindings as gone.
        this.target = null;

        target.emptyView = null;
        target.coordinateLayout = null;
        target.appbarLayoutAlbum = null;
        target.refreshLayout = null;
        target.ivAlbumCover = null;
        target.tvAlbumName = null;
        target.vpClubAlbumDetail = null;
        target.ibtnAlbumAddImg = null;
        target.ivUserHead = null;
        target.tvNickname = null;
        target.tvUserFollow = null;
        target.tvTravelsTime = null;
        target.tvExerciseTime = null;
        target.tabHome = null;
        target.actionBarTitleTv = null;

        // Removing the listeners drops the objects that were built with the activity.
        viewIvAlbumCover.setOnClickListener(null);
        viewIvAlbumCover = null;
        viewIbtnAlbumAddImg.setOnClickListener(null);
        viewIbtnAlbumAddImg = null;
        viewIvUserHead.setOnClickListener(null);
        viewIvUserHead = null;
        viewTvUserFollow.setOnClickListener(null);
        viewTvUserFollow = null;
    }
}
