/*
 * Wires the views of one pushed-picture row to the fields of PushPictureAdapter.PushPictureHolder,
 * and later releases them. The constructor looks up each view in the inflated row by its id and
 * stores it on the holder, so the adapter's bind code can use those fields directly. unbind drops
 * every view reference and the link to the holder. The two calls must run in that order, and
 * unbind can succeed only once per instance.
 */
package com.selreria.crosscountry.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.MultiImageViewLayout;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class PushPictureAdapter$PushPictureHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  public PushPictureAdapter.PushPictureHolder target;

  /**
   * Each required lookup throws if the row layout lacks the id or the view has another type. The
   * quoted field name is only used in that error message.
   */
  @UiThread
  public PushPictureAdapter$PushPictureHolder_ViewBinding(PushPictureAdapter.PushPictureHolder target, View source) {
    this.target = target;

    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", HeadImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvPushTime = Utils.findRequiredViewAsType(source, R.id.tv_push_time, "field 'tvPushTime'", TextView.class);
    target.tvPushType = Utils.findRequiredViewAsType(source, R.id.tv_push_type, "field 'tvPushType'", TextView.class);
    target.tvExamineStatus = Utils.findRequiredViewAsType(source, R.id.tv_examine_status, "field 'tvExamineStatus'", TextView.class);
    // The holder declares rlYard as a plain View, so the untyped lookup is enough here and no cast
    // is needed.
    target.rlYard = Utils.findRequiredView(source, R.id.rl_yard, "field 'rlYard'");
    target.ivYardCover = Utils.findRequiredViewAsType(source, R.id.iv_yard_cover, "field 'ivYardCover'", ImageView.class);
    target.tvYardName = Utils.findRequiredViewAsType(source, R.id.tv_yard_name, "field 'tvYardName'", TextView.class);
    target.tvYardAddress = Utils.findRequiredViewAsType(source, R.id.tv_yard_address, "field 'tvYardAddress'", TextView.class);
    target.rlHeadContent = Utils.findRequiredViewAsType(source, R.id.rl_head_content, "field 'rlHeadContent'", LinearLayout.class);
    target.layoutMultiImg = Utils.findRequiredViewAsType(source, R.id.layout_push_multi_img, "field 'layoutMultiImg'", MultiImageViewLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushPictureAdapter.PushPictureHolder target = this.target;
    // The reference is cleared before the holder's fields, so a repeated call fails here instead
    // of touching a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserHead = null;
    target.tvUserName = null;
    target.tvPushTime = null;
    target.tvPushType = null;
    target.tvExamineStatus = null;
    target.rlYard = null;
    target.ivYardCover = null;
    target.tvYardName = null;
    target.tvYardAddress = null;
    target.rlHeadContent = null;
    target.layoutMultiImg = null;
  }
}
