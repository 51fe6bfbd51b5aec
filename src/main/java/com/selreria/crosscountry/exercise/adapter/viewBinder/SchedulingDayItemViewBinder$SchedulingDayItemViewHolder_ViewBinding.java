/*
 * Binds the five views of a scheduled stop row onto its holder and releases them again. The
 * holder's ButterKnife.bind call finds this class by its name. The constructor assigns every field
 * from source, and unbind sets each one back to null, after which this binding cannot be used
 * again.
 */
package com.selreria.crosscountry.exercise.adapter.viewBinder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class SchedulingDayItemViewBinder$SchedulingDayItemViewHolder_ViewBinding implements Unbinder {
    public SchedulingDayItemViewBinder.SchedulingDayItemViewHolder target;

    @UiThread
    public SchedulingDayItemViewBinder$SchedulingDayItemViewHolder_ViewBinding(
            SchedulingDayItemViewBinder.SchedulingDayItemViewHolder target, View source) {
        this.target = target;

        // Each lookup checks both that the view is present and its type. A missing id, or a view
        // that is not the named class, fails here with the quoted field description before any
        // later field is assigned.
        target.tvSchedulingPos = Utils.findRequiredViewAsType(source, R.id.tv_scheduling_pos, "field 'tvSchedulingPos'", TextView.class);
        target.tvSchedulingAddressName = Utils.findRequiredViewAsType(source, R.id.tv_scheduling_address_name, "field 'tvSchedulingAddressName'", TextView.class);
        target.tvSchedulingAddressDescription = Utils.findRequiredViewAsType(source, R.id.tv_scheduling_address_description, "field 'tvSchedulingAddressDescription'", TextView.class);
        target.tvSchedulingAddressSummary = Utils.findRequiredViewAsType(source, R.id.tv_scheduling_address_summary, "field 'tvSchedulingAddressSummary'", TextView.class);
        target.llSchedulingInfoContainer = Utils.findRequiredViewAsType(source, R.id.ll_scheduling_info_container, "field 'llSchedulingInfoContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SchedulingDayItemViewBinder.SchedulingDayItemViewHolder target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSchedulingPos = null;
        target.tvSchedulingAddressName = null;
        target.tvSchedulingAddressDescription = null;
        target.tvSchedulingAddressSummary = null;
        target.llSchedulingInfoContainer = null;
    }
}
