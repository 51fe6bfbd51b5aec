/*
 * Binds the four views RescueJoinStateActivity reads. The constructor looks each one up under the
 * root view and stores it in the activity, throwing if an id is missing or has another type, and
 * unbind nulls them again. No listeners are attached here, so unbind has only fields to clear.
 */
package com.selreria.crosscountry.seek_help.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class RescueJoinStateActivity_ViewBinding implements Unbinder {
  public RescueJoinStateActivity target;

  @UiThread
  public RescueJoinStateActivity_ViewBinding(RescueJoinStateActivity target) {
    // The decor view root means the activity's content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RescueJoinStateActivity_ViewBinding(RescueJoinStateActivity target, View source) {
    this.target = target;

    target.llCheckLayout = Utils.findRequiredViewAsType(source, R.id.ll_check_layout, "field 'llCheckLayout'", LinearLayout.class);
    target.tvTvName = Utils.findRequiredViewAsType(source, R.id.tv_tv_name, "field 'tvTvName'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.llEditLayout = Utils.findRequiredViewAsType(source, R.id.ll_edit_layout, "field 'llEditLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RescueJoinStateActivity target = this.target;
    // The field is nulled just below, so a second unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCheckLayout = null;
    target.tvTvName = null;
    target.tvEdit = null;
    target.llEditLayout = null;
  }
}
