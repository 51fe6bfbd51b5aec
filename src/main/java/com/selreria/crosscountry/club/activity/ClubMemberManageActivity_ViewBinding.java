/*
 * Connects ClubMemberManageActivity's refresh layout, empty-state view and list to the views with
 * matching ids under a source view, which is the window's decor view when only the activity is
 * given, and clears those fields again in unbind. Each lookup throws, naming the field, if the id
 * is missing or the view has the wrong type.
 */
package com.selreria.crosscountry.club.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

public class ClubMemberManageActivity_ViewBinding implements Unbinder {
  public ClubMemberManageActivity target;

  @UiThread public ClubMemberManageActivity_ViewBinding(ClubMemberManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubMemberManageActivity_ViewBinding(ClubMemberManageActivity target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override @CallSuper public void unbind() {
    ClubMemberManageActivity target = this.target;
    // unbind may run only once: the first call nulls target, so a second call throws here instead
    // of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.emptyView = null;
    target.rvList = null;
  }
}
