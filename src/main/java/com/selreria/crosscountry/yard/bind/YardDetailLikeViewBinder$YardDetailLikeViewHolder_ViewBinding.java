/*
 * Connects the yard list view holder's ten fields to views of an inflated item layout, and clears
 * them again on unbind. The constructor must complete for every field to be set. unbind may run
 * only once, because it nulls target and a repeat call throws IllegalStateException.
 */
package com.selreria.crosscountry.yard.bind;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.MyGridView;
import com.selreria.crosscountry.wiget.StarView;
import com.yueyexia.app.R;

public class YardDetailLikeViewBinder$YardDetailLikeViewHolder_ViewBinding implements Unbinder {
  public YardDetailLikeViewBinder.YardDetailLikeViewHolder target;

  @UiThread
  public YardDetailLikeViewBinder$YardDetailLikeViewHolder_ViewBinding(YardDetailLikeViewBinder.YardDetailLikeViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted field name appears in that error message.
    target.yardItemView = Utils.findRequiredViewAsType(source, R.id.yard_list_item_view, "field 'yardItemView'", LinearLayout.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.cover_grid, "field 'gridView'", MyGridView.class);
    target.tvYardCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_yard_comment_count, "field 'tvYardCommentCount'", TextView.class);
    target.tvYardNum = Utils.findRequiredViewAsType(source, R.id.tv_yard_cnum, "field 'tvYardNum'", TextView.class);
    target.tvYardTitle = Utils.findRequiredViewAsType(source, R.id.tv_yard_title, "field 'tvYardTitle'", TextView.class);
    target.tvYardContent = Utils.findRequiredViewAsType(source, R.id.tv_yard_content, "field 'tvYardContent'", TextView.class);
    target.rbYardStar = Utils.findRequiredViewAsType(source, R.id.rb_yard_star, "field 'rbYardStar'", StarView.class);
    target.rbYardStartNum = Utils.findRequiredViewAsType(source, R.id.rb_yard_star_num, "field 'rbYardStartNum'", TextView.class);
    target.yardAddressDistance = Utils.findRequiredViewAsType(source, R.id.yard_address_distance, "field 'yardAddressDistance'", TextView.class);
    // The last lookup fills fail_img. No listeners are attached here, so unbind only has to null
    // the fields.
    target.fail_img = Utils.findRequiredViewAsType(source, R.id.iv_fail_img, "field 'fail_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YardDetailLikeViewBinder.YardDetailLikeViewHolder target = this.target;
    // A null target means unbind already ran, so this guard turns a second call into an exception
    // instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field that the constructor set is nulled here, so the holder no longer references views
    // of the released layout.
    target.yardItemView = null;
    target.gridView = null;
    target.tvYardCommentCount = null;
    target.tvYardNum = null;
    target.tvYardTitle = null;
    target.tvYardContent = null;
    target.rbYardStar = null;
    target.rbYardStartNum = null;
    target.yardAddressDistance = null;
    target.fail_img = null;
  }
}
