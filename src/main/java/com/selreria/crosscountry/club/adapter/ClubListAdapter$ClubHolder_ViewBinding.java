/*
 * Attaches the views of one club row to a ClubListAdapter.ClubHolder and later detaches them. The
 * constructor looks up six views by id in the inflated row and stores each one directly in a
 * public field of the holder. unbind clears the same fields and the binding's own reference to the
 * holder. Calling unbind a second time throws, because that reference is null by then.
 */
package com.selreria.crosscountry.club.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ClubListAdapter$ClubHolder_ViewBinding implements Unbinder {
  public ClubListAdapter.ClubHolder target;

  @UiThread
  public ClubListAdapter$ClubHolder_ViewBinding(ClubListAdapter.ClubHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view there has a different
    // type. The quoted text names the field in that error.
    target.ivCommunityCover = Utils.findRequiredViewAsType(source, R.id.iv_community_cover, "field 'ivCommunityCover'", HeadImageView.class);
    target.tvCommunityName = Utils.findRequiredViewAsType(source, R.id.tv_community_name, "field 'tvCommunityName'", TextView.class);
    target.tvCommunityJoin = Utils.findRequiredViewAsType(source, R.id.tv_community_join, "field 'tvCommunityJoin'", TextView.class);
    target.communityLine = Utils.findRequiredView(source, R.id.community_line, "field 'communityLine'");
    target.exerciseNum = Utils.findRequiredViewAsType(source, R.id.tv_exercise_num, "field 'exerciseNum'", TextView.class);
    target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.afl_select_tag, "field 'mTagFlowLayout'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubListAdapter.ClubHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated unbind fails at the check above
    // instead of running again.
    this.target = null;

    target.ivCommunityCover = null;
    target.tvCommunityName = null;
    target.tvCommunityJoin = null;
    target.communityLine = null;
    target.exerciseNum = null;
    target.mTagFlowLayout = null;
  }
}
