/*
 * Butter Knife binding for ClubSelectMeritMemberActivity that looks up its refresh layout, empty
 * view and list by id and assigns them to the activity's fields. unbind clears them again; there
 * are no click bindings to remove.
 */
package com.selreria.crosscountry.club.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

public class ClubSelectMeritMemberActivity_ViewBinding implements Unbinder {
  public ClubSelectMeritMemberActivity target;

  @UiThread
  public ClubSelectMeritMemberActivity_ViewBinding(ClubSelectMeritMemberActivity target) {
    // Uses the window decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubSelectMeritMemberActivity_ViewBinding(ClubSelectMeritMemberActivity target,
      View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubSelectMeritMemberActivity target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.emptyView = null;
    target.rvList = null;
  }
}
