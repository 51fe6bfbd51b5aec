/*
 * Connects a yard title holder to the views of its row. The constructor looks up nine display
 * views by id and stores them in the holder's fields. It then finds five tappable views, keeps
 * each in a field here, and gives each its own listener object built from this binding and the
 * holder. ButterKnife.bind in the holder's constructor reaches this class by its name. unbind
 * reverses the work once, nulling the holder's fields and detaching the five listeners; the
 * holder's own onViewClick switch covers the same five ids.
 */
package com.selreria.crosscountry.yard.bind;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.yard.bind.YardTitleActionClickListener;
import app.yard.bind.YardTitleBadgeClickListener;
import app.yard.bind.YardTitleClickListener;
import app.yard.bind.YardTitleIconClickListener;
import app.yard.bind.YardTitleTextClickListener;
import com.selreria.crosscountry.wiget.StarView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class YardInfoViewBinder$yardTitleViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  public YardInfoViewBinder.yardTitleViewHolder target;

  /**
   * The five view fields exist only so that unbind can remove the listeners set on those views.
   */
  public View viewNearbyInstallation;

  public View viewClassicTravelRoute;

  public View viewGuideInformation;

  public View viewNearRoute;

  public View viewYardCreator;

  @UiThread
  public YardInfoViewBinder$yardTitleViewHolder_ViewBinding(final YardInfoViewBinder.yardTitleViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the quoted field when the id is missing from source,
    // so the layout must contain every one of these ids.
    target.ivYardcreatorHead = Utils.findRequiredViewAsType(source, R.id.iv_yard_creator_head, "field 'ivYardcreatorHead'", HeadImageView.class);
    target.yardcreatorName = Utils.findRequiredViewAsType(source, R.id.yard_creator_name, "field 'yardcreatorName'", TextView.class);
    target.ll_YardType = Utils.findRequiredViewAsType(source, R.id.ll_yard_type, "field 'll_YardType'", LinearLayout.class);
    target.yardName = Utils.findRequiredViewAsType(source, R.id.yard_name, "field 'yardName'", TextView.class);
    target.ll_YardLabel = Utils.findRequiredViewAsType(source, R.id.ll_yard_label, "field 'll_YardLabel'", LinearLayout.class);
    target.ll_YardLabelLayout = Utils.findRequiredViewAsType(source, R.id.layout_yard_label, "field 'll_YardLabelLayout'", LinearLayout.class);
    target.svCarFriendScore = Utils.findRequiredViewAsType(source, R.id.sv_car_friend_score, "field 'svCarFriendScore'", StarView.class);
    target.svDegreeOfDifficulty = Utils.findRequiredViewAsType(source, R.id.sv_degree_of_difficulty, "field 'svDegreeOfDifficulty'", StarView.class);
    target.tvVisitsNumber = Utils.findRequiredViewAsType(source, R.id.tv_visits_number, "field 'tvVisitsNumber'", TextView.class);
    // The same local is reused for each tappable view; its value is copied into a field before the
    // listener is set, so unbind can still reach it.
    view = Utils.findRequiredView(source, R.id.tv_nearby_installation, "method 'onViewClick'");
    viewNearbyInstallation = view;
    view.setOnClickListener(new YardTitleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_classic_travel_route, "method 'onViewClick'");
    viewClassicTravelRoute = view;
    view.setOnClickListener(new YardTitleTextClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_guide_information, "method 'onViewClick'");
    viewGuideInformation = view;
    view.setOnClickListener(new YardTitleIconClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_near_route, "method 'onViewClick'");
    viewNearRoute = view;
    view.setOnClickListener(new YardTitleBadgeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_yard_creator, "method 'onViewClick'");
    viewYardCreator = view;
    view.setOnClickListener(new YardTitleActionClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    YardInfoViewBinder.yardTitleViewHolder target = this.target;
    // Clearing target before the fields means a second call throws here instead of nulling
    // everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivYardcreatorHead = null;
    target.yardcreatorName = null;
    target.ll_YardType = null;
    target.yardName = null;
    target.ll_YardLabel = null;
    target.ll_YardLabelLayout = null;
    target.svCarFriendScore = null;
    target.svDegreeOfDifficulty = null;
    target.tvVisitsNumber = null;

    // Listeners are detached so the views stop holding listener objects that reference this
    // binding and the holder.
    viewNearbyInstallation.setOnClickListener(null);
    viewNearbyInstallation = null;
    viewClassicTravelRoute.setOnClickListener(null);
    viewClassicTravelRoute = null;
    viewGuideInformation.setOnClickListener(null);
    viewGuideInformation = null;
    viewNearRoute.setOnClickListener(null);
    viewNearRoute = null;
    viewYardCreator.setOnClickListener(null);
    viewYardCreator = null;
  }
}
