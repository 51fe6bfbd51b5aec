/*
 * Connects the six views of a CommunityHolder by id when constructed and drops them on unbind. A
 * missing id, or a wrong view type for the five typed fields, makes construction fail.
 */
package com.selreria.crosscountry.yard.bind;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class YardCommunityViewBinder$CommunityHolder_ViewBinding implements Unbinder {
  public YardCommunityViewBinder.CommunityHolder target;

  @UiThread
  public YardCommunityViewBinder$CommunityHolder_ViewBinding(
      YardCommunityViewBinder.CommunityHolder target, View source) {
    this.target = target;

    // Each lookup's description string names the holder field, so a failure shows which field
    // could not be bound.
    target.ivCommunityCover = Utils.findRequiredViewAsType(source, R.id.iv_community_cover, "field 'ivCommunityCover'", ImageView.class);
    target.tvCommunityNumber = Utils.findRequiredViewAsType(source, R.id.tv_community_number, "field 'tvCommunityNumber'", TextView.class);
    target.tvCommunityName = Utils.findRequiredViewAsType(source, R.id.tv_community_name, "field 'tvCommunityName'", TextView.class);
    target.tvCommunityJoin = Utils.findRequiredViewAsType(source, R.id.tv_community_join, "field 'tvCommunityJoin'", TextView.class);
    // communityLine is kept as a plain View, so any view type under that id is accepted.
    target.communityLine = Utils.findRequiredView(source, R.id.community_line, "field 'communityLine'");
    target.exerciseNum = Utils.findRequiredViewAsType(source, R.id.tv_exercise_num, "field 'exerciseNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YardCommunityViewBinder.CommunityHolder target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommunityCover = null;
    target.tvCommunityNumber = null;
    target.tvCommunityName = null;
    target.tvCommunityJoin = null;
    target.communityLine = null;
    target.exerciseNum = null;
  }
}
