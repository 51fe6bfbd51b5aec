/*
 * Attaches the exercise row's ViewHolder fields to the views inside an inflated row and detaches
 * them later. The constructor looks up each view by resource id and expected type, and unbind
 * releases those references. ButterKnife's required lookup throws, naming the field, if a view is
 * missing or has the wrong type.
 */
package com.selreria.crosscountry.travels.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class TravelsSelectExerciseViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public TravelsSelectExerciseViewBinder.ViewHolder target;

  @UiThread
  public TravelsSelectExerciseViewBinder$ViewHolder_ViewBinding(TravelsSelectExerciseViewBinder.ViewHolder target, View source) {
    this.target = target;

    target.ivExerciseCover = Utils.findRequiredViewAsType(source, R.id.iv_exercise_cover, "field 'ivExerciseCover'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.hivHead = Utils.findRequiredViewAsType(source, R.id.hiv_head, "field 'hivHead'", HeadImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelsSelectExerciseViewBinder.ViewHolder target = this.target;
    // target is set to null on the first unbind, so a second call fails here rather than clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivExerciseCover = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.hivHead = null;
    target.tvName = null;
  }
}
