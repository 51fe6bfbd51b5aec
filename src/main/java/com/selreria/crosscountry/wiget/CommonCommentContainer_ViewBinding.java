/*
 * Binds the eleven views of CommonCommentContainer by id from a source view, and later clears
 * them. ButterKnife.bind(this, this) in the container's constructor reaches this class, with the
 * container serving as both target and source. Each lookup fails with an exception naming the
 * field if the id is missing or the view has the wrong type. After unbind, the target reference is
 * null and a second unbind throws.
 */
package com.selreria.crosscountry.wiget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class CommonCommentContainer_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. Null here means the bindings are already gone.
   */
  public CommonCommentContainer target;

  @UiThread
  public CommonCommentContainer_ViewBinding(CommonCommentContainer target) {
    // For views that are their own layout root, the target doubles as the source searched for ids.
    this(target, target);
  }

  @UiThread
  public CommonCommentContainer_ViewBinding(CommonCommentContainer target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the lookup fails.
    target.llContainerComment1 = Utils.findRequiredViewAsType(source, R.id.ll_container_comment1, "field 'llContainerComment1'", LinearLayout.class);
    target.llContainerComment2 = Utils.findRequiredViewAsType(source, R.id.ll_container_comment2, "field 'llContainerComment2'", LinearLayout.class);
    target.tvUserName1 = Utils.findRequiredViewAsType(source, R.id.tv_user_name1, "field 'tvUserName1'", TextView.class);
    target.tvUserTime1 = Utils.findRequiredViewAsType(source, R.id.tv_user_time1, "field 'tvUserTime1'", TextView.class);
    target.tvUserReplyName1 = Utils.findRequiredViewAsType(source, R.id.tv_user_reply_name1, "field 'tvUserReplyName1'", TextView.class);
    target.tvCommentContent1 = Utils.findRequiredViewAsType(source, R.id.tv_comment_content1, "field 'tvCommentContent1'", TextView.class);
    target.tvUserName2 = Utils.findRequiredViewAsType(source, R.id.tv_user_name2, "field 'tvUserName2'", TextView.class);
    target.tvUserTime2 = Utils.findRequiredViewAsType(source, R.id.tv_user_time2, "field 'tvUserTime2'", TextView.class);
    target.tvUserReplyName2 = Utils.findRequiredViewAsType(source, R.id.tv_user_reply_name2, "field 'tvUserReplyName2'", TextView.class);
    target.tvCommentContent2 = Utils.findRequiredViewAsType(source, R.id.tv_comment_content2, "field 'tvCommentContent2'", TextView.class);
    target.tvCommentTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_total_num, "field 'tvCommentTotalNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonCommentContainer target = this.target;
    // Guards against a second unbind, which would otherwise silently null fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so the check above trips on any later
    // call.
    this.target = null;

    target.llContainerComment1 = null;
    target.llContainerComment2 = null;
    target.tvUserName1 = null;
    target.tvUserTime1 = null;
    target.tvUserReplyName1 = null;
    target.tvCommentContent1 = null;
    target.tvUserName2 = null;
    target.tvUserTime2 = null;
    target.tvUserReplyName2 = null;
    target.tvCommentContent2 = null;
    target.tvCommentTotalNum = null;
  }
}
