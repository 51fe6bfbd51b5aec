/*
 * Binds the single label of a day list row onto its holder and clears it on unbind. The holder's
 * ButterKnife.bind call finds this class by its name.
 */
package com.selreria.crosscountry.exercise.adapter.viewBinder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class SchedulingDayListViewbinder$SchedulingDayListViewHolder_ViewBinding implements Unbinder {
  public SchedulingDayListViewbinder.SchedulingDayListViewHolder target;

  @UiThread
  public SchedulingDayListViewbinder$SchedulingDayListViewHolder_ViewBinding(
      SchedulingDayListViewbinder.SchedulingDayListViewHolder target, View source) {
    this.target = target;

    // Fails with the quoted description if the id is absent or the view is not a TextView.
    target.tvSchedulingDatePosition = Utils.findRequiredViewAsType(source, R.id.tv_scheduling_date_position, "field 'tvSchedulingDatePosition'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchedulingDayListViewbinder.SchedulingDayListViewHolder target = this.target;
    // After the first unbind, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSchedulingDatePosition = null;
  }
}
