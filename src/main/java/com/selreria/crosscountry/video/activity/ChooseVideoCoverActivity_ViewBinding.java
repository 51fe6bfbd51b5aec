/*
 * Binds the activity's views into its fields by ID and connects the done and cancel buttons to
 * listener objects. unbind reverses this, nulling the fields and detaching the listeners.
 */
package com.selreria.crosscountry.video.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.video.cover.ChooseVideoCoverClickListener;
import app.video.cover.ChooseVideoCoverClickListener2;

public class ChooseVideoCoverActivity_ViewBinding implements Unbinder {
    public ChooseVideoCoverActivity target;
    public View tvCancelView;
    public View tvDoneView;

    @UiThread
    public ChooseVideoCoverActivity_ViewBinding(ChooseVideoCoverActivity target) {
        // The window's decor view is the search root, so any view in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseVideoCoverActivity_ViewBinding(final ChooseVideoCoverActivity target, View source) {
        this.target = target;

        View view;
        // Each description string names the field or method reported in the error raised when a
        // required view is missing or has the wrong type.
        target.ivCurrentFrame = Utils.findRequiredViewAsType(source, R.id.iv_current_frame, "field 'ivCurrentFrame'", ImageView.class);
        target.llFrameList = Utils.findRequiredViewAsType(source, R.id.ll_frame_list, "field 'llFrameList'", LinearLayout.class);
        target.surfaceView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'surfaceView'", SurfaceView.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_done, "method 'onViewClicked'");
        // The button views are kept so unbind can detach their click listeners later.
        tvDoneView = view;
        view.setOnClickListener(new ChooseVideoCoverClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        tvCancelView = view;
        view.setOnClickListener(new ChooseVideoCoverClickListener2(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseVideoCoverActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivCurrentFrame = null;
        target.llFrameList = null;
        target.surfaceView = null;
        target.ivCover = null;
        target.flTitle = null;

        // Detaching the listeners releases the listener objects, which each hold this binding and
        // the target.
        tvDoneView.setOnClickListener(null);
        tvDoneView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
