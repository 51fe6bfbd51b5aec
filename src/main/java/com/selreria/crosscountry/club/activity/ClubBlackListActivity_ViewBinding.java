/*
 * Looks up the refresh layout, empty view and list of ClubBlackListActivity by ID, assigns them to
 * its public fields, and nulls them again on unbind.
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

public class ClubBlackListActivity_ViewBinding implements Unbinder {
  public ClubBlackListActivity target;

  @UiThread
  public ClubBlackListActivity_ViewBinding(ClubBlackListActivity target) {
    // The decor view is the search root, so the IDs must be found in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubBlackListActivity_ViewBinding(ClubBlackListActivity target, View source) {
    this.target = target;

    // A missing view or a wrong type stops binding with an exception that names the field.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubBlackListActivity target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.emptyView = null;
    target.rvList = null;
  }
}
