/*
 * Connects the six view fields of NewCommunityListAdapter's community row holder to views in an
 * inflated row, found by id in source, and nulls them again on unbind.
 */
package com.selreria.crosscountry.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class NewCommunityListAdapter$ClubHolder_ViewBinding implements Unbinder {
  public NewCommunityListAdapter.ClubHolder target;

  @UiThread
  public NewCommunityListAdapter$ClubHolder_ViewBinding(NewCommunityListAdapter.ClubHolder target,
      View source) {
    this.target = target;

    target.ivCommunityCover = Utils.findRequiredViewAsType(source, R.id.iv_community_cover, "field 'ivCommunityCover'", ImageView.class);
    target.tvCommunityNumber = Utils.findRequiredViewAsType(source, R.id.tv_community_number, "field 'tvCommunityNumber'", TextView.class);
    target.tvCommunityName = Utils.findRequiredViewAsType(source, R.id.tv_community_name, "field 'tvCommunityName'", TextView.class);
    target.tvCommunityJoin = Utils.findRequiredViewAsType(source, R.id.tv_community_join, "field 'tvCommunityJoin'", TextView.class);
    // communityLine is fetched with findRequiredView and no type check, because its field is a
    // plain View.
    target.communityLine = Utils.findRequiredView(source, R.id.community_line, "field 'communityLine'");
    target.exerciseNum = Utils.findRequiredViewAsType(source, R.id.tv_exercise_num, "field 'exerciseNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCommunityListAdapter.ClubHolder target = this.target;
    // A binding unbinds only once. After the first call target is null, and a repeat call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Detaching the target before clearing its fields is what makes the check above catch a
    // repeated unbind.
    this.target = null;

    target.ivCommunityCover = null;
    target.tvCommunityNumber = null;
    target.tvCommunityName = null;
    target.tvCommunityJoin = null;
    target.communityLine = null;
    target.exerciseNum = null;
  }
}
