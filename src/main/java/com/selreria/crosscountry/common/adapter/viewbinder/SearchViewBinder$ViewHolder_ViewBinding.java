/*
 * Binds a SearchViewBinder.ViewHolder to its row: the title TextView under R.id.address and the
 * detail TextView under R.id.address_detail, each required to exist. unbind() nulls the target and
 * both fields, and throws IllegalStateException if bindings were already cleared.
 */
package com.selreria.crosscountry.common.adapter.viewbinder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class SearchViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public SearchViewBinder.ViewHolder target;

  @UiThread
  public SearchViewBinder$ViewHolder_ViewBinding(SearchViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'tvAddress'", TextView.class);
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.address_detail, "field 'tvAddressDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() hit the check above.
    this.target = null;

    target.tvAddress = null;
    target.tvAddressDetail = null;
  }
}
