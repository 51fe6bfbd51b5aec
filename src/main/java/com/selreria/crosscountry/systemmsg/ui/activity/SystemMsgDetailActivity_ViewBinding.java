/*
 * ButterKnife binding that fills SystemMsgDetailActivity's text field from the source tree and
 * clears it on unbind.
 */
package com.selreria.crosscountry.systemmsg.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class SystemMsgDetailActivity_ViewBinding implements Unbinder {
    public SystemMsgDetailActivity target;

    @UiThread
    public SystemMsgDetailActivity_ViewBinding(SystemMsgDetailActivity target) {
        // Searches from the window's decor view, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SystemMsgDetailActivity_ViewBinding(SystemMsgDetailActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or is not a TextView.
        target.mMsgTv = Utils.findRequiredViewAsType(source, R.id.msg_detail_tv, "field 'mMsgTv'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // A second unbind finds target null and throws.
        SystemMsgDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mMsgTv = null;

    }
}
