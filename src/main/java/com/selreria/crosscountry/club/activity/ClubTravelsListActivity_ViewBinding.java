/*
 * Finds the three views that ClubTravelsListActivity marks with @BindView and stores them in its
 * fields, then clears them again on unbind. The one-argument constructor searches the activity's
 * window decor view. findRequiredViewAsType throws when an id is missing or has another type, so
 * the layout must contain all three.
 */
package com.selreria.crosscountry.club.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

public class ClubTravelsListActivity_ViewBinding implements Unbinder {
  private ClubTravelsListActivity target;

  @UiThread
  public ClubTravelsListActivity_ViewBinding(ClubTravelsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubTravelsListActivity_ViewBinding(ClubTravelsListActivity target, View source) {
    this.target = target;

    target.rlvYardComment = Utils.findRequiredViewAsType(source, R.id.rlv_yard_comment, "field 'rlvYardComment'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubTravelsListActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvYardComment = null;
    target.smartRefreshLayout = null;
    target.emptyView = null;
  }
}
