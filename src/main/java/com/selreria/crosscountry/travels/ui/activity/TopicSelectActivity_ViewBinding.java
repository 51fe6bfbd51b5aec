/*
 * Wires TopicSelectActivity's layout views into its fields and attaches click listeners to the
 * search bar and the back button; unbind clears all of it. Every lookup is required, so a layout
 * missing any of these ids fails during construction. target marks whether the bindings are live:
 * unbind sets it to null first and throws on a second call.
 */
package com.selreria.crosscountry.travels.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.travels.listener.TopicSelectClickJ;
import app.travels.listener.TopicSelectClickI;

public class TopicSelectActivity_ViewBinding implements Unbinder {
  public TopicSelectActivity target;

  /**
   * Only views that carry listeners are kept here, so that unbind can detach them.
   */
  public View searchLayoutView;
  public View yardBackView;

  @UiThread
  public TopicSelectActivity_ViewBinding(TopicSelectActivity target) {
    // The root is the decor view, which must already hold the inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicSelectActivity_ViewBinding(final TopicSelectActivity target, View source) {
    this.target = target;

    View view;
    target.rlvYardSelectList = Utils.findRequiredViewAsType(source, R.id.rlv_yard_select_list, "field 'rlvYardSelectList'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.refreshLayoutYard = Utils.findRequiredViewAsType(source, R.id.refresh_layout_yard, "field 'refreshLayoutYard'", SmartRefreshLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.action_bar_title_tv, "field 'tvTitle'", TextView.class);
    target.focusClub = Utils.findRequiredViewAsType(source, R.id.focus_club, "field 'focusClub'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_layout, "method 'onClick'");
    searchLayoutView = view;
    // Each listener is built from this binding and the activity; the activity's @OnClick method
    // lists these same two ids.
    view.setOnClickListener(new TopicSelectClickJ(this,target));
    view = Utils.findRequiredView(source, R.id.yard_back, "method 'onClick'");
    yardBackView = view;
    view.setOnClickListener(new TopicSelectClickI(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicSelectActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvYardSelectList = null;
    target.emptyView = null;
    target.tvSearch = null;
    target.refreshLayoutYard = null;
    target.tvEmpty = null;
    target.tvTitle = null;
    target.focusClub = null;

    // Views that are only bound into fields need no cleanup beyond setting those fields to null
    // above.
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
    yardBackView.setOnClickListener(null);
    yardBackView = null;
  }
}
