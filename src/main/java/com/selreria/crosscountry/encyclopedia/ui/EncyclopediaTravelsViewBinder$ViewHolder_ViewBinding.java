/*
 * Connects the four view fields of an EncyclopediaTravelsViewBinder.ViewHolder to views found by
 * id under the given source view, and clears them again on unbind. Each lookup is given the
 * field's name, which it uses in its error when a view is missing or has another type.
 */
package com.selreria.crosscountry.encyclopedia.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class EncyclopediaTravelsViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public EncyclopediaTravelsViewBinder.ViewHolder holder;

  @UiThread
  public EncyclopediaTravelsViewBinder$ViewHolder_ViewBinding(
      EncyclopediaTravelsViewBinder.ViewHolder holder, View source) {
    this.holder = holder;

    holder.ivTravelsCover = Utils.findRequiredViewAsType(source, R.id.iv_travels_cover, "field 'ivTravelsCover'", ImageView.class);
    holder.ivTravelsTitle = Utils.findRequiredViewAsType(source, R.id.iv_travels_title, "field 'ivTravelsTitle'", TextView.class);
    holder.ivTravelsDes = Utils.findRequiredViewAsType(source, R.id.iv_travels_des, "field 'ivTravelsDes'", TextView.class);
    holder.ivTravelsEmptyImg = Utils.findRequiredViewAsType(source, R.id.iv_travels_empty_img, "field 'ivTravelsEmptyImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EncyclopediaTravelsViewBinder.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The stored holder is cleared before its fields, so any later unbind call finds null and
    // throws instead of running twice.
    this.holder = null;

    holder.ivTravelsCover = null;
    holder.ivTravelsTitle = null;
    holder.ivTravelsDes = null;
    holder.ivTravelsEmptyImg = null;
  }
}
