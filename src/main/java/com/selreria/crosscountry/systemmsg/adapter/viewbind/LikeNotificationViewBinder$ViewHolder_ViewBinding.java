/*
 * Copies view references from an inflated like-notification row into the fields of
 * LikeNotificationViewBinder.ViewHolder, and clears them again later. The constructor looks up
 * each id in source with findRequiredViewAsType, which throws if a view is missing or has the
 * wrong class. unbind nulls the same eight fields and may succeed only once per binding.
 */
package com.selreria.crosscountry.systemmsg.adapter.viewbind;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.MyGridView;
import com.selreria.crosscountry.wiget.StarView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class LikeNotificationViewBinder$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields get filled. unbind sets this to null, and that null is how a repeated
     * unbind is detected.
     */
    public LikeNotificationViewBinder.ViewHolder target;

    @UiThread
    public LikeNotificationViewBinder$ViewHolder_ViewBinding(LikeNotificationViewBinder.ViewHolder target, View source) {
        this.target = target;

        target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", HeadImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.sourceLayout = Utils.findRequiredViewAsType(source, R.id.source_layout, "field 'sourceLayout'", LinearLayout.class);
        target.svCommentSource = Utils.findRequiredViewAsType(source, R.id.sv_comment_source, "field 'svCommentSource'", StarView.class);
        target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
        target.gvPictureDisplay = Utils.findRequiredViewAsType(source, R.id.gv_picture_display, "field 'gvPictureDisplay'", MyGridView.class);
        // The comment_time view is stored in the field named timer, so here the id and field name
        // differ. The description string follows the field name, because it is what appears in the
        // lookup error.
        target.timer = Utils.findRequiredViewAsType(source, R.id.comment_time, "field 'timer'", TextView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LikeNotificationViewBinder.ViewHolder target = this.target;
        // Clearing this.target before nulling the fields makes any second unbind reach this check
        // and throw, instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivUserHead = null;
        target.tvUserName = null;
        target.sourceLayout = null;
        target.svCommentSource = null;
        target.tvCommentContent = null;
        target.gvPictureDisplay = null;
        target.timer = null;
        target.tvComment = null;

    }
}
