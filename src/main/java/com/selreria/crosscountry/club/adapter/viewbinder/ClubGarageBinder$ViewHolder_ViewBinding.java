/*
 * Fills the four view fields of a ClubGarageBinder.ViewHolder (cover image, type name, arrow and
 * nested list) from its row view, and unbind nulls them again. Each lookup throws if the id is
 * missing or the view has another type, so the layout and the holder must stay in step. No
 * listeners are set here; the binder installs its own row click.
 */
package com.selreria.crosscountry.club.adapter.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class ClubGarageBinder$ViewHolder_ViewBinding implements Unbinder {
  public ClubGarageBinder.ViewHolder target;

  @UiThread
  public ClubGarageBinder$ViewHolder_ViewBinding(ClubGarageBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.ivCarCover = Utils.findRequiredViewAsType(source, R.id.iv_car_cover, "field 'ivCarCover'", ImageView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    // The field rvList is bound to the id rlv_car_list; the two names differ, so renaming one does
    // not rename the other.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rlv_car_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubGarageBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCarCover = null;
    target.tvTypeName = null;
    target.ivArrow = null;
    target.rvList = null;
  }
}
