/*
 * Fills the tvTypeName and ivSelect fields of a ClubChildGarageBinder.ViewHolder from its row
 * view, throwing if either id is missing or has the wrong view type. unbind nulls both fields. No
 * listeners are attached here; the binder sets its own row click.
 */
package com.selreria.crosscountry.club.adapter.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class ClubChildGarageBinder$ViewHolder_ViewBinding implements Unbinder {
  public ClubChildGarageBinder.ViewHolder target;

  @UiThread
  public ClubChildGarageBinder$ViewHolder_ViewBinding(ClubChildGarageBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubChildGarageBinder.ViewHolder target = this.target;
    // The first unbind cleared target, so a repeated call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTypeName = null;
    target.ivSelect = null;
  }
}
