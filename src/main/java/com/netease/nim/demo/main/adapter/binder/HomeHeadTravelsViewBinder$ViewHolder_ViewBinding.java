/*
 * Wires the row views of a HomeHeadTravelsViewBinder.ViewHolder to its fields and click handler,
 * and later takes that wiring apart. The constructor looks up each view in the source row by id,
 * casts it into the matching target field and, for clickable views, keeps the view in a field of
 * its own and installs a listener that forwards to target.onViewClicked. unbind reverses this
 * once: it nulls the target's view fields, removes every listener and clears the kept views. A
 * second unbind call throws.
 */
package com.netease.nim.demo.main.adapter.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.MultiResourceView;
import com.netease.nim.demo.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

/**
 * Holds the target holder and the views that carry click listeners, so unbind can reach both after
 * construction.
 */
public class HomeHeadTravelsViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; unbind reads it as the flag that the bindings are
   * still in place.
   */
  public HomeHeadTravelsViewBinder.ViewHolder target;

  /**
   * These fields keep each view that got a listener, so unbind can detach the listener even though
   * the target's own fields are nulled first.
   */
  public View ivUserHeadView;

  public View tvCommentCountView;

  public View tvPraiseCountView;

  public View ivPraiseView;

  public View tvTravelsYardView;

  public View tvFollowView;

  public View ivDeleteView;

  /**
   * The share view has no target field and is kept here only so unbind can remove its listener.
   */
  public View tvHomeTravelsShareView;

  @UiThread
  public HomeHeadTravelsViewBinder$ViewHolder_ViewBinding(final HomeHeadTravelsViewBinder.ViewHolder target,
      View source) {
    // The target is stored before any lookup, so the listeners created below can refer to the same
    // holder.
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the row, and the description string names
    // the field and method in that error; the same found view is then cast into the field, kept
    // here and given the click listener.
    view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'ivUserHead' and method 'onViewClicked'");
    target.ivUserHead = Utils.castView(view, R.id.iv_user_head, "field 'ivUserHead'", HeadImageView.class);
    ivUserHeadView = view;
    // DebouncingOnClickListener drops a click that comes right after another one it accepted, so a
    // quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Views without a click handler are looked up and cast in one step and are not kept by the
    // binding.
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvClubtop = Utils.findRequiredViewAsType(source, R.id.tv_club_top, "field 'tvClubtop'", TextView.class);
    target.tvTravelsTime = Utils.findRequiredViewAsType(source, R.id.tv_travels_time, "field 'tvTravelsTime'", TextView.class);
    target.tvTravelsSummary = Utils.findRequiredViewAsType(source, R.id.tv_travels_summary, "field 'tvTravelsSummary'", TextView.class);
    target.layoutMultiImgHome = Utils.findRequiredViewAsType(source, R.id.layout_multi_img_home, "field 'layoutMultiImgHome'", MultiResourceView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment_count, "field 'tvCommentCount' and method 'onViewClicked'");
    target.tvCommentCount = Utils.castView(view, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    tvCommentCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_praise_count, "field 'tvPraiseCount' and method 'onViewClicked'");
    target.tvPraiseCount = Utils.castView(view, R.id.tv_praise_count, "field 'tvPraiseCount'", TextView.class);
    tvPraiseCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_praise, "field 'ivPraise' and method 'onViewClicked'");
    target.ivPraise = Utils.castView(view, R.id.iv_praise, "field 'ivPraise'", ImageView.class);
    ivPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.ivTravelsYardDefault = Utils.findRequiredViewAsType(source, R.id.iv_travels_yard_default, "field 'ivTravelsYardDefault'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_travels_yard, "field 'tvTravelsYard' and method 'onViewClicked'");
    target.tvTravelsYard = Utils.castView(view, R.id.tv_travels_yard, "field 'tvTravelsYard'", TextView.class);
    tvTravelsYardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onViewClicked'");
    target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    tvFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tvTravelClubName = Utils.findRequiredViewAsType(source, R.id.tv_travel_club_name, "field 'tvTravelClubName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Only the click is bound here, so the holder has no field for the share view.
    view = Utils.findRequiredView(source, R.id.tv_home_travels_share, "method 'onViewClicked'");
    tvHomeTravelsShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is read into a local and this.target is cleared before the work starts, so a
    // second unbind sees null and throws instead of running twice.
    HomeHeadTravelsViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's view fields lets the row's views be freed while the holder object may
    // still be referenced.
    target.ivUserHead = null;
    target.tvNickname = null;
    target.tvClubtop = null;
    target.tvTravelsTime = null;
    target.tvTravelsSummary = null;
    target.layoutMultiImgHome = null;
    target.tvCommentCount = null;
    target.tvPraiseCount = null;
    target.ivPraise = null;
    target.ivTravelsYardDefault = null;
    target.tvTravelsYard = null;
    target.tvFollow = null;
    target.tvTravelClubName = null;
    target.ivDelete = null;

    // Each kept view has its listener removed before the field is cleared; the listeners capture
    // the holder, so this breaks the link from the views back to it.
    ivUserHeadView.setOnClickListener(null);
    ivUserHeadView = null;
    tvCommentCountView.setOnClickListener(null);
    tvCommentCountView = null;
    tvPraiseCountView.setOnClickListener(null);
    tvPraiseCountView = null;
    ivPraiseView.setOnClickListener(null);
    ivPraiseView = null;
    tvTravelsYardView.setOnClickListener(null);
    tvTravelsYardView = null;
    tvFollowView.setOnClickListener(null);
    tvFollowView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    tvHomeTravelsShareView.setOnClickListener(null);
    tvHomeTravelsShareView = null;
  }
}
