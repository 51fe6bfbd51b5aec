/*
 * Binds the avatar, title, time and content fields of a CrossRecommendViewBinder.ViewHolder to
 * their views by id and drops them on unbind. A lookup fails, with the field named in the error,
 * when the id is absent from the inflated layout or holds a view of another class. Because unbind
 * sets target to null before clearing the fields, a second call throws.
 */
package com.selreria.crosscountry.systemmsg.adapter.viewbind;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class CrossRecommendViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public CrossRecommendViewBinder.ViewHolder target;

  @UiThread
  public CrossRecommendViewBinder$ViewHolder_ViewBinding(CrossRecommendViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", HeadImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTimer'", TextView.class);
    target.tvCotent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvCotent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CrossRecommendViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserHead = null;
    target.tvTitle = null;
    target.tvTimer = null;
    target.tvCotent = null;
  }
}
