/*
 * Attaches the more link and the nested buddy list of a home nearby-buddy card to the fields of
 * HomeNearBuddyViewBinder.ViewHolder, and clears them on unbind.
 */
package com.selreria.crosscountry.buddy.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class HomeNearBuddyViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public HomeNearBuddyViewBinder.ViewHolder target;

  @UiThread
  public HomeNearBuddyViewBinder$ViewHolder_ViewBinding(HomeNearBuddyViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Both ids are required in the card layout. A missing id, or a view of another class, throws
    // with the field name.
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    target.rlv_list = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNearBuddyViewBinder.ViewHolder target = this.target;
    // Nulling the target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_more = null;
    target.rlv_list = null;
  }
}
