/*
 * Binds DiaryEditResourceActivity's view fields from the layout and attaches click listeners to
 * the submit and back views, then reverses this in unbind. Only those two views are kept here
 * because they are the only ones with listeners to detach. The grid, preview and delete bar are
 * just stored into the activity and nulled on unbind.
 */
package com.selreria.crosscountry.diary.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.yueyexia.app.R;

import app.diary.listener.DiaryEditResourceClickListener;
import app.diary.listener.DiaryEditResourceClickListenerSecond;

public class DiaryEditResourceActivity_ViewBinding implements Unbinder {
    private DiaryEditResourceActivity target;
    private View submitView;
    private View backView;

    @UiThread
    public DiaryEditResourceActivity_ViewBinding(DiaryEditResourceActivity target) {
        // Binds against the activity's decor view, so call this after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DiaryEditResourceActivity_ViewBinding(final DiaryEditResourceActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when the id is missing or has another type, so every one of these
        // views is required in the layout.
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.iv_video_icon = Utils.findRequiredViewAsType(source, R.id.iv_video_icon, "field 'iv_video_icon'", ImageView.class);
        target.rlvDiary = Utils.findRequiredViewAsType(source, R.id.rlv_diary, "field 'rlvDiary'", RecyclerView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.action_bar_submit_tv, "method 'onViewClicked'");
        submitView = view;
        // Click listeners for submit and back are built from this binding and the activity; no
        // drag or grid touch listeners are set here.
        view.setOnClickListener(new DiaryEditResourceClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DiaryEditResourceClickListenerSecond(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        DiaryEditResourceActivity target = this.target;
        // A second unbind fails fast because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvText = null;
        target.ivImg = null;
        target.iv_video_icon = null;
        target.rlvDiary = null;
        target.tvDelete = null;
        target.appBarLayout = null;
        target.rlItem = null;

        // Detaches the listeners from the stored views so they no longer hold the listener objects
        // after unbind.
        submitView.setOnClickListener(null);
        submitView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
