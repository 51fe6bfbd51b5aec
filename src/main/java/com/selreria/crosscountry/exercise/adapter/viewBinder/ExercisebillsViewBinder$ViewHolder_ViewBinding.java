/*
 * Binds a bill row's avatar, name and amount views into its holder by resource ID, throwing if any
 * is missing or has the wrong type; unbind clears those three fields once, and a second call
 * throws because target is then null.
 */
package com.selreria.crosscountry.exercise.adapter.viewBinder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class ExercisebillsViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public ExercisebillsViewBinder.ViewHolder target;

  @UiThread
  public ExercisebillsViewBinder$ViewHolder_ViewBinding(ExercisebillsViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // The view at iv_user_head must be a HeadImageView, or the cast fails at bind time.
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", HeadImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExercisebillsViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserHead = null;
    target.tvUserName = null;
    target.tvCost = null;
  }
}
