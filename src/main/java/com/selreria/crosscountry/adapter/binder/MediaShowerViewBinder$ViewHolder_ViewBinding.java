/*
 * Connects a MediaShowerViewBinder.ViewHolder to the views in its inflated row, and later
 * disconnects them. The constructor finds each required view by id, casts it to the field's type
 * and stores it on the holder, and it throws if the layout lacks any of these ids. It also
 * attaches a DeleteClickListener to the delete icon. unbind nulls those fields and removes the
 * delete icon's click listener, and it can succeed only once per binding.
 */
package com.selreria.crosscountry.adapter.binder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.ui.adapter2.DeleteClickListener;

public class MediaShowerViewBinder$ViewHolder_ViewBinding implements Unbinder {
    public MediaShowerViewBinder.ViewHolder target;

    /**
     * Kept apart from the holder's ivDeleteIcon so that unbind can still reach the view and remove
     * its click listener after the holder fields are nulled.
     */
    public View deleteIconView;

    @UiThread
    public MediaShowerViewBinder$ViewHolder_ViewBinding(final MediaShowerViewBinder.ViewHolder target, View source) {
        this.target = target;

        View view;
        target.ivPictureExhibition = Utils.findRequiredViewAsType(source, R.id.iv_picture_exhibition, "field 'ivPictureExhibition'", ImageView.class);
        // Fetched as a plain View first because the same view serves both the field and the click
        // handler, and the description names both for the missing-view error.
        view = Utils.findRequiredView(source, R.id.iv_delete_icon, "field 'ivDeleteIcon' and method 'onDeleteClick'");
        target.ivDeleteIcon = Utils.castView(view, R.id.iv_delete_icon, "field 'ivDeleteIcon'", ImageView.class);
        deleteIconView = view;
        view.setOnClickListener(new DeleteClickListener(this, target));
        target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video_icon, "field 'ivVideo'", ImageView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.yard_upload_image_des, "field 'tvDesc'", TextView.class);
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress_status, "field 'tvProgress'", TextView.class);
        target.progressView = Utils.findRequiredView(source, R.id.v_progress, "field 'progressView'");
        target.layout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'layout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MediaShowerViewBinder.ViewHolder target = this.target;
        // A second call finds target already null and throws, so each binding is cleared at most
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPictureExhibition = null;
        target.ivDeleteIcon = null;
        target.ivVideo = null;
        target.tvDesc = null;
        target.tvProgress = null;
        target.progressView = null;
        target.layout = null;

        deleteIconView.setOnClickListener(null);
        deleteIconView = null;
    }
}
