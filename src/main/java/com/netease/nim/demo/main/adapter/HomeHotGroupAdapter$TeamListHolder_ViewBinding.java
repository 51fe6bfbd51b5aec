/*
 * Connects the four community item views to the fields of HomeHotGroupAdapter.TeamListHolder when
 * built and clears them on unbind. Each lookup fails with an error naming the quoted field if its
 * id is missing or holds another view type.
 */
package com.netease.nim.demo.main.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public class HomeHotGroupAdapter$TeamListHolder_ViewBinding implements Unbinder {
  private HomeHotGroupAdapter.TeamListHolder target;

  @UiThread
  public HomeHotGroupAdapter$TeamListHolder_ViewBinding(HomeHotGroupAdapter.TeamListHolder target,
      View source) {
    this.target = target;

    // The cover is looked up as HeadImageView, so the layout's view with this id must be of that
    // type.
    target.ivCommunityCover = Utils.findRequiredViewAsType(source, R.id.iv_community_cover, "field 'ivCommunityCover'", HeadImageView.class);
    target.tvCommunityCount = Utils.findRequiredViewAsType(source, R.id.tv_community_count, "field 'tvCommunityCount'", TextView.class);
    target.tvCommunityName = Utils.findRequiredViewAsType(source, R.id.community_name, "field 'tvCommunityName'", TextView.class);
    target.tvCommunitySummary = Utils.findRequiredViewAsType(source, R.id.tv_community_summary, "field 'tvCommunitySummary'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHotGroupAdapter.TeamListHolder target = this.target;
    // Unbinding twice throws, since the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommunityCover = null;
    target.tvCommunityCount = null;
    target.tvCommunityName = null;
    target.tvCommunitySummary = null;
  }
}
