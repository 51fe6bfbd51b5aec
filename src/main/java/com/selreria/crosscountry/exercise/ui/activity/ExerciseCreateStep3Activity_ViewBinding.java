/*
 * Looks up the preview screen's four views by id in a root view and stores them in the activity's
 * fields; unbind clears them again. The single-argument constructor uses the activity window's
 * decor view as that root.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalbeno.Banner;
import com.yueyexia.app.R;

/**
 * @ClassName: ExerciseCreateStep3Activity_ViewBinding
 * @Description: 活动预览
 */
public class ExerciseCreateStep3Activity_ViewBinding implements Unbinder {
  private ExerciseCreateStep3Activity target;

  @UiThread
  public ExerciseCreateStep3Activity_ViewBinding(ExerciseCreateStep3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExerciseCreateStep3Activity_ViewBinding(ExerciseCreateStep3Activity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type. The
    // string names the field in that error message.
    target.rvExercisePreview = Utils.findRequiredViewAsType(source, R.id.rv_exercise_preview, "field 'rvExercisePreview'", RecyclerView.class);
    target.bannerCover = Utils.findRequiredViewAsType(source, R.id.banner_cover, "field 'bannerCover'", Banner.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rl_layout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rl_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseCreateStep3Activity target = this.target;
    // A second unbind call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvExercisePreview = null;
    target.bannerCover = null;
    target.tvName = null;
    target.rl_layout = null;
  }
}
