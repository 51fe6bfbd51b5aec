/*
 * Binds a MyClubHeadAdapter.ClubHolder to its row for ButterKnife. The constructor looks up the
 * logo as a HeadImageView plus the name, user-type and pending-count texts by id and stores them
 * in the holder, and unbind drops them. A missing view or wrong type makes the constructor fail.
 * holder is cleared before the fields, so a second unbind throws instead of running twice.
 */
package com.selreria.crosscountry.club.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class MyClubHeadAdapter$ClubHolder_ViewBinding implements Unbinder {
  public MyClubHeadAdapter.ClubHolder holder;

  @UiThread
  public MyClubHeadAdapter$ClubHolder_ViewBinding(MyClubHeadAdapter.ClubHolder holder, View source) {
    this.holder = holder;
    holder.ivClubLogo = Utils.findRequiredViewAsType(source, R.id.iv_club_cover, "field 'ivClubLogo'", HeadImageView.class);
    holder.tvClubName = Utils.findRequiredViewAsType(source, R.id.tv_my_club_name, "field 'tvClubName'", TextView.class);
    holder.clubCall = Utils.findRequiredViewAsType(source, R.id.club_call, "field 'clubCall'", TextView.class);
    holder.clubMsg = Utils.findRequiredViewAsType(source, R.id.club_msg, "field 'clubMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyClubHeadAdapter.ClubHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.ivClubLogo = null;
    holder.tvClubName = null;
    holder.clubCall = null;
    holder.clubMsg = null;
  }
}
