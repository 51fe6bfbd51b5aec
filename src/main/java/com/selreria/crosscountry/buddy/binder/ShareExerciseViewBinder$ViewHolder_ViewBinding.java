/*
 * Connects the single text view of a share search row to ShareExerciseViewBinder.ViewHolder.tvJob
 * and clears it on unbind.
 */
package com.selreria.crosscountry.buddy.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class ShareExerciseViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public ShareExerciseViewBinder.ViewHolder target;

  @UiThread
  public ShareExerciseViewBinder$ViewHolder_ViewBinding(ShareExerciseViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // The field tvJob is bound to the tv_my_community id. The lookup throws if the layout lacks
    // that id or the view is not a TextView.
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_my_community, "field 'tvJob'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareExerciseViewBinder.ViewHolder target = this.target;
    // A repeated unbind throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJob = null;
  }
}
