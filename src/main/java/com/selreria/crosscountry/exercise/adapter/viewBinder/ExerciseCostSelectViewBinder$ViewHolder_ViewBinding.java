/*
 * Connects the four row views of ExerciseCostSelectViewBinder.ViewHolder (avatar, name, member
 * counts and cost) to the inflated layout by id, and clears them again in unbind. No listeners are
 * attached, so unbinding only sets fields to null.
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

public class ExerciseCostSelectViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public ExerciseCostSelectViewBinder.ViewHolder holder;

  @UiThread
  public ExerciseCostSelectViewBinder$ViewHolder_ViewBinding(ExerciseCostSelectViewBinder.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup throws if the layout lacks the id, so item_exercise_cost_select must contain all
    // four views.
    holder.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", HeadImageView.class);
    holder.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    holder.tvMember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'tvMember'", TextView.class);
    holder.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseCostSelectViewBinder.ViewHolder holder = this.holder;
    // A second unbind fails because the first one sets holder to null before clearing the view
    // fields.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.ivUserHead = null;
    holder.tvUserName = null;
    holder.tvMember = null;
    holder.tvCost = null;
  }
}
