/*
 * Stores the title and status views of a place row in the details list, and sends taps on the
 * whole row layout to a DetailsBottomClickListener built from this binding and the holder. unbind
 * clears the two fields and the row's click listener, and throws on a second call.
 */
package com.selreria.crosscountry.exercise.adapter.viewBinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.exercise.adapter.listener.DetailsBottomClickListener;

public class ExerciseDetailsBottomViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public ExerciseDetailsBottomViewBinder.ViewHolder target;

  public View bottomLayoutView;

  @UiThread
  public ExerciseDetailsBottomViewBinder$ViewHolder_ViewBinding(final ExerciseDetailsBottomViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_bottom_title, "field 'tvTitle'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_bottom_status, "field 'ivStatus'", ImageView.class);
    View view;
    // The row layout is only a click target, so no holder field keeps it. bottomLayoutView holds
    // it so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.rl_item_bottom_layout, "method 'onClick'");
    bottomLayoutView = view;
    view.setOnClickListener(new DetailsBottomClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseDetailsBottomViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivStatus = null;

    // The listener is removed before the reference is nulled; the other order would throw
    // NullPointerException.
    bottomLayoutView.setOnClickListener(null);
    bottomLayoutView = null;
  }
}
