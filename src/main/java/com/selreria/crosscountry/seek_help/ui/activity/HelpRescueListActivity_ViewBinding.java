/*
 * Binds the three list views of HelpRescueListActivity to its public fields and later clears them:
 * the one-argument constructor searches the activity's decor view, the two-argument one any given
 * root, and each lookup fails at once if the id is missing or the view has another type. unbind
 * sets the fields back to null so the activity stops holding them.
 */
package com.selreria.crosscountry.seek_help.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class HelpRescueListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  public HelpRescueListActivity target;

  @UiThread
  public HelpRescueListActivity_ViewBinding(HelpRescueListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpRescueListActivity_ViewBinding(HelpRescueListActivity target, View source) {
    this.target = target;

    target.rlvArrived = Utils.findRequiredViewAsType(source, R.id.rlv_arrived, "field 'rlvArrived'", RecyclerView.class);
    target.llArrivedLayout = Utils.findRequiredViewAsType(source, R.id.ll_arrived_layout, "field 'llArrivedLayout'", LinearLayout.class);
    target.rlvUnArrived = Utils.findRequiredViewAsType(source, R.id.rlv_un_arrived, "field 'rlvUnArrived'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpRescueListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvArrived = null;
    target.llArrivedLayout = null;
    target.rlvUnArrived = null;
  }
}
