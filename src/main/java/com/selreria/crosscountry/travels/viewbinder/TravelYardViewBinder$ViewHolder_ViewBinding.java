/*
 * Wires the nine view fields of TravelYardViewBinder.ViewHolder to views looked up by id in the
 * item's root view, and clears them again on unbind. The constructor does every lookup in one
 * pass, failing through Utils.findRequiredViewAsType if a required id is absent or has the wrong
 * type. unbind reverses this and may run only once per binding.
 */
package com.selreria.crosscountry.travels.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.yueyexia.app.R;

public class TravelYardViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here marks a binding that has already been
   * released.
   */
  public TravelYardViewBinder.ViewHolder holder;

  @UiThread
  public TravelYardViewBinder$ViewHolder_ViewBinding(TravelYardViewBinder.ViewHolder holder, View source) {
    this.holder = holder;

    // Each lookup passes a field description, which appears in the error message when the id is
    // missing from source or the view can't be cast to the stated class.
    holder.tvLocationAddress = Utils.findRequiredViewAsType(source, R.id.tv_location_address, "field 'tvLocationAddress'", TextView.class);
    holder.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    holder.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    holder.travelCommentLayout = Utils.findRequiredViewAsType(source, R.id.travel_comment_layout, "field 'travelCommentLayout'", UIEmptyView.class);
    holder.tvPraise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'tvPraise'", TextView.class);
    holder.ivPraise = Utils.findRequiredViewAsType(source, R.id.iv_praise, "field 'ivPraise'", ImageView.class);
    holder.ivPraiseAnim = Utils.findRequiredViewAsType(source, R.id.iv_praise_anim, "field 'ivPraiseAnim'", ImageView.class);
    holder.rlPraise = Utils.findRequiredViewAsType(source, R.id.rl_praise, "field 'rlPraise'", RelativeLayout.class);
    holder.llPraise = Utils.findRequiredViewAsType(source, R.id.ll_praise, "field 'llPraise'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelYardViewBinder.ViewHolder holder = this.holder;
    // A second unbind finds holder null and throws rather than silently doing nothing.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is dropped before the fields, so the guard above fires even on a
    // later repeated call.
    this.holder = null;

    holder.tvLocationAddress = null;
    holder.llContainer = null;
    holder.tvCommentCount = null;
    holder.travelCommentLayout = null;
    holder.tvPraise = null;
    holder.ivPraise = null;
    holder.ivPraiseAnim = null;
    holder.rlPraise = null;
    holder.llPraise = null;
  }
}
