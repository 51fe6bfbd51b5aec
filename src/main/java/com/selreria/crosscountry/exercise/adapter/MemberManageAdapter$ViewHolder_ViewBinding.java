/*
 * Fills the view fields of a member-list row holder and later clears them, following ButterKnife's
 * binding contract. The constructor looks up each required child of the row by its resource id,
 * checks that it has the expected widget type, and stores it in the matching holder field. unbind
 * drops the holder reference and then nulls every field. ButterKnife.bind, called in the holder's
 * constructor, finds this class from the holder's binary name plus "_ViewBinding", so the two must
 * be renamed together. unbind may run only once per binding.
 */
package com.selreria.crosscountry.exercise.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class MemberManageAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It stays set from construction until unbind, and null afterwards
   * marks the binding as already cleared.
   */
  private MemberManageAdapter.ViewHolder target;

  @UiThread
  public MemberManageAdapter$ViewHolder_ViewBinding(MemberManageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once, with an error quoting the field description, if the id is absent
    // from the row or the view is of another type. Every id listed here must therefore exist in
    // the member_manage_item layout.
    target.ivMemberHead = Utils.findRequiredViewAsType(source, R.id.iv_member_head, "field 'ivMemberHead'", HeadImageView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.tvMemberState = Utils.findRequiredViewAsType(source, R.id.tv_member_state, "field 'tvMemberState'", TextView.class);
    target.tvMemberRemark = Utils.findRequiredViewAsType(source, R.id.tv_member_remark, "field 'tvMemberRemark'", TextView.class);
    target.tvMemberName_1 = Utils.findRequiredViewAsType(source, R.id.tv_member_name_1, "field 'tvMemberName_1'", TextView.class);
    target.tvMemberPhone = Utils.findRequiredViewAsType(source, R.id.tv_member_phone, "field 'tvMemberPhone'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.llCarLayout = Utils.findRequiredViewAsType(source, R.id.ll_car_layout, "field 'llCarLayout'", LinearLayout.class);
    target.tvMemberCount = Utils.findRequiredViewAsType(source, R.id.tv_member_count, "field 'tvMemberCount'", TextView.class);
    target.tvMemberRemark_1 = Utils.findRequiredViewAsType(source, R.id.tv_member_remark_1, "field 'tvMemberRemark_1'", TextView.class);
    // The consent and reject ids are bound into TextView fields, so those views must be TextViews
    // or a subclass such as Button.
    target.tvMemberConsent = Utils.findRequiredViewAsType(source, R.id.btn_member_consent, "field 'tvMemberConsent'", TextView.class);
    target.tvMemberRepulse = Utils.findRequiredViewAsType(source, R.id.btn_member_repulse, "field 'tvMemberRepulse'", TextView.class);
    target.llMemberLayout = Utils.findRequiredViewAsType(source, R.id.ll_member_layout, "field 'llMemberLayout'", LinearLayout.class);
    target.ivMemberMore = Utils.findRequiredViewAsType(source, R.id.iv_member_more, "field 'ivMemberMore'", ImageView.class);
    target.llMemberItem = Utils.findRequiredViewAsType(source, R.id.ll_member_item, "field 'llMemberItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberManageAdapter.ViewHolder target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the row's views from the holder; reading them after unbind
    // gives null.
    target.ivMemberHead = null;
    target.tvMemberName = null;
    target.tvMemberState = null;
    target.tvMemberRemark = null;
    target.tvMemberName_1 = null;
    target.tvMemberPhone = null;
    target.tvCarNum = null;
    target.tvCarType = null;
    target.llCarLayout = null;
    target.tvMemberCount = null;
    target.tvMemberRemark_1 = null;
    target.tvMemberConsent = null;
    target.tvMemberRepulse = null;
    target.llMemberLayout = null;
    target.ivMemberMore = null;
    target.llMemberItem = null;
  }
}
