/*
 * Connects the exercise section's "more" text and its carousel view to the fields of a
 * HomeExerciseViewHolder, and clears them on unbind. No click handlers are attached here; the
 * binder sets the "more" listener itself during each bind.
 */
package com.netease.nim.demo.main.adapter.binder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.discretescrollview.DiscreteScrollView;
import com.netease.nim.demo.R;

public class HomeExerciseViewbinder$HomeExerciseViewHolder_ViewBinding implements Unbinder {
  private HomeExerciseViewbinder.HomeExerciseViewHolder target;

  @UiThread
  public HomeExerciseViewbinder$HomeExerciseViewHolder_ViewBinding(HomeExerciseViewbinder.HomeExerciseViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails, naming the field, if its id is missing or has the wrong view type.
    target.tvHomeTopicMore = Utils.findRequiredViewAsType(source, R.id.tv_home_topic_more, "field 'tvHomeTopicMore'", TextView.class);
    target.discreteScrollView = Utils.findRequiredViewAsType(source, R.id.banner_hot_exercise, "field 'discreteScrollView'", DiscreteScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeExerciseViewbinder.HomeExerciseViewHolder target = this.target;
    // Guards against a second unbind once the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHomeTopicMore = null;
    target.discreteScrollView = null;
  }
}
