/*
 * Fills each view field of a RescueCommentViewHolder from its child view in the item layout, and
 * later clears those references. The constructor looks up twelve ids in source with
 * Utils.findRequiredViewAsType, which fails with the quoted field description when a view is
 * missing or has the wrong type. unbind drops the target and nulls the same twelve fields. The
 * constructor must run first, and unbind may run at most once.
 */
package com.selreria.crosscountry.seek_help.adapter.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.CommentContainer;
import com.selreria.crosscountry.wiget.ExpandableTextView;
import com.selreria.crosscountry.wiget.MyGridView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class RescueCommentViewBinder$RescueCommentViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is set to null by unbind, and that null is how a second unbind call
   * is detected.
   */
  public RescueCommentViewBinder.RescueCommentViewHolder target;

  @UiThread
  public RescueCommentViewBinder$RescueCommentViewHolder_ViewBinding(RescueCommentViewBinder.RescueCommentViewHolder target, View source) {
    // The holder is stored before the lookups so that unbind later clears the same holder the
    // views were written into.
    this.target = target;

    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", HeadImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", ExpandableTextView.class);
    target.gvPictureDisplay = Utils.findRequiredViewAsType(source, R.id.gv_picture_display, "field 'gvPictureDisplay'", MyGridView.class);
    target.tvCommentPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_praise_num, "field 'tvCommentPraiseNum'", TextView.class);
    // The time label is held in the field timer even though its id is comment_time. The
    // description string names the field, so a failed lookup points at timer.
    target.timer = Utils.findRequiredViewAsType(source, R.id.comment_time, "field 'timer'", TextView.class);
    target.commentContainer = Utils.findRequiredViewAsType(source, R.id.container_comment, "field 'commentContainer'", CommentContainer.class);
    target.tvCommentDelete = Utils.findRequiredViewAsType(source, R.id.tv_comment_delete, "field 'tvCommentDelete'", TextView.class);
    target.tvCommentComment = Utils.findRequiredViewAsType(source, R.id.tv_comment_comment, "field 'tvCommentComment'", TextView.class);
    target.commentDetail = Utils.findRequiredViewAsType(source, R.id.ll_comment_detail, "field 'commentDetail'", LinearLayout.class);
    target.commentMoreImage = Utils.findRequiredViewAsType(source, R.id.comment_more, "field 'commentMoreImage'", ImageView.class);
    target.commentCount = Utils.findRequiredViewAsType(source, R.id.comment_count_ll, "field 'commentCount'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RescueCommentViewBinder.RescueCommentViewHolder target = this.target;
    // target is cleared before the fields, so any later unbind call stops here with this exception
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserHead = null;
    target.tvUserName = null;
    target.tvCommentContent = null;
    target.gvPictureDisplay = null;
    target.tvCommentPraiseNum = null;
    target.timer = null;
    target.commentContainer = null;
    target.tvCommentDelete = null;
    target.tvCommentComment = null;
    target.commentDetail = null;
    target.commentMoreImage = null;
    target.commentCount = null;
  }
}
