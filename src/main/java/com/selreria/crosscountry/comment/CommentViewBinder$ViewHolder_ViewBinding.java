/*
 * Connects the views of a CommentViewBinder.ViewHolder row to its fields and click handlers, and
 * undoes both in unbind. The constructor looks up each view in source by resource ID. It assigns
 * thirteen fields on target and gives six clickable views a listener object built from this
 * binding and the target. Those six views are also kept in this binding's own fields, because
 * unbind must detach their listeners even though two of them, the username and the count layout,
 * have no field on the holder.
 */
package com.selreria.crosscountry.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.MyGridView;
import com.selreria.crosscountry.wiget.StarView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import app.comment.listener.ViewHolderClickListener5;
import app.comment.listener.ViewHolderClickListener4;
import app.comment.listener.ViewHolderClickListener3;
import app.comment.listener.ViewHolderClickListener2;
import app.comment.listener.ViewHolderClickListener6;
import app.comment.listener.ViewHolderClickListener1;

public class CommentViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public CommentViewBinder.ViewHolder target;

  /**
   * Each view field holds one clickable row view so that unbind can remove the listener it was
   * given; all of them are null after unbind.
   */
  public View viewUserHead;

  public View viewSourceLayout;

  public View viewUsername;

  public View viewDelete;

  public View viewPraiseLayout;

  public View viewCountLayout;

  @UiThread
  public CommentViewBinder$ViewHolder_ViewBinding(final CommentViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.commentSource = Utils.findRequiredViewAsType(source, R.id.ll_comment_sourrce, "field 'commentSource'", RelativeLayout.class);
    // The lookup and the cast are split so the same view can be stored in the holder field, kept
    // here, and given a listener. The description string goes into the exception thrown if the ID
    // is missing or the view is of another type.
    view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'ivUserHead' and method 'onClick'");
    target.ivUserHead = Utils.castView(view, R.id.iv_user_head, "field 'ivUserHead'", HeadImageView.class);
    viewUserHead = view;
    view.setOnClickListener(new ViewHolderClickListener5(this, target));
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserCommentSource = Utils.findRequiredViewAsType(source, R.id.tv_user_comment_source, "field 'tvUserCommentSource'", TextView.class);
    target.svCommentSource = Utils.findRequiredViewAsType(source, R.id.sv_comment_source, "field 'svCommentSource'", StarView.class);
    view = Utils.findRequiredView(source, R.id.source_layout, "field 'sourceLayout' and method 'onClick'");
    target.sourceLayout = Utils.castView(view, R.id.source_layout, "field 'sourceLayout'", LinearLayout.class);
    viewSourceLayout = view;
    view.setOnClickListener(new ViewHolderClickListener4(this, target));
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
    target.gvPictureDisplay = Utils.findRequiredViewAsType(source, R.id.gv_picture_display, "field 'gvPictureDisplay'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.ll_comment_praise_layout, "field 'llPraiseLayout' and method 'onClick'");
    target.llPraiseLayout = Utils.castView(view, R.id.ll_comment_praise_layout, "field 'llPraiseLayout'", LinearLayout.class);
    viewPraiseLayout = view;
    view.setOnClickListener(new ViewHolderClickListener3(this, target));
    target.tvCommentPraiseIcon = Utils.findRequiredViewAsType(source, R.id.tv_comment_praise_icon, "field 'tvCommentPraiseIcon'", ImageView.class);
    target.tvCommentPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_praise_num, "field 'tvCommentPraiseNum'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.comment_time, "field 'time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment_delete, "field 'tvCommentDelete' and method 'onClick'");
    target.tvCommentDelete = Utils.castView(view, R.id.tv_comment_delete, "field 'tvCommentDelete'", TextView.class);
    viewDelete = view;
    view.setOnClickListener(new ViewHolderClickListener2(this, target));
    // This view and the count layout below only trigger onClick. The holder has no field for them,
    // so the references kept here are the only ones.
    view = Utils.findRequiredView(source, R.id.comment_detail_username, "method 'onClick'");
    viewUsername = view;
    view.setOnClickListener(new ViewHolderClickListener6(this, target));
    view = Utils.findRequiredView(source, R.id.comment_detail_count_layout, "method 'onClick'");
    viewCountLayout = view;
    view.setOnClickListener(new ViewHolderClickListener1(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentViewBinder.ViewHolder target = this.target;
    // Checking target makes a second unbind throw, and clearing it first means the binding holds
    // no reference to the holder once the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentSource = null;
    target.ivUserHead = null;
    target.tvUserName = null;
    target.tvUserCommentSource = null;
    target.svCommentSource = null;
    target.sourceLayout = null;
    target.tvCommentContent = null;
    target.gvPictureDisplay = null;
    target.llPraiseLayout = null;
    target.tvCommentPraiseIcon = null;
    target.tvCommentPraiseNum = null;
    target.time = null;
    target.tvCommentDelete = null;

    // Removing the listeners detaches the listener objects, which hold this binding and the
    // holder, from row views that may outlive the holder.
    viewUserHead.setOnClickListener(null);
    viewUserHead = null;
    viewSourceLayout.setOnClickListener(null);
    viewSourceLayout = null;
    viewPraiseLayout.setOnClickListener(null);
    viewPraiseLayout = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewUsername.setOnClickListener(null);
    viewUsername = null;
    viewCountLayout.setOnClickListener(null);
    viewCountLayout = null;
  }
}
