/*
 * Wires the row widgets of a yard list item into a YardListAdapter.HolderView, and later releases
 * them. The constructor finds each view under source by its resource id and stores it, cast to the
 * expected widget type, in the matching public holder field. unbind reverses this by nulling those
 * same fields. The constructor must run before unbind, and unbind works only once per instance.
 */
package com.selreria.crosscountry.yard.adapter;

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

public class YardListAdapter$HolderView_ViewBinding implements Unbinder {
  /**
   * Holds the holder being filled. The constructor sets it and unbind clears it, and unbind treats
   * null here as a sign that it already ran.
   */
  public YardListAdapter.HolderView target;

  @UiThread
  public YardListAdapter$HolderView_ViewBinding(YardListAdapter.HolderView target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent from source or
    // the view has another type, so the row layout must contain all eleven ids.
    target.yardItemView = Utils.findRequiredViewAsType(source, R.id.yard_list_item_view, "field 'yardItemView'", LinearLayout.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.cover_grid, "field 'gridView'", MyGridView.class);
    target.tvYardCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_yard_comment_count, "field 'tvYardCommentCount'", TextView.class);
    target.tvYardNum = Utils.findRequiredViewAsType(source, R.id.tv_yard_cnum, "field 'tvYardNum'", TextView.class);
    target.tvYardTitle = Utils.findRequiredViewAsType(source, R.id.tv_yard_title, "field 'tvYardTitle'", TextView.class);
    target.tvYardContent = Utils.findRequiredViewAsType(source, R.id.tv_yard_content, "field 'tvYardContent'", TextView.class);
    target.rbYardStar = Utils.findRequiredViewAsType(source, R.id.rb_yard_star, "field 'rbYardStar'", StarView.class);
    target.rbYardStartNum = Utils.findRequiredViewAsType(source, R.id.rb_yard_star_num, "field 'rbYardStartNum'", TextView.class);
    target.yardAddressDistance = Utils.findRequiredViewAsType(source, R.id.yard_address_distance, "field 'yardAddressDistance'", TextView.class);
    target.fail_img = Utils.findRequiredViewAsType(source, R.id.iv_fail_img, "field 'fail_img'", ImageView.class);
    target.yardDistance = Utils.findRequiredViewAsType(source, R.id.yard_distance, "field 'yardDistance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YardListAdapter.HolderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a second unbind call fails the check above
    // instead of nulling an already cleared holder.
    this.target = null;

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
    target.yardDistance = null;
  }
}
