/*
 * Copies the five views of one exercise sign-up row into the matching fields of its holder,
 * looking each up by id in the inflated row view. unbind() later clears those fields and the
 * stored holder reference, so a second unbind() call fails instead of running twice.
 */
package com.selreria.crosscountry.club.viewbinder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class ExerciseSignUsersViewbinder$ClubAlbumUserHeadViewHolder_ViewBinding implements Unbinder {
  public ExerciseSignUsersViewbinder.ClubAlbumUserHeadViewHolder target;

  @UiThread
  public ExerciseSignUsersViewbinder$ClubAlbumUserHeadViewHolder_ViewBinding(ExerciseSignUsersViewbinder.ClubAlbumUserHeadViewHolder target,
      View source) {
    this.target = target;

    // Each lookup checks both the id and the view class, so a missing view or a view of another
    // type fails here, while the row is being built, and not later when the holder uses the field.
    target.ivMemberHead = Utils.findRequiredViewAsType(source, R.id.iv_member_head, "field 'ivMemberHead'", HeadImageView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.tvMemberState = Utils.findRequiredViewAsType(source, R.id.tv_member_state, "field 'tvMemberState'", TextView.class);
    target.tvMemberRemark = Utils.findRequiredViewAsType(source, R.id.tv_member_remark, "field 'tvMemberRemark'", TextView.class);
    target.tvMemberType = Utils.findRequiredViewAsType(source, R.id.tv_member_type, "field 'tvMemberType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseSignUsersViewbinder.ClubAlbumUserHeadViewHolder target = this.target;
    // A null target means unbind() already ran once. A repeated call throws rather than silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that this binding holds no link to the holder
    // once it has been unbound.
    this.target = null;

    target.ivMemberHead = null;
    target.tvMemberName = null;
    target.tvMemberState = null;
    target.tvMemberRemark = null;
    target.tvMemberType = null;
  }
}
