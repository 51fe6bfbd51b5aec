/*
 * Connects a yardTitleViewHolder's icon, title, "more" and default-comment views to the views with
 * matching ids under the source view. It implements Unbinder so the links can be dropped. The
 * constructor looks up all four views, and unbind nulls them along with the stored target.
 */
package com.selreria.crosscountry.yard.bind;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class YardTitleViewBinder$yardTitleViewHolder_ViewBinding implements Unbinder {
  public YardTitleViewBinder.yardTitleViewHolder target;

  @UiThread
  public YardTitleViewBinder$yardTitleViewHolder_ViewBinding(YardTitleViewBinder.yardTitleViewHolder target,
      View source) {
    this.target = target;

    // Each lookup passes a description of its field, so a failure to find the view can be reported
    // against that field.
    target.ivYardTitleIcon = Utils.findRequiredViewAsType(source, R.id.iv_yard_title_icon, "field 'ivYardTitleIcon'", ImageView.class);
    target.ivYardTitleName = Utils.findRequiredViewAsType(source, R.id.iv_yard_title_name, "field 'ivYardTitleName'", TextView.class);
    target.tvYardTitleMore = Utils.findRequiredViewAsType(source, R.id.tv_yard_title_more, "field 'tvYardTitleMore'", TextView.class);
    target.tvCommentDefault = Utils.findRequiredViewAsType(source, R.id.comment_default, "field 'tvCommentDefault'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YardTitleViewBinder.yardTitleViewHolder target = this.target;
    // A second call to unbind finds target already null and throws, so each binding is cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivYardTitleIcon = null;
    target.ivYardTitleName = null;
    target.tvYardTitleMore = null;
    target.tvCommentDefault = null;
  }
}
