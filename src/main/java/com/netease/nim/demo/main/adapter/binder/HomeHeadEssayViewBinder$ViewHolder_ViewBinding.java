/*
 * Looks up the seven views of the essay item holder by resource id and stores them in its fields,
 * so binding data needs no further lookups. Each lookup throws if the id is missing or the view
 * has the wrong type, and the message names the field. unbind may be called once; it clears every
 * field so the holder stops referencing the views.
 */
package com.netease.nim.demo.main.adapter.binder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public class HomeHeadEssayViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private HomeHeadEssayViewBinder.ViewHolder target;

  @UiThread
  public HomeHeadEssayViewBinder$ViewHolder_ViewBinding(HomeHeadEssayViewBinder.ViewHolder target,
      View source) {
    // The target is kept so that unbind can reach the same holder later and clear its fields.
    this.target = target;

    target.tvTravelsTitle = Utils.findRequiredViewAsType(source, R.id.tv_travels_title, "field 'tvTravelsTitle'", TextView.class);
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
    HomeHeadEssayViewBinder.ViewHolder target = this.target;
    // A repeat unbind throws, because target was nulled on the first call.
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
