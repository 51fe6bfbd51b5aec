/*
 * Wires the five views of a reply row into a CommentReplyViewBinder.MyViewHolder by resource ID,
 * and clears them again on unbind.
 */
package com.selreria.crosscountry.comment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class CommentReplyViewBinder$MyViewHolder_ViewBinding implements Unbinder {
  public CommentReplyViewBinder.MyViewHolder target;

  @UiThread
  public CommentReplyViewBinder$MyViewHolder_ViewBinding(CommentReplyViewBinder.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the ID is absent from source or the view has another type. A layout
    // missing any of these five IDs therefore fails when the holder is created, not later when it
    // is bound.
    target.headImage = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'headImage'", HeadImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_comment_time, "field 'tvCommentTime'", TextView.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_comment_reply, "field 'tvReply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentReplyViewBinder.MyViewHolder target = this.target;
    // target is cleared before the fields are, so a second unbind call throws instead of quietly
    // nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImage = null;
    target.tvUserName = null;
    target.tvCommentTime = null;
    target.tvCommentContent = null;
    target.tvReply = null;
  }
}
