/*
 * Connects an ExerciseYardAdapter.ViewHolder to its place-name text view by resource ID, and
 * clears that field on unbind. A second unbind throws.
 */
package com.selreria.crosscountry.exercise.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class ExerciseYardAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ExerciseYardAdapter.ViewHolder target;

  @UiThread
  public ExerciseYardAdapter$ViewHolder_ViewBinding(ExerciseYardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws with the field name if the layout lacks this ID or the view is not a
    // TextView.
    target.tvYardName = Utils.findRequiredViewAsType(source, R.id.tv_exercise_address, "field 'tvYardName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseYardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYardName = null;
  }
}
