/*
 * Fills BuddyNearActivity's three view fields from the activity's decor view and clears them again
 * in unbind. findRequiredViewAsType throws if the layout lacks one of the ids or the found view
 * has another type, so the layout must contain all three.
 */
package com.selreria.crosscountry.buddy.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

public class BuddyNearActivity_ViewBinding implements Unbinder {
  public BuddyNearActivity target;

  @UiThread
  public BuddyNearActivity_ViewBinding(BuddyNearActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuddyNearActivity_ViewBinding(BuddyNearActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_exercise_members_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuddyNearActivity target = this.target;
    // unbind works only once: the first call nulls target, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.smartRefreshLayout = null;
    target.emptyView = null;
  }
}
