/*
 * Connects the travels list fragment to its inflated layout: the constructor finds the list,
 * refresh layout and empty view by id and stores them in the fragment's fields, and unbind clears
 * them. The constructor runs on the UI thread.
 */
package com.selreria.crosscountry.encyclopedia.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

public class EncyclopediaTravelsListFragment_ViewBinding implements Unbinder {
  public EncyclopediaTravelsListFragment target;

  @UiThread
  public EncyclopediaTravelsListFragment_ViewBinding(EncyclopediaTravelsListFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type; the quoted string
    // names the field in that error.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_exercise_members_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EncyclopediaTravelsListFragment target = this.target;
    // The first unbind clears target, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after they are released.
    target.rvList = null;
    target.smartRefreshLayout = null;
    target.emptyView = null;
  }
}
