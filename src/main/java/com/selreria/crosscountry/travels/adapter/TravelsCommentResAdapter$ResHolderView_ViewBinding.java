/*
 * Wires the three views of a comment media item into a ResHolderView and releases them again: the
 * constructor looks each view up by id in the inflated item and stores it in the holder's fields,
 * and unbind nulls those fields and the stored target so the holder no longer keeps the views.
 */
package com.selreria.crosscountry.travels.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class TravelsCommentResAdapter$ResHolderView_ViewBinding implements Unbinder {
    public TravelsCommentResAdapter.ResHolderView target;

    @UiThread
    public TravelsCommentResAdapter$ResHolderView_ViewBinding(TravelsCommentResAdapter.ResHolderView target, View source) {
        this.target = target;

        // Each lookup fails if its id is missing from the item or the view has another type, with
        // the quoted field name in the error.
        target.icon = Utils.findRequiredViewAsType(source, R.id.comment_icon, "field 'icon'", ImageView.class);
        target.videoIcon = Utils.findRequiredViewAsType(source, R.id.comment_video_icon, "field 'videoIcon'", ImageView.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.comment_res_view, "field 'layout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TravelsCommentResAdapter.ResHolderView target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.videoIcon = null;
        target.layout = null;
    }
}
