/*
 * Butter Knife binding for MemberManagerFragment. The constructor finds the list, the refresh
 * layout and the empty view inside the source view and writes them into the fragment's fields, and
 * unbind clears them again. Each lookup throws if the id is missing or the view has another type.
 */
package com.selreria.crosscountry.exercise.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

public class MemberManagerFragment_ViewBinding implements Unbinder {
  public MemberManagerFragment target;

  @UiThread
  public MemberManagerFragment_ViewBinding(MemberManagerFragment target, View source) {
    this.target = target;

    target.rlvHelpList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvHelpList'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberManagerFragment target = this.target;
    // The target is nulled on the first call, so a second unbind fails here instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvHelpList = null;
    target.smartRefreshLayout = null;
    target.emptyView = null;
  }
}
