/*
 * Links the tag item's holder to the RecyclerView that shows its tags, and later removes that
 * link. The constructor resolves one id and assigns it to the holder's only bound field, and
 * unbind nulls that field. After unbind the target is dropped, so a repeat call throws.
 */
package com.selreria.crosscountry.yard.bind;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class YardNearTagViewBinder$YardNearTagViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, and null afterwards as the already-unbound marker.
   */
  public YardNearTagViewBinder.YardNearTagViewHolder target;

  @UiThread
  public YardNearTagViewBinder$YardNearTagViewHolder_ViewBinding(YardNearTagViewBinder.YardNearTagViewHolder target,
      View source) {
    this.target = target;

    // The field name differs from the layout id it is looked up by. The view must be a
    // RecyclerView, or the lookup throws.
    target.afl_impress_layout = Utils.findRequiredViewAsType(source, R.id.impress_layout, "field 'afl_impress_layout'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YardNearTagViewBinder.YardNearTagViewHolder target = this.target;
    // A null target means bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.afl_impress_layout = null;
  }
}
