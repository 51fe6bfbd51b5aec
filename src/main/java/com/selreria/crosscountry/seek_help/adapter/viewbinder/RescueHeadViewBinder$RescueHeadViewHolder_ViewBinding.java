/*
 * Assigns the four views of a RescueHeadViewHolder from the item layout and clears them on unbind.
 * Each lookup fails with the quoted field description if the id is missing or the view has another
 * type. unbind may run only once, because a second call finds target null and throws.
 */
package com.selreria.crosscountry.seek_help.adapter.viewbinder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class RescueHeadViewBinder$RescueHeadViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and the guard in unbind relies on that null.
   */
  public RescueHeadViewBinder.RescueHeadViewHolder target;

  @UiThread
  public RescueHeadViewBinder$RescueHeadViewHolder_ViewBinding(RescueHeadViewBinder.RescueHeadViewHolder target, View source) {
    this.target = target;

    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", HeadImageView.class);
    target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'tvUserType'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserDistance = Utils.findRequiredViewAsType(source, R.id.tv_user_distance, "field 'tvUserDistance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RescueHeadViewBinder.RescueHeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind hit the exception above.
    this.target = null;

    target.ivUserHead = null;
    target.tvUserType = null;
    target.tvUserName = null;
    target.tvUserDistance = null;
  }
}
