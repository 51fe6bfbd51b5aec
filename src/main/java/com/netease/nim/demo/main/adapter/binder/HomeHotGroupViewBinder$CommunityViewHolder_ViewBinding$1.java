package com.netease.nim.demo.main.adapter.binder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the change-content icon to onClicked. The debouncing base drops a second
 * click that arrives before the main thread's next pass.
 */
class HomeHotGroupViewBinder$CommunityViewHolder_ViewBinding$1 extends DebouncingOnClickListener {
  final HomeHotGroupViewBinder$CommunityViewHolder_ViewBinding binding;

  final HomeHotGroupViewBinder.CommunityViewHolder target;

  HomeHotGroupViewBinder$CommunityViewHolder_ViewBinding$1(
      HomeHotGroupViewBinder$CommunityViewHolder_ViewBinding binding,
      HomeHotGroupViewBinder.CommunityViewHolder target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClicked(view);
  }
}
