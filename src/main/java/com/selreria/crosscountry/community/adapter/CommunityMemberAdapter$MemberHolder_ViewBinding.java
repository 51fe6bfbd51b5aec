/*
 * Fills the three view fields of CommunityMemberAdapter.MemberHolder from its item view and clears
 * them again on unbind. ButterKnife.bind in MemberHolder's constructor runs this constructor, and
 * every lookup throws IllegalStateException if the item layout lacks the id or holds a different
 * view type.
 */
package com.selreria.crosscountry.community.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class CommunityMemberAdapter$MemberHolder_ViewBinding implements Unbinder {
  public CommunityMemberAdapter.MemberHolder target;

  @UiThread
  public CommunityMemberAdapter$MemberHolder_ViewBinding(CommunityMemberAdapter.MemberHolder target,
      View source) {
    this.target = target;

    target.hvContactHead = Utils.findRequiredViewAsType(source, R.id.hv_contact_head, "field 'hvContactHead'", HeadImageView.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    target.ivContactDelete = Utils.findRequiredViewAsType(source, R.id.iv_contact_delete, "field 'ivContactDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityMemberAdapter.MemberHolder target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hvContactHead = null;
    target.tvContactName = null;
    target.ivContactDelete = null;
  }
}
