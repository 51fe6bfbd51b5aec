/*
 * Binds the five views of a help-list row into the fields of a HelpListAdapter.HelpListHolder and
 * clears them again on unbind. ButterKnife.bind in the holder's constructor finds this class by
 * the holder's class name plus _ViewBinding, so renaming either one breaks that lookup.
 */
package com.selreria.crosscountry.seek_help.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class HelpListAdapter$HelpListHolder_ViewBinding implements Unbinder {
    public HelpListAdapter.HelpListHolder target;

    @UiThread
    public HelpListAdapter$HelpListHolder_ViewBinding(HelpListAdapter.HelpListHolder target, View source) {
        this.target = target;

        // Each lookup casts the found view to the given type, and the quoted text names the field
        // in the error when the view is missing or of another type.
        target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", HeadImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvHelpContent = Utils.findRequiredViewAsType(source, R.id.tv_help_content, "field 'tvHelpContent'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HelpListAdapter.HelpListHolder target = this.target;
        // A second unbind fails here, because target is cleared before the views are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivUserHead = null;
        target.tvUserName = null;
        target.tvStatus = null;
        target.tvHelpContent = null;
        target.tvCreateTime = null;
    }
}
