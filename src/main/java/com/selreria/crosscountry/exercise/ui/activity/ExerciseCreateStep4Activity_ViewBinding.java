/*
 * Looks up the success screen's image and "look" text views by id in a root view; unbind clears
 * them. The single-argument constructor uses the window's decor view as the root.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

/**
 * @ClassName: ExerciseCreateStep4Activity_ViewBinding
 */
public class ExerciseCreateStep4Activity_ViewBinding implements Unbinder {
  private ExerciseCreateStep4Activity target;

  @UiThread
  public ExerciseCreateStep4Activity_ViewBinding(ExerciseCreateStep4Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExerciseCreateStep4Activity_ViewBinding(ExerciseCreateStep4Activity target, View source) {
    this.target = target;

    // The lookup throws if the id is absent or the view has another type.
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.tvLook = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tvLook'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseCreateStep4Activity target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivType = null;
    target.tvLook = null;
  }
}
