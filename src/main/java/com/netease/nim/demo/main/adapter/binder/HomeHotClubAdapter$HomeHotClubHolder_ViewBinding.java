/*
 * Looks up the four views of a hot club row in the inflated item and stores them on the holder,
 * with no click bindings. unbind clears those fields and throws if called a second time, since the
 * first call drops the target reference.
 */
package com.netease.nim.demo.main.adapter.binder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public class HomeHotClubAdapter$HomeHotClubHolder_ViewBinding implements Unbinder {
  private HomeHotClubAdapter.HomeHotClubHolder target;

  @UiThread
  public HomeHotClubAdapter$HomeHotClubHolder_ViewBinding(HomeHotClubAdapter.HomeHotClubHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has the wrong type, quoting the field
    // name, so a mismatched item layout fails as soon as the holder is created.
    target.ivCommunityCover = Utils.findRequiredViewAsType(source, R.id.iv_community_cover, "field 'ivCommunityCover'", HeadImageView.class);
    target.tvCommunityCount = Utils.findRequiredViewAsType(source, R.id.tv_community_count, "field 'tvCommunityCount'", TextView.class);
    // The name field is bound to the id community_name, not to a tv_ id like the other text
    // fields.
    target.tvCommunityName = Utils.findRequiredViewAsType(source, R.id.community_name, "field 'tvCommunityName'", TextView.class);
    target.tvCommunitySummary = Utils.findRequiredViewAsType(source, R.id.tv_community_summary, "field 'tvCommunitySummary'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHotClubAdapter.HomeHotClubHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommunityCover = null;
    target.tvCommunityCount = null;
    target.tvCommunityName = null;
    target.tvCommunitySummary = null;
  }
}
