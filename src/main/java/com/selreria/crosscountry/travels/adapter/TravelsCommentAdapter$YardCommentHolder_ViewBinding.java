/*
 * Finds the five views of one travels comment row by id, casts them to their widget types, and
 * stores them in a TravelsCommentAdapter.YardCommentHolder, then nulls them on unbind. A lookup
 * throws if its id is absent or the view's type does not match. Unbind throws once the target has
 * already been cleared.
 */
package com.selreria.crosscountry.travels.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.ExpandableTextView;
import com.selreria.crosscountry.wiget.MyGridView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class TravelsCommentAdapter$YardCommentHolder_ViewBinding implements Unbinder {
  public TravelsCommentAdapter.YardCommentHolder target;

  @UiThread
  public TravelsCommentAdapter$YardCommentHolder_ViewBinding(TravelsCommentAdapter.YardCommentHolder target, View source) {
    this.target = target;

    // The avatar and content fields need the app's own HeadImageView and ExpandableTextView in the
    // layout. A plain ImageView or TextView there fails the cast.
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", HeadImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", ExpandableTextView.class);
    target.gvPictureDisplay = Utils.findRequiredViewAsType(source, R.id.gv_picture_display, "field 'gvPictureDisplay'", MyGridView.class);
    target.tvCommentPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_praise_num, "field 'tvCommentPraiseNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelsCommentAdapter.YardCommentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserHead = null;
    target.tvUserName = null;
    target.tvCommentContent = null;
    target.gvPictureDisplay = null;
    target.tvCommentPraiseNum = null;
  }
}
