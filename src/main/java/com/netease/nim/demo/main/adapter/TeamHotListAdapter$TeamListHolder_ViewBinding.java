/*
 * Looks up the five views of a hot-community card by their ids in the given root view and stores
 * them into the matching fields of a TeamListHolder, then nulls those fields again on unbind. The
 * fields are usable only after the constructor returns, and unbind can succeed once per binding.
 */
package com.netease.nim.demo.main.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;

public class TeamHotListAdapter$TeamListHolder_ViewBinding implements Unbinder {
  private TeamHotListAdapter.TeamListHolder target;

  @UiThread
  public TeamHotListAdapter$TeamListHolder_ViewBinding(TeamHotListAdapter.TeamListHolder target,
      View source) {
    // Kept so that unbind can later null the same holder's fields.
    this.target = target;

    // Each lookup throws, naming the field, when its id is missing or the view has another class.
    target.ivCommunityCover = Utils.findRequiredViewAsType(source, R.id.iv_community_cover, "field 'ivCommunityCover'", ImageView.class);
    target.tvCommunityCount = Utils.findRequiredViewAsType(source, R.id.tv_community_count, "field 'tvCommunityCount'", TextView.class);
    target.tvCommunityName = Utils.findRequiredViewAsType(source, R.id.community_name, "field 'tvCommunityName'", TextView.class);
    target.tvCommunitySummary = Utils.findRequiredViewAsType(source, R.id.tv_community_summary, "field 'tvCommunitySummary'", TextView.class);
    target.llCommunityBg = Utils.findRequiredViewAsType(source, R.id.ll_community_bg, "field 'llCommunityBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamHotListAdapter.TeamListHolder target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommunityCover = null;
    target.tvCommunityCount = null;
    target.tvCommunityName = null;
    target.tvCommunitySummary = null;
    target.llCommunityBg = null;
  }
}
