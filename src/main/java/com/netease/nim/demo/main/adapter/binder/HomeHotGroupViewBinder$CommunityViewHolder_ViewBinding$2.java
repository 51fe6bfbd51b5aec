package com.netease.nim.demo.main.adapter.binder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the change-content text to onClicked, which handles them the same way as the
 * icon.
 */
class HomeHotGroupViewBinder$CommunityViewHolder_ViewBinding$2 extends DebouncingOnClickListener {
  final HomeHotGroupViewBinder$CommunityViewHolder_ViewBinding binding;

  final HomeHotGroupViewBinder.CommunityViewHolder target;

  HomeHotGroupViewBinder$CommunityViewHolder_ViewBinding$2(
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
