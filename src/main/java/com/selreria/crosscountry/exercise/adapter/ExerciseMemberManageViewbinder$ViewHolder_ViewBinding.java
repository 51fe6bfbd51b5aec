/*
 * Fills the view fields of a member-management row holder from its inflated row layout, and clears
 * them again when the row is released. The constructor looks up thirteen views by resource id
 * inside the source view and casts each one to its field's type. unbind drops every reference and
 * may run only once per binding.
 */
package com.selreria.crosscountry.exercise.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class ExerciseMemberManageViewbinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled. unbind sets it to null, and that null is how the binding
   * marks itself as cleared.
   */
  public ExerciseMemberManageViewbinder.ViewHolder target;

  @UiThread
  public ExerciseMemberManageViewbinder$ViewHolder_ViewBinding(ExerciseMemberManageViewbinder.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required. findRequiredViewAsType throws, naming the field from the quoted
    // description, when the id is absent from source or the view has a different type. So a layout
    // that lacks any of these ids cannot produce a holder. The kick-out, consent and reject
    // buttons use btn_ ids but are typed TextView.
    target.ivMemberHead = Utils.findRequiredViewAsType(source, R.id.iv_member_head, "field 'ivMemberHead'", HeadImageView.class);
    target.tvMemberNickName = Utils.findRequiredViewAsType(source, R.id.tv_member_nick_name, "field 'tvMemberNickName'", TextView.class);
    target.tvMemberState = Utils.findRequiredViewAsType(source, R.id.tv_member_state, "field 'tvMemberState'", TextView.class);
    target.tvMemberRemark = Utils.findRequiredViewAsType(source, R.id.tv_member_remark, "field 'tvMemberRemark'", TextView.class);
    target.tvMemberRealName = Utils.findRequiredViewAsType(source, R.id.tv_member_real_name, "field 'tvMemberRealName'", TextView.class);
    target.tvMemberPhone = Utils.findRequiredViewAsType(source, R.id.tv_member_phone, "field 'tvMemberPhone'", TextView.class);
    target.tvMemberRoom = Utils.findRequiredViewAsType(source, R.id.tv_member_room, "field 'tvMemberRoom'", TextView.class);
    target.tvKickOut = Utils.findRequiredViewAsType(source, R.id.btn_member_kick_out, "field 'tvKickOut'", TextView.class);
    target.tvMemberCount = Utils.findRequiredViewAsType(source, R.id.tv_member_count, "field 'tvMemberCount'", TextView.class);
    target.tvMemberRemark_1 = Utils.findRequiredViewAsType(source, R.id.tv_member_remark_1, "field 'tvMemberRemark_1'", TextView.class);
    target.tvMemberConsent = Utils.findRequiredViewAsType(source, R.id.btn_member_consent, "field 'tvMemberConsent'", TextView.class);
    target.tvMemberRepulse = Utils.findRequiredViewAsType(source, R.id.btn_member_repulse, "field 'tvMemberRepulse'", TextView.class);
    target.llMemberItem = Utils.findRequiredViewAsType(source, R.id.ll_member_item, "field 'llMemberItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseMemberManageViewbinder.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference to the holder before it clears the holder's view fields.
    this.target = null;

    // Nulling every view field lets the row's views be collected while the holder object may still
    // live on. Any later use of these fields from the holder then meets null.
    target.ivMemberHead = null;
    target.tvMemberNickName = null;
    target.tvMemberState = null;
    target.tvMemberRemark = null;
    target.tvMemberRealName = null;
    target.tvMemberPhone = null;
    target.tvMemberRoom = null;
    target.tvKickOut = null;
    target.tvMemberCount = null;
    target.tvMemberRemark_1 = null;
    target.tvMemberConsent = null;
    target.tvMemberRepulse = null;
    target.llMemberItem = null;
  }
}
