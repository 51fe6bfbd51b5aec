/*
 * Binds the refresh layout, the community RecyclerView and the empty view into
 * MyCommunityListActivity's fields, and sets all three back to null on unbind so the activity
 * stops holding them. It follows ButterKnife's Unbinder contract.
 */
package com.selreria.crosscountry.community.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

public class MyCommunityListActivity_ViewBinding implements Unbinder {
  public MyCommunityListActivity target;

  @UiThread
  public MyCommunityListActivity_ViewBinding(MyCommunityListActivity target) {
    // The decor view is the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCommunityListActivity_ViewBinding(MyCommunityListActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has the wrong type, naming the field in
    // the message, so a layout that drops one of these views fails here and not on first use.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rlvCommunityList = Utils.findRequiredViewAsType(source, R.id.rlv_community_list, "field 'rlvCommunityList'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCommunityListActivity target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.rlvCommunityList = null;
    target.emptyView = null;
  }
}
