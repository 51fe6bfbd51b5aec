/*
 * Connects the views of the club section's layout to the fields of a HomeClubViewHolder and routes
 * clicks on the "more" text to the holder's onViewClicked. The constructor looks up each required
 * id under the given root view, casts it to the expected widget type and stores it on the target.
 * unbind reverses this by nulling every field and detaching the click listener. It may run only
 * once per binding; a second call throws.
 */
package com.netease.nim.demo.main.adapter.binder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public class HomeClubViewBinder$HomeClubViewHolder_ViewBinding implements Unbinder {
  /**
   * Doubles as the "still bound" flag: unbind nulls it, and a later unbind sees null and throws.
   */
  private HomeClubViewBinder.HomeClubViewHolder target;

  /**
   * Kept separately so unbind can still reach the view and remove its listener after the target's
   * tvHomeClubMore field has been nulled.
   */
  private View clubMoreView;

  @UiThread
  public HomeClubViewBinder$HomeClubViewHolder_ViewBinding(final HomeClubViewBinder.HomeClubViewHolder target,
      View source) {
    this.target = target;

    View view;
    // This id backs both a field and a click handler, so it is found once as a plain View, then
    // cast for the field and reused for the listener. The description string names both uses in
    // the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_home_club_more, "field 'tvHomeClubMore' and method 'onViewClicked'");
    target.tvHomeClubMore = Utils.castView(view, R.id.tv_home_club_more, "field 'tvHomeClubMore'", TextView.class);
    clubMoreView = view;
    // DebouncingOnClickListener filters rapid repeat taps before doClick forwards to the holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
    // The remaining ids have no click handlers, so lookup and cast happen in one call and no extra
    // reference is kept.
    target.ivClubLogo1 = Utils.findRequiredViewAsType(source, R.id.iv_club_logo1, "field 'ivClubLogo1'", HeadImageView.class);
    target.ivClubTitle1 = Utils.findRequiredViewAsType(source, R.id.iv_club_title1, "field 'ivClubTitle1'", TextView.class);
    target.ivClubContribution1 = Utils.findRequiredViewAsType(source, R.id.iv_club_contribution1, "field 'ivClubContribution1'", TextView.class);
    target.ivClubLogo2 = Utils.findRequiredViewAsType(source, R.id.iv_club_logo2, "field 'ivClubLogo2'", HeadImageView.class);
    target.ivClubTitle2 = Utils.findRequiredViewAsType(source, R.id.iv_club_title2, "field 'ivClubTitle2'", TextView.class);
    target.ivClubContribution2 = Utils.findRequiredViewAsType(source, R.id.iv_club_contribution2, "field 'ivClubContribution2'", TextView.class);
    target.ivClubLogo3 = Utils.findRequiredViewAsType(source, R.id.iv_club_logo3, "field 'ivClubLogo3'", HeadImageView.class);
    target.ivClubTitle3 = Utils.findRequiredViewAsType(source, R.id.iv_club_title3, "field 'ivClubTitle3'", TextView.class);
    target.ivClubContribution3 = Utils.findRequiredViewAsType(source, R.id.iv_club_contribution3, "field 'ivClubContribution3'", TextView.class);
    target.llClubContainer1 = Utils.findRequiredViewAsType(source, R.id.ll_club_container1, "field 'llClubContainer1'", LinearLayout.class);
    target.llClubContainer2 = Utils.findRequiredViewAsType(source, R.id.ll_club_container2, "field 'llClubContainer2'", LinearLayout.class);
    target.llClubContainer3 = Utils.findRequiredViewAsType(source, R.id.ll_club_container3, "field 'llClubContainer3'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeClubViewBinder.HomeClubViewHolder target = this.target;
    // Throwing here stops a second unbind from running on fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHomeClubMore = null;
    target.ivClubLogo1 = null;
    target.ivClubTitle1 = null;
    target.ivClubContribution1 = null;
    target.ivClubLogo2 = null;
    target.ivClubTitle2 = null;
    target.ivClubContribution2 = null;
    target.ivClubLogo3 = null;
    target.ivClubTitle3 = null;
    target.ivClubContribution3 = null;
    target.llClubContainer1 = null;
    target.llClubContainer2 = null;
    target.llClubContainer3 = null;

    // The listener holds the target through its closure, so removing it drops that reference along
    // with the view.
    clubMoreView.setOnClickListener(null);
    clubMoreView = null;
  }
}
