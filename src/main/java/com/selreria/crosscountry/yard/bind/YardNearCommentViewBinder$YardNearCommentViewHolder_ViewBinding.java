/*
 * Wires each view of a YardNearCommentViewHolder from an inflated comment row and later lets them
 * go. The constructor looks up fourteen views by resource id under source, casts each to its
 * widget type and stores it in the matching holder field. unbind clears those same fields and the
 * target reference. Call the constructor once and unbind at most once afterwards, because a second
 * unbind throws.
 */
package com.selreria.crosscountry.yard.bind;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.CommentContainer;
import com.selreria.crosscountry.wiget.ExpandableTextView;
import com.selreria.crosscountry.wiget.MyGridView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class YardNearCommentViewBinder$YardNearCommentViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being wired; it becomes null after unbind, and that is how a repeated unbind is
   * detected.
   */
  public YardNearCommentViewBinder.YardNearCommentViewHolder target;

  @UiThread
  public YardNearCommentViewBinder$YardNearCommentViewHolder_ViewBinding(YardNearCommentViewBinder.YardNearCommentViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the inflated layout or the view is
    // another type, and the quoted field text names the field in that error, so the layout and
    // holder fields must stay in step.
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", HeadImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", ExpandableTextView.class);
    target.gvPictureDisplay = Utils.findRequiredViewAsType(source, R.id.gv_picture_display, "field 'gvPictureDisplay'", MyGridView.class);
    target.tvCommentPraiseIcon = Utils.findRequiredViewAsType(source, R.id.iv_praise_selected, "field 'tvCommentPraiseIcon'", ImageView.class);
    target.tvCommentPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_praise_num, "field 'tvCommentPraiseNum'", TextView.class);
    target.timer = Utils.findRequiredViewAsType(source, R.id.comment_time, "field 'timer'", TextView.class);
    target.ll_comment_praise = Utils.findRequiredViewAsType(source, R.id.ll_comment_praise, "field 'll_comment_praise'", LinearLayout.class);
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
    // The holder is copied to a local before the field is reset, so its view fields can still be
    // nulled below.
    YardNearCommentViewBinder.YardNearCommentViewHolder target = this.target;
    // A second unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the holder's references to the row's views after unbinding.
    target.ivUserHead = null;
    target.tvUserName = null;
    target.tvCommentContent = null;
    target.gvPictureDisplay = null;
    target.tvCommentPraiseIcon = null;
    target.tvCommentPraiseNum = null;
    target.timer = null;
    target.ll_comment_praise = null;
    target.commentContainer = null;
    target.tvCommentDelete = null;
    target.tvCommentComment = null;
    target.commentDetail = null;
    target.commentMoreImage = null;
    target.commentCount = null;
  }
}
