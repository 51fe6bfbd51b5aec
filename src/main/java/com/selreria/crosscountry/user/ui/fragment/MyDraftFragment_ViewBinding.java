/*
 * Assigns MyDraftFragment's list, refresh layout and empty view from the inflated layout, and
 * nulls them again on unbind. findRequiredViewAsType fails with an exception naming the field if
 * an id is missing or the view has another type.
 */
package com.selreria.crosscountry.user.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

public class MyDraftFragment_ViewBinding implements Unbinder {
  public MyDraftFragment target;

  @UiThread
  public MyDraftFragment_ViewBinding(MyDraftFragment target, View source) {
    this.target = target;

    target.rlvContentList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvContentList'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDraftFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvContentList = null;
    target.smartRefreshLayout = null;
    target.emptyView = null;
  }
}
