/*
 * Connects the entrance view holder's three text fields to views of an inflated item layout, and
 * clears them on unbind. unbind may run once per binding, because a second call finds target null
 * and throws.
 */
package com.selreria.crosscountry.yard.bind;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class YardEntranceInfoViewBinder$YardEntranceInfoViewHolder_ViewBinding implements Unbinder {
  public YardEntranceInfoViewBinder.YardEntranceInfoViewHolder target;

  @UiThread
  public YardEntranceInfoViewBinder$YardEntranceInfoViewHolder_ViewBinding(YardEntranceInfoViewBinder.YardEntranceInfoViewHolder target,
      View source) {
    this.target = target;

    target.tvEntranceDiatance = Utils.findRequiredViewAsType(source, R.id.tv_entrance_diatance, "field 'tvEntranceDiatance'", TextView.class);
    target.tvEntranceName = Utils.findRequiredViewAsType(source, R.id.tv_entrance_name, "field 'tvEntranceName'", TextView.class);
    target.tvEntranceLocation = Utils.findRequiredViewAsType(source, R.id.tv_entrance_location, "field 'tvEntranceLocation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YardEntranceInfoViewBinder.YardEntranceInfoViewHolder target = this.target;
    // target doubles as the bound flag. It is cleared right after this check, so repeat calls land
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEntranceDiatance = null;
    target.tvEntranceName = null;
    target.tvEntranceLocation = null;
  }
}
