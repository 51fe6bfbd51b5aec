/*
 * Binds the tv_my_community TextView of an inflated item view into the holder's tvJob field, and
 * clears that field again on unbind.
 */
package com.selreria.crosscountry.buddy.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class SharesearchMemberViewBinder$ViewHolder_ViewBinding implements Unbinder {
    public SharesearchMemberViewBinder.ViewHolder target;

    @UiThread
    public SharesearchMemberViewBinder$ViewHolder_ViewBinding(SharesearchMemberViewBinder.ViewHolder target, View source) {
        this.target = target;

        // The lookup fails at once if the layout lacks this id, so every item layout given to the
        // holder must contain tv_my_community.
        target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_my_community, "field 'tvJob'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SharesearchMemberViewBinder.ViewHolder target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvJob = null;
    }
}
