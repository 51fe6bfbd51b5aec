/*
 * Finds the activity's two annotated views by resource id and assigns them to its fields, then
 * clears them again on unbind. The one-argument constructor searches the window's decor view, and
 * unbind may run only once.
 */
package com.selreria.crosscountry.user.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class UserCarTypeSelectActivity_ViewBinding implements Unbinder {
  public UserCarTypeSelectActivity target;

  @UiThread
  public UserCarTypeSelectActivity_ViewBinding(UserCarTypeSelectActivity target) {
    // Uses the decor view as the search root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCarTypeSelectActivity_ViewBinding(UserCarTypeSelectActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another class; the string
    // names the field in that error.
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCarTypeSelectActivity target = this.target;
    // A second unbind throws here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCarName = null;
    target.rvList = null;
  }
}
