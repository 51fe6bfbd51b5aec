/*
 * Looks up the search screen's refresh layout, result list, search field, toolbar and empty-state
 * view in a given view tree and stores them in the activity's fields, then clears those fields
 * again on unbind. Each lookup throws if the id is missing or the view has a different type, so
 * the layout must contain all five.
 */
package com.selreria.crosscountry.travels.ui.activity;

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

public class TopicSelectorSearchActivity_ViewBinding implements Unbinder {
  public TopicSelectorSearchActivity target;

  /**
   * Uses the window's decor view as the root, so it only finds the views once the activity's
   * content view has been set.
   */
  @UiThread
  public TopicSelectorSearchActivity_ViewBinding(TopicSelectorSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicSelectorSearchActivity_ViewBinding(TopicSelectorSearchActivity target, View source) {
    this.target = target;

    target.srlSearchRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_search_refresh_layout, "field 'srlSearchRefreshLayout'", SmartRefreshLayout.class);
    target.rvSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'rvSearchResult'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditTextWithIcon.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
  }

  /**
   * A second call throws IllegalStateException because target is cleared on the first; nulling the
   * fields leaves the activity holding no references to these views.
   */
  @Override
  @CallSuper
  public void unbind() {
    TopicSelectorSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlSearchRefreshLayout = null;
    target.rvSearchResult = null;
    target.etSearch = null;
    target.toolbar = null;
    target.emptyView = null;
  }
}
