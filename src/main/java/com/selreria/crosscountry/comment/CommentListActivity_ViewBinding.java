/*
 * Finds the four views that CommentListActivity marks with @BindView, by id, and stores them in
 * its fields. Utils.findRequiredViewAsType fails if a view is missing or has the wrong type.
 * unbind clears the fields again and can run only once.
 */
package com.selreria.crosscountry.comment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

public class CommentListActivity_ViewBinding implements Unbinder {
  private CommentListActivity activity;

  @UiThread
  public CommentListActivity_ViewBinding(CommentListActivity activity) {
    // Uses the window's decor view as the root, so the whole window is searched for the ids.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CommentListActivity_ViewBinding(CommentListActivity activity, View source) {
    this.activity = activity;

    activity.rvCommentReplyList = Utils.findRequiredViewAsType(source, R.id.rv_comment_reply_list, "field 'rvCommentReplyList'", RecyclerView.class);
    activity.refreshComment = Utils.findRequiredViewAsType(source, R.id.refresh_comment, "field 'refreshComment'", SmartRefreshLayout.class);
    activity.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    activity.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentListActivity target = this.activity;
    // A second unbind throws, because the first one cleared the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so the binding no longer holds the activity.
    this.activity = null;

    target.rvCommentReplyList = null;
    target.refreshComment = null;
    target.tvComment = null;
    target.emptyView = null;
  }
}
