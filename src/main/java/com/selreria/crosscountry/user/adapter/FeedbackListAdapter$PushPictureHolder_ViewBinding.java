/*
 * Looks up the five views of a feedback row inside the given source view by id, checks each one's
 * type and stores it on the matching field of the holder, and unbind() later drops those
 * references. The constructor must run once for each holder before its fields are read. unbind()
 * may run only once: it sets target to null first, so a second call finds it null and throws.
 */
package com.selreria.crosscountry.user.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class FeedbackListAdapter$PushPictureHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind() sets it to null, which is how a repeated unbind is detected.
   */
  public FeedbackListAdapter.PushPictureHolder target;

  @UiThread
  public FeedbackListAdapter$PushPictureHolder_ViewBinding(FeedbackListAdapter.PushPictureHolder target,
      View source) {
    this.target = target;

    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", HeadImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvPushTime = Utils.findRequiredViewAsType(source, R.id.tv_push_time, "field 'tvPushTime'", TextView.class);
    target.tvPushContent = Utils.findRequiredViewAsType(source, R.id.tv_push_content, "field 'tvPushContent'", TextView.class);
    target.tvExamineStatus = Utils.findRequiredViewAsType(source, R.id.tv_examine_status, "field 'tvExamineStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackListAdapter.PushPictureHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserHead = null;
    target.tvUserName = null;
    target.tvPushTime = null;
    target.tvPushContent = null;
    target.tvExamineStatus = null;
  }
}
