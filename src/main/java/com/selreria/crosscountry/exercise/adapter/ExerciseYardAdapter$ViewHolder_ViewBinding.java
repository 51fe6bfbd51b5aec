package com.selreria.crosscountry.exercise.adapter;

import android.view.View;
import android.widget.TextView;

import b.b.W;
import b.b.i_2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class ExerciseYardAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ExerciseYardAdapter.ViewHolder target;

  @W
  public ExerciseYardAdapter$ViewHolder_ViewBinding(ExerciseYardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // tv_exercise_address is required in the layout. A missing view or another type throws here.
    target.tvYardName = Utils.findRequiredViewAsType(source, R.id.tv_exercise_address, "field 'tvYardName'", TextView.class);
  }

  @Override
  @i_2
  public void unbind() {
    ExerciseYardAdapter.ViewHolder target = this.target;
    // unbind may run only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYardName = null;
  }
}
