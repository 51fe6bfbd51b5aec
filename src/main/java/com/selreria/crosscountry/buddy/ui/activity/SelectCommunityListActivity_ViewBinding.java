/*
 * Looks up the activity's three @BindView fields in a given root view, falling back to the
 * activity's decor view when none is passed. unbind nulls those fields again.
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

public class SelectCommunityListActivity_ViewBinding implements Unbinder {
  public SelectCommunityListActivity target;

  @UiThread
  public SelectCommunityListActivity_ViewBinding(SelectCommunityListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCommunityListActivity_ViewBinding(SelectCommunityListActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or has another type, and its message
    // names the field.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rlvCommunityList = Utils.findRequiredViewAsType(source, R.id.rlv_community_list, "field 'rlvCommunityList'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCommunityListActivity target = this.target;
    // Calling unbind twice throws, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.rlvCommunityList = null;
    target.emptyView = null;
  }
}
