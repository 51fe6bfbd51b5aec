package com.netease.nim.demo.main.adapter.binder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the read-more link to onClicked, which then opens the club list.
 */
class HomeHotGroupViewBinder$CommunityViewHolder_ViewBinding$3 extends DebouncingOnClickListener {
  final HomeHotGroupViewBinder$CommunityViewHolder_ViewBinding binding;

  final HomeHotGroupViewBinder.CommunityViewHolder target;

  HomeHotGroupViewBinder$CommunityViewHolder_ViewBinding$3(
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
