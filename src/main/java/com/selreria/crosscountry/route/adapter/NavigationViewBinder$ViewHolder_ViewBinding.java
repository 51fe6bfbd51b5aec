/*
 * Binds the route_tag TextView of a NavigationViewBinder.ViewHolder from its item view, and clears
 * it on unbind. The lookup throws if the id is missing or has another type. unbind nulls the
 * holder reference and the field, so a second unbind call throws IllegalStateException.
 */
package com.selreria.crosscountry.route.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class NavigationViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public NavigationViewBinder.ViewHolder holder;

  @UiThread
  public NavigationViewBinder$ViewHolder_ViewBinding(NavigationViewBinder.ViewHolder holder, View source) {
    this.holder = holder;

    holder.tag = Utils.findRequiredViewAsType(source, R.id.route_tag, "field 'tag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationViewBinder.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tag = null;
  }
}
