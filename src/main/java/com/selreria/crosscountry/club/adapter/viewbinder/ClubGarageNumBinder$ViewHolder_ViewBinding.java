/*
 * Assigns the tv_job text view to the tvJob field of a ClubGarageNumBinder.ViewHolder, throwing at
 * once if the id is missing or is not a TextView. unbind clears that field and the target, and a
 * second call throws because target is already null.
 */
package com.selreria.crosscountry.club.adapter.viewbinder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class ClubGarageNumBinder$ViewHolder_ViewBinding implements Unbinder {
  public ClubGarageNumBinder.ViewHolder target;

  @UiThread
  public ClubGarageNumBinder$ViewHolder_ViewBinding(ClubGarageNumBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubGarageNumBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJob = null;
  }
}
