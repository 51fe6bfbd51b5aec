/*
 * Connects the header holder's container, "show all" text and grid to views in the inflated header
 * row by id. unbind detaches the target and then nulls those fields, so each binding instance
 * unbinds only once.
 */
package com.selreria.crosscountry.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.MyGridView;
import com.yueyexia.app.R;

public class NewCommunityListAdapter$MyClubHolder_ViewBinding implements Unbinder {
  public NewCommunityListAdapter.MyClubHolder target;

  @UiThread
  public NewCommunityListAdapter$MyClubHolder_ViewBinding(NewCommunityListAdapter.MyClubHolder target,
      View source) {
    this.target = target;

    target.rlMyCommunity = Utils.findRequiredViewAsType(source, R.id.rl_my_community, "field 'rlMyCommunity'", RelativeLayout.class);
    target.tvShowAll = Utils.findRequiredViewAsType(source, R.id.tv_show_all, "field 'tvShowAll'", TextView.class);
    // The view must be a MyGridView, or the typed lookup fails with an exception naming
    // gvMyCommunity.
    target.gvMyCommunity = Utils.findRequiredViewAsType(source, R.id.gv_my_community, "field 'gvMyCommunity'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCommunityListAdapter.MyClubHolder target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMyCommunity = null;
    target.tvShowAll = null;
    target.gvMyCommunity = null;
  }
}
