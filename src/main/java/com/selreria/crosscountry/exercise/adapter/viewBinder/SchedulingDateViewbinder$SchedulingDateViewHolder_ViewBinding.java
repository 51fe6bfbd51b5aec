/*
 * Binds the three views of a scheduling date row onto its holder's fields and clears them again.
 * The holder's ButterKnife.bind call finds this class by its name. The constructor fills the
 * fields, and unbind nulls them so the holder no longer references the views.
 */
package com.selreria.crosscountry.exercise.adapter.viewBinder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellebex.kit.R;

public class SchedulingDateViewbinder$SchedulingDateViewHolder_ViewBinding implements Unbinder {
    public SchedulingDateViewbinder.SchedulingDateViewHolder target;

    @UiThread
    public SchedulingDateViewbinder$SchedulingDateViewHolder_ViewBinding(
            SchedulingDateViewbinder.SchedulingDateViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field description when the id is not found in source,
        // so a layout without these ids stops the binding at this point.
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.tvSchedulingDatePosition = Utils.findRequiredViewAsType(source, com.yueyexia.app.R.id.tv_scheduling_date_position, "field 'tvSchedulingDatePosition'", TextView.class);
        target.tvSchedulingDate = Utils.findRequiredViewAsType(source, com.yueyexia.app.R.id.tv_scheduling_date, "field 'tvSchedulingDate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SchedulingDateViewbinder.SchedulingDateViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Because target is cleared before the fields, a second unbind throws instead of running
        // twice.
        this.target = null;

        target.divider = null;
        target.tvSchedulingDatePosition = null;
        target.tvSchedulingDate = null;
    }
}
