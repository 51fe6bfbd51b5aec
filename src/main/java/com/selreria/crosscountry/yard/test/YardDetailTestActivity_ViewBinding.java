/*
 * Butter Knife binding for YardDetailTestActivity. The constructor looks up each view by id in the
 * source view and assigns it to the activity's fields. For clickable views it also attaches one of
 * the YardDetailClickListener classes, each built with this binding and the target. unbind
 * reverses this by nulling the activity fields, detaching every listener and releasing the stored
 * views. It may be called only once per binding.
 */
package com.selreria.crosscountry.yard.test;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalbeno.Banner;
import com.google.android.material.appbar.AppBarLayout;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import yard.test.listener.YardDetailClickListener5;
import yard.test.listener.YardDetailClickListener3;
import yard.test.listener.YardDetailClickListener4;
import yard.test.listener.YardDetailClickListener2;
import yard.test.listener.YardDetailClickListener1;

public class YardDetailTestActivity_ViewBinding implements Unbinder {
    public YardDetailTestActivity target;

    /**
     * These hold the clickable views so that unbind can detach their listeners. Some of them have
     * no matching activity field.
     */
    public View viewWriteComment;
    public View viewUploadPhoto;
    public View viewUploadVideo;
    public View viewReviseContent;
    public View viewBack;

    @UiThread
    public YardDetailTestActivity_ViewBinding(YardDetailTestActivity target) {
        // The window's decor view is used as the search root, so ids anywhere in the activity
        // layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YardDetailTestActivity_ViewBinding(YardDetailTestActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type. The
        // quoted field name appears in that error.
        target.rvYardDetail = Utils.findRequiredViewAsType(source, R.id.rv_yard_detail, "field 'rvYardDetail'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.action_bar_title_tv, "field 'tvTitle'", TextView.class);
        target.flTitleBack = Utils.findRequiredViewAsType(source, R.id.fl_title_back, "field 'flTitleBack'", FrameLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
        // The view is looked up once, then cast to the field type and given a listener, so one
        // lookup serves both the field and the click handler.
        View view = Utils.findRequiredView(source, R.id.tv_write_comment, "field 'tvWriteComment' and method 'onViewClicked'");
        target.tvWriteComment = Utils.castView(view, R.id.tv_write_comment, "field 'tvWriteComment'", TextView.class);
        viewWriteComment = view;
        view.setOnClickListener(new YardDetailClickListener5(this, target));
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.llButtonBar = Utils.findRequiredViewAsType(source, R.id.ll_button_bar, "field 'llButtonBar'", LinearLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.bannerCover = Utils.findRequiredViewAsType(source, R.id.banner_cover, "field 'bannerCover'", Banner.class);
        // From here, the views are bound only for clicks, so they are kept in this class rather
        // than assigned to the activity.
        view = Utils.findRequiredView(source, R.id.tv_upload_photo, "method 'onViewClicked'");
        viewUploadPhoto = view;
        view.setOnClickListener(new YardDetailClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.tv_upload_video, "method 'onViewClicked'");
        viewUploadVideo = view;
        view.setOnClickListener(new YardDetailClickListener4(this, target));
        view = Utils.findRequiredView(source, R.id.tv_revise_content, "method 'onViewClicked'");
        viewReviseContent = view;
        view.setOnClickListener(new YardDetailClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new YardDetailClickListener1(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        YardDetailTestActivity target = this.target;
        // A second unbind fails here, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvYardDetail = null;
        target.tvTitle = null;
        target.flTitleBack = null;
        target.emptyView = null;
        target.tvWriteComment = null;
        target.smartRefreshLayout = null;
        target.llButtonBar = null;
        target.appBarLayout = null;
        target.toolbar = null;
        target.bannerCover = null;

        // Removing each listener drops the references the listeners hold to this binding and to
        // the activity.
        viewWriteComment.setOnClickListener(null);
        viewWriteComment = null;
        viewUploadPhoto.setOnClickListener(null);
        viewUploadPhoto = null;
        viewUploadVideo.setOnClickListener(null);
        viewUploadVideo = null;
        viewReviseContent.setOnClickListener(null);
        viewReviseContent = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
