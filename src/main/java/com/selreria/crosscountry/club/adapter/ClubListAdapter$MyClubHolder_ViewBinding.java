/*
 * Attaches the three views of the header row to a ClubListAdapter.MyClubHolder and releases them
 * again. It works like the club-row binding: views are looked up by id in the constructor, and
 * unbind nulls the fields once.
 */
package com.selreria.crosscountry.club.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class ClubListAdapter$MyClubHolder_ViewBinding implements Unbinder {
  public ClubListAdapter.MyClubHolder target;

  @UiThread
  public ClubListAdapter$MyClubHolder_ViewBinding(ClubListAdapter.MyClubHolder target, View source) {
    this.target = target;

    target.rlMyCommunity = Utils.findRequiredViewAsType(source, R.id.rl_my_community, "field 'rlMyCommunity'", LinearLayout.class);
    target.tvShowAll = Utils.findRequiredViewAsType(source, R.id.tv_show_all, "field 'tvShowAll'", TextView.class);
    // The header's horizontal club strip. ClubListAdapter sets its layout manager, divider and
    // adapter only while it has no adapter yet.
    target.gvMyclub = Utils.findRequiredViewAsType(source, R.id.gv_my_club, "field 'gvMyclub'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubListAdapter.MyClubHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of nulling the fields a
    // second time.
    this.target = null;

    target.rlMyCommunity = null;
    target.tvShowAll = null;
    target.gvMyclub = null;
  }
}
