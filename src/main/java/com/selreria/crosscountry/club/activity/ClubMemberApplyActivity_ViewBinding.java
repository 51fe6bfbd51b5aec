/*
 * Wires ClubMemberApplyActivity's three bound view fields to views found under a source view, and
 * clears them on unbind. The one-argument constructor uses the activity window's decor view as the
 * source. unbind may run only once; a second call throws IllegalStateException.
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

public class ClubMemberApplyActivity_ViewBinding implements Unbinder {
  public ClubMemberApplyActivity target;

  @UiThread
  public ClubMemberApplyActivity_ViewBinding(ClubMemberApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubMemberApplyActivity_ViewBinding(ClubMemberApplyActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted field name goes into
    // that message.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubMemberApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat unbind fails the null check above.
    this.target = null;

    target.smartRefreshLayout = null;
    target.emptyView = null;
    target.rvList = null;
  }
}
