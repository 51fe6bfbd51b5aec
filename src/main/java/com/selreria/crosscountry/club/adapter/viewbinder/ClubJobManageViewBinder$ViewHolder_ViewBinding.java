/*
 * Attaches the single level label of a job-management row to its holder and detaches it on unbind.
 * The lookup throws if the id is missing or is not a TextView, and a second unbind throws.
 */
package com.selreria.crosscountry.club.adapter.viewbinder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class ClubJobManageViewBinder$ViewHolder_ViewBinding implements Unbinder {

  public ClubJobManageViewBinder.ViewHolder target;

  @UiThread
  public ClubJobManageViewBinder$ViewHolder_ViewBinding(ClubJobManageViewBinder.ViewHolder target, View source) {
    this.target = target;

    target.tvLV = Utils.findRequiredViewAsType(source, R.id.tv_lv, "field 'tvLV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubJobManageViewBinder.ViewHolder target = this.target;
    // target is nulled on the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLV = null;
  }
}
