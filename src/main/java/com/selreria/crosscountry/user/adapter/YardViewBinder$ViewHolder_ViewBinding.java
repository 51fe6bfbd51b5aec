/*
 * Connects a yard list row's views to the fields of YardViewBinder.ViewHolder and clears them
 * again. The constructor looks up each view under the row's root by resource id and casts it to
 * the field's type. A layout that lacks one of these ids, or holds a view of another class there,
 * therefore fails at bind time rather than later. unbind may run once after the constructor and
 * drops both the holder reference and every view field.
 */
package com.selreria.crosscountry.user.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.MyGridView;
import com.selreria.crosscountry.wiget.StarView;
import com.yueyexia.app.R;

public class YardViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public YardViewBinder.ViewHolder holder;

  @UiThread
  public YardViewBinder$ViewHolder_ViewBinding(YardViewBinder.ViewHolder holder, View holderView) {
    // The holder is kept so unbind can find it; a null here is what marks the bindings as cleared.
    this.holder = holder;
    holder.yardItemView = Utils.findRequiredViewAsType(holderView, R.id.yard_list_item_view, "field 'yardItemView'", LinearLayout.class);
    holder.gridView = Utils.findRequiredViewAsType(holderView, R.id.cover_grid, "field 'gridView'", MyGridView.class);
    holder.tvYardCommentCount = Utils.findRequiredViewAsType(holderView, R.id.tv_yard_comment_count, "field 'tvYardCommentCount'", TextView.class);
    holder.tvYardTitle = Utils.findRequiredViewAsType(holderView, R.id.tv_yard_title, "field 'tvYardTitle'", TextView.class);
    holder.tvYardContent = Utils.findRequiredViewAsType(holderView, R.id.tv_yard_content, "field 'tvYardContent'", TextView.class);
    holder.rbYardStar = Utils.findRequiredViewAsType(holderView, R.id.rb_yard_star, "field 'rbYardStar'", StarView.class);
    holder.rbYardStartNum = Utils.findRequiredViewAsType(holderView, R.id.rb_yard_star_num, "field 'rbYardStartNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YardViewBinder.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so that a second unbind call hits the exception above instead of
    // clearing an already-cleared holder.
    this.holder = null;

    holder.yardItemView = null;
    holder.gridView = null;
    holder.tvYardCommentCount = null;
    holder.tvYardTitle = null;
    holder.tvYardContent = null;
    holder.rbYardStar = null;
    holder.rbYardStartNum = null;
  }
}
