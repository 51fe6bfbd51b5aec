/*
 * Binds the job label of a new-member row into its ViewHolder by id and clears it on unbind.
 */
package com.selreria.crosscountry.club.adapter.viewbinder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class ClubNewMemberViewBinder$ViewHolder_ViewBinding implements Unbinder {
    public ClubNewMemberViewBinder.ViewHolder holder;

    @UiThread
    public ClubNewMemberViewBinder$ViewHolder_ViewBinding(ClubNewMemberViewBinder.ViewHolder target,
                                                          View source) {
        holder = target;

        // The lookup fails if tv_job is missing from the layout or is not a TextView.
        target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClubNewMemberViewBinder.ViewHolder target = holder;
        // Only the first unbind passes; holder is then null, so a repeat call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        holder = null;

        target.tvJob = null;
    }
}
