/*
 * Binds the four views of a message-list row into a HelpMsgListAdapter.HelpListHolder and nulls
 * them on unbind. The holder's ButterKnife.bind call finds this class by the holder's class name
 * plus _ViewBinding.
 */
package com.selreria.crosscountry.seek_help.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class HelpMsgListAdapter$HelpListHolder_ViewBinding implements Unbinder {
    public HelpMsgListAdapter.HelpListHolder target;

    @UiThread
    public HelpMsgListAdapter$HelpListHolder_ViewBinding(HelpMsgListAdapter.HelpListHolder target, View source) {
        this.target = target;

        target.tvHelpTime = Utils.findRequiredViewAsType(source, R.id.tv_help_time, "field 'tvHelpTime'", TextView.class);
        target.tvHelpUserName = Utils.findRequiredViewAsType(source, R.id.tv_help_user_name, "field 'tvHelpUserName'", TextView.class);
        target.tvHelpContent = Utils.findRequiredViewAsType(source, R.id.tv_help_content, "field 'tvHelpContent'", TextView.class);
        // The status view is looked up as a plain ImageView to match the holder field, so a view
        // of another type at this id makes the lookup fail.
        target.ivHelpStatus = Utils.findRequiredViewAsType(source, R.id.iv_help_status, "field 'ivHelpStatus'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HelpMsgListAdapter.HelpListHolder target = this.target;
        // Clearing target first makes a second unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHelpTime = null;
        target.tvHelpUserName = null;
        target.tvHelpContent = null;
        target.ivHelpStatus = null;
    }
}
