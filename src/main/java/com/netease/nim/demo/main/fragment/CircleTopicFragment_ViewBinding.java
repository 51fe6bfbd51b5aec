/*
 * Binds CircleTopicFragment's views to its fields. The constructor looks up each view by id, fails
 * if a required one is missing, and sends clicks on the more-topics view to onViewClicked. unbind
 * undoes this and may be called only once.
 */
package com.netease.nim.demo.main.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CircleTopicFragment_ViewBinding implements Unbinder {
  private CircleTopicFragment target;

  /**
   * Keeps the clickable view so unbind can remove its listener.
   */
  private View view2131756649;

  @UiThread
  public CircleTopicFragment_ViewBinding(final CircleTopicFragment target, View source) {
    this.target = target;

    View view;
    target.tvRecommendTopic = Utils.findRequiredViewAsType(source, R.id.tv_recommend_topic, "field 'tvRecommendTopic'", TextView.class);
    target.rvTopicList = Utils.findRequiredViewAsType(source, R.id.rv_topic_list, "field 'rvTopicList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_topic, "field 'tvMoreTopic' and method 'onViewClicked'");
    target.tvMoreTopic = Utils.castView(view, R.id.tv_more_topic, "field 'tvMoreTopic'", TextView.class);
    view2131756649 = view;
    // The debouncing listener drops repeat clicks that arrive before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.nsvTopicList = Utils.findRequiredViewAsType(source, R.id.nsv_topic_list, "field 'nsvTopicList'", NestedScrollView.class);
    target.rvTopicTravels = Utils.findRequiredViewAsType(source, R.id.rv_topic_travels, "field 'rvTopicTravels'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleTopicFragment target = this.target;
    // A second unbind throws. The target is cleared before the fields are set to null, so the
    // binding no longer holds the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecommendTopic = null;
    target.rvTopicList = null;
    target.tvMoreTopic = null;
    target.nsvTopicList = null;
    target.rvTopicTravels = null;
    target.refreshLayout = null;

    // Removing the listener releases the fragment, which the listener's click handler references.
    view2131756649.setOnClickListener(null);
    view2131756649 = null;
  }
}
