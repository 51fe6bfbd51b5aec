/*
 * Binds the view fields of a YardCommentViewBinder.ViewHolder from an inflated row layout and
 * clears them again. The constructor looks up each id in source and casts it to the field's
 * declared type. If a view is missing or has another type, the lookup fails with the quoted field
 * description. unbind nulls the same fields and works only once per binding: it clears target
 * first, so a second call throws IllegalStateException.
 */
package com.selreria.crosscountry.systemmsg.adapter.viewbind;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.MyGridView;
import com.selreria.crosscountry.wiget.StarView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class YardCommentViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the binding as cleared.
   */
  public YardCommentViewBinder.ViewHolder target;

  @UiThread
  public YardCommentViewBinder$ViewHolder_ViewBinding(YardCommentViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws instead of returning null, so every field below is non-null
    // once the constructor finishes.
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", HeadImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.sourceLayout = Utils.findRequiredViewAsType(source, R.id.source_layout, "field 'sourceLayout'", LinearLayout.class);
    target.svCommentSource = Utils.findRequiredViewAsType(source, R.id.sv_comment_source, "field 'svCommentSource'", StarView.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
    target.gvPictureDisplay = Utils.findRequiredViewAsType(source, R.id.gv_picture_display, "field 'gvPictureDisplay'", MyGridView.class);
    target.timer = Utils.findRequiredViewAsType(source, R.id.comment_time, "field 'timer'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YardCommentViewBinder.ViewHolder target = this.target;
    // Stops a second unbind; target is first copied to a local so the fields below can still be
    // nulled after this.target is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserHead = null;
    target.tvUserName = null;
    target.sourceLayout = null;
    target.svCommentSource = null;
    target.tvCommentContent = null;
    target.gvPictureDisplay = null;
    target.timer = null;
    target.tvComment = null;
  }
}
