/*
 * Looks up each view of an essay row by its id in the given root view and stores it into the
 * matching field of a TravelsEssayHolder, then clears those fields again on unbind. The holder's
 * fields are usable only after the constructor returns, and unbind can succeed once per binding.
 */
package com.netease.nim.demo.main.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public class HomeTravelsListAdapter$TravelsEssayHolder_ViewBinding implements Unbinder {
  private HomeTravelsListAdapter.TravelsEssayHolder target;

  @UiThread
  public HomeTravelsListAdapter$TravelsEssayHolder_ViewBinding(
      HomeTravelsListAdapter.TravelsEssayHolder target, View source) {
    // Kept so that unbind can later null the same holder's fields.
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent or the view is not of
    // the given class, so the layout must contain all seven ids.
    target.tvTravelsTitle = Utils.findRequiredViewAsType(source, R.id.tv_travels_title, "field 'tvTravelsTitle'", TextView.class);
    // Bound as a plain ImageView here, whereas the other row holder maps the same id to a
    // MultiImageViewLayout.
    target.layoutMultiImg = Utils.findRequiredViewAsType(source, R.id.layout_multi_img_home, "field 'layoutMultiImg'", ImageView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    target.tvPraiseCount = Utils.findRequiredViewAsType(source, R.id.tv_praise_count, "field 'tvPraiseCount'", TextView.class);
    target.headImageView = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'headImageView'", HeadImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTravelsListAdapter.TravelsEssayHolder target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTravelsTitle = null;
    target.layoutMultiImg = null;
    target.tvCreateTime = null;
    target.tvNickname = null;
    target.tvCommentCount = null;
    target.tvPraiseCount = null;
    target.headImageView = null;
  }
}
