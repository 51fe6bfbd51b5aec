/*
 * Finds the fragment's list, refresh layout and tip view in the given root view and assigns them
 * to its bound fields. unbind nulls them again and rejects a second call. Only the two-argument
 * constructor exists, so the caller must pass the inflated fragment view.
 */
package com.selreria.crosscountry.user.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

public class AuditFailureFragment_ViewBinding implements Unbinder {
  public AuditFailureFragment target;

  @UiThread
  public AuditFailureFragment_ViewBinding(AuditFailureFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, and names the field
    // in the message.
    target.rlvAuditList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvAuditList'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditFailureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind hit the IllegalStateException above.
    this.target = null;

    target.rlvAuditList = null;
    target.smartRefreshLayout = null;
    target.emptyView = null;
  }
}
