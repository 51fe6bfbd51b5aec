/*
 * Connects the club list row holder's view fields to the views inside an inflated row, and
 * releases them again. The constructor looks up each required view by id in source and casts it to
 * the field's type. unbind then clears the fields and can run only once per binding.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public class MyClubListAdaprer$ClubListViewHolder_ViewBinding implements Unbinder {
  public MyClubListAdaprer.ClubListViewHolder target;

  @UiThread
  public MyClubListAdaprer$ClubListViewHolder_ViewBinding(MyClubListAdaprer.ClubListViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is absent from source or the view
    // has another type; the quoted field name is used in that message.
    target.ivClubAvatar = Utils.findRequiredViewAsType(source, R.id.iv_club_avatar, "field 'ivClubAvatar'", ImageView.class);
    target.tvClubName = Utils.findRequiredViewAsType(source, R.id.tv_club_name, "field 'tvClubName'", TextView.class);
    target.tvClubCity = Utils.findRequiredViewAsType(source, R.id.tv_club_city, "field 'tvClubCity'", TextView.class);
    target.tvClubTitle = Utils.findRequiredViewAsType(source, R.id.tv_club_title, "field 'tvClubTitle'", TextView.class);
    target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.afl_select_tag, "field 'mTagFlowLayout'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyClubListAdaprer.ClubListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before its fields are nulled, so a second unbind stops at the check
    // above instead of touching a released holder.
    this.target = null;

    target.ivClubAvatar = null;
    target.tvClubName = null;
    target.tvClubCity = null;
    target.tvClubTitle = null;
    target.mTagFlowLayout = null;
  }
}
