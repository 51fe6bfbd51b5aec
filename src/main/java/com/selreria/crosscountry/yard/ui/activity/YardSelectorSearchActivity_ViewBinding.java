/*
 * Looks up five views of the search screen by resource id and writes them into the activity's
 * fields, then nulls those fields again on unbind. Each lookup throws if the view is missing or
 * has another type, and the error message names the field.
 */
package com.selreria.crosscountry.yard.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.netease.nim.uikit.common.ui.widget.ClearEditTextWithIcon;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

public class YardSelectorSearchActivity_ViewBinding implements Unbinder {
  public YardSelectorSearchActivity target;

  @UiThread
  public YardSelectorSearchActivity_ViewBinding(YardSelectorSearchActivity target) {
    // With no root given, views are searched in the activity window's decor view, so the content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YardSelectorSearchActivity_ViewBinding(YardSelectorSearchActivity target, View source) {
    this.target = target;

    target.srlSearchRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_search_refresh_layout, "field 'srlSearchRefreshLayout'", SmartRefreshLayout.class);
    target.rvSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'rvSearchResult'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditTextWithIcon.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The empty-state field is filled from the ui_tip_view id, which does not follow the field's
    // name.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YardSelectorSearchActivity target = this.target;
    // unbind works only once: the target reference is cleared before the fields, so a second call
    // throws instead of nulling them again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlSearchRefreshLayout = null;
    target.rvSearchResult = null;
    target.etSearch = null;
    target.toolbar = null;
    target.emptyView = null;
  }
}
