/*
 * Fills and clears the four view fields of PushNotificationViewBinder.ViewHolder. The constructor
 * resolves each id in source with findRequiredViewAsType, which throws on a missing or mistyped
 * view. unbind nulls the fields once and throws on any later call.
 */
package com.selreria.crosscountry.systemmsg.adapter.viewbind;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class PushNotificationViewBinder$ViewHolder_ViewBinding implements Unbinder {
    public PushNotificationViewBinder.ViewHolder target;

    @UiThread
    public PushNotificationViewBinder$ViewHolder_ViewBinding(PushNotificationViewBinder.ViewHolder target, View source) {
        this.target = target;

        target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", HeadImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTimer'", TextView.class);
        // The tv_content view goes into the field spelled tvCotent, matching the holder's
        // declaration. Renaming the field means changing this line and its description string too.
        target.tvCotent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvCotent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PushNotificationViewBinder.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind fail the check above.
        this.target = null;

        target.ivUserHead = null;
        target.tvTitle = null;
        target.tvTimer = null;
        target.tvCotent = null;

    }
}
