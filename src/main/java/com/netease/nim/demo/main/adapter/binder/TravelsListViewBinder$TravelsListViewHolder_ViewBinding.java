/*
 * Fills the thirteen view fields of a TravelsListViewBinder.TravelsListViewHolder from its row
 * view by resource id. These cover the swipe menu, the content area, the praise controls and the
 * pin and delete buttons. unbind clears them all again. Each lookup throws an exception naming the
 * field if the view is missing or not of the stated type, so the layout must contain every id.
 */
package com.netease.nim.demo.main.adapter.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.widget.SwipeMenuLayout;

public class TravelsListViewBinder$TravelsListViewHolder_ViewBinding implements Unbinder {
  public TravelsListViewBinder.TravelsListViewHolder target;

  @UiThread
  public TravelsListViewBinder$TravelsListViewHolder_ViewBinding(
      TravelsListViewBinder.TravelsListViewHolder target, View source) {
    this.target = target;

    // The swipe menu is looked up first, but order does not matter. Each lookup searches the whole
    // source view on its own.
    target.swipMenuLayout = Utils.findRequiredViewAsType(source, R.id.swip_menu, "field 'swipMenuLayout'", SwipeMenuLayout.class);
    target.ivTravelsCover = Utils.findRequiredViewAsType(source, R.id.iv_travels_cover, "field 'ivTravelsCover'", ImageView.class);
    target.ivTravelsTitle = Utils.findRequiredViewAsType(source, R.id.iv_travels_title, "field 'ivTravelsTitle'", TextView.class);
    target.ivTopicName = Utils.findRequiredViewAsType(source, R.id.iv_topic_name, "field 'ivTopicName'", TextView.class);
    target.ivPushHead = Utils.findRequiredViewAsType(source, R.id.iv_push_head, "field 'ivPushHead'", HeadImageView.class);
    target.tvColumnPushName = Utils.findRequiredViewAsType(source, R.id.tv_column_push_name, "field 'tvColumnPushName'", TextView.class);
    target.tvColumnPraise = Utils.findRequiredViewAsType(source, R.id.tv_column_praise, "field 'tvColumnPraise'", TextView.class);
    target.tvTravelsTop = Utils.findRequiredViewAsType(source, R.id.tv_travels_top, "field 'tvTravelsTop'", TextView.class);
    target.tvTravelsDelete = Utils.findRequiredViewAsType(source, R.id.tv_travels_delete, "field 'tvTravelsDelete'", TextView.class);
    // The field name and id name differ here: ivTravelsTop is filled from iv_club_travels_top.
    target.ivTravelsTop = Utils.findRequiredViewAsType(source, R.id.iv_club_travels_top, "field 'ivTravelsTop'", ImageView.class);
    target.rlContentContainer = Utils.findRequiredViewAsType(source, R.id.rl_content_container, "field 'rlContentContainer'", RelativeLayout.class);
    // ivPraseStatus is filled from iv_praise_selected, the icon the holder swaps between praised
    // and not praised.
    target.ivPraseStatus = Utils.findRequiredViewAsType(source, R.id.iv_praise_selected, "field 'ivPraseStatus'", ImageView.class);
    target.llPrase = Utils.findRequiredViewAsType(source, R.id.ll_praise, "field 'llPrase'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelsListViewBinder.TravelsListViewHolder target = this.target;
    // A second unbind throws, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind stops at the check above even if
    // clearing a field were to fail.
    this.target = null;

    target.swipMenuLayout = null;
    target.ivTravelsCover = null;
    target.ivTravelsTitle = null;
    target.ivTopicName = null;
    target.ivPushHead = null;
    target.tvColumnPushName = null;
    target.tvColumnPraise = null;
    target.tvTravelsTop = null;
    target.tvTravelsDelete = null;
    target.ivTravelsTop = null;
    target.rlContentContainer = null;
    target.ivPraseStatus = null;
    target.llPrase = null;
  }
}
