/*
 * Wires a member-application row's views to its holder. Nine views are looked up and cast. Three
 * of them, the avatar, reject and agree, also get click listeners built from this binding and the
 * holder. Those three views are kept in their own fields so unbind can remove their listeners
 * after clearing the holder's fields. Lookups throw if an id is missing or the type is wrong, and
 * unbind throws if called twice.
 */
package com.selreria.crosscountry.club.adapter.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import app.club.travels.listener.ClubMemberApplyClickListenerThree;
import app.club.travels.listener.ClubMemberApplyClickListenerTwo;
import app.club.travels.listener.ClubMemberApplyClickListener;

public class ClubMemberApplyViewBinder$ViewHolder_ViewBinding implements Unbinder {

  public ClubMemberApplyViewBinder.ViewHolder target;

  /**
   * Kept so unbind can detach the avatar's click listener; the holder's own field is nulled first.
   */
  public View clubHeadView;

  public View rejectView;

  public View agreeView;

  @UiThread
  public ClubMemberApplyViewBinder$ViewHolder_ViewBinding(final ClubMemberApplyViewBinder.ViewHolder target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so a failed lookup reports each
    // use that needed this view.
    view = Utils.findRequiredView(source, R.id.iv_club_head, "field 'ivClubHead' and method 'onViewClicked'");
    // castView reuses the view already found instead of searching the row a second time.
    target.ivClubHead = Utils.castView(view, R.id.iv_club_head, "field 'ivClubHead'", HeadImageView.class);
    clubHeadView = view;
    // The listener is given both this binding and the holder.
    view.setOnClickListener(new ClubMemberApplyClickListenerThree(this, target));
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvRemarkReject = Utils.findRequiredViewAsType(source, R.id.tv_remark_reject, "field 'tvRemarkReject'", TextView.class);
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
    target.llSubmit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_member_reject, "field 'tvReject' and method 'onViewClicked'");
    target.tvReject = Utils.castView(view, R.id.tv_member_reject, "field 'tvReject'", TextView.class);
    rejectView = view;
    view.setOnClickListener(new ClubMemberApplyClickListenerTwo(this, target));
    view = Utils.findRequiredView(source, R.id.tv_member_agree, "field 'tvAgree' and method 'onViewClicked'");
    target.tvAgree = Utils.castView(view, R.id.tv_member_agree, "field 'tvAgree'", TextView.class);
    agreeView = view;
    view.setOnClickListener(new ClubMemberApplyClickListener(this, target));
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubMemberApplyViewBinder.ViewHolder target = this.target;
    // Fails on a repeated unbind because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClubHead = null;
    target.tvName = null;
    target.tvRemark = null;
    target.tvRemarkReject = null;
    target.ivResult = null;
    target.llSubmit = null;
    target.tvReject = null;
    target.tvAgree = null;
    target.tvTime = null;

    // Removing the listeners drops the views' references to the listener objects, which hold this
    // binding and the holder.
    clubHeadView.setOnClickListener(null);
    clubHeadView = null;
    rejectView.setOnClickListener(null);
    rejectView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
  }
}
