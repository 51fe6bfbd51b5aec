/*
 * Binds the ten views RescueListActivity uses. The constructor finds each under the root view and
 * writes it into the activity, and unbind nulls them again. Lookups throw when an id is missing or
 * a view has another type, so a layout that drops any of these ids fails at construction. No click
 * listeners are set here; the activity attaches its own in initListener.
 */
package com.selreria.crosscountry.seek_help.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.selreria.crosscountry.wiget.multilevel.MultilevelSelectView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

public class RescueListActivity_ViewBinding implements Unbinder {
  public RescueListActivity target;

  @UiThread
  public RescueListActivity_ViewBinding(RescueListActivity target) {
    // The decor view root means the activity's layout must already be inflated into the window
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RescueListActivity_ViewBinding(RescueListActivity target, View source) {
    this.target = target;

    target.msvSelectSort = Utils.findRequiredViewAsType(source, R.id.msv_select_sort, "field 'msvSelectSort'", MultilevelSelectView.class);
    target.msvSelectCity = Utils.findRequiredViewAsType(source, R.id.msv_select_city, "field 'msvSelectCity'", MultilevelSelectView.class);
    target.msvSelectYear = Utils.findRequiredViewAsType(source, R.id.msv_select_year, "field 'msvSelectYear'", MultilevelSelectView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
    // viewBg is declared as a plain View, so it is found without a type cast.
    target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyViewContent = Utils.findRequiredViewAsType(source, R.id.ui_tip_view_content, "field 'emptyViewContent'", UIEmptyView.class);
    target.rlvRescueList = Utils.findRequiredViewAsType(source, R.id.rlv_rescue_list, "field 'rlvRescueList'", RecyclerView.class);
    target.tvRescueListSearch = Utils.findRequiredViewAsType(source, R.id.tv_rescue_list_search, "field 'tvRescueListSearch'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RescueListActivity target = this.target;
    // target is nulled right after this check, so only the first unbind gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msvSelectSort = null;
    target.msvSelectCity = null;
    target.msvSelectYear = null;
    target.emptyView = null;
    target.viewBg = null;
    target.smartRefreshLayout = null;
    target.emptyViewContent = null;
    target.rlvRescueList = null;
    target.tvRescueListSearch = null;
    target.back = null;
  }
}
