package com.netease.nim.demo.main.adapter.binder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the change-content text to onClicked, which handles them the same way as the
 * icon.
 */
class HomeHeadYardViewBinder$YardViewHolder_ViewBinding$2 extends DebouncingOnClickListener {
  final HomeHeadYardViewBinder$YardViewHolder_ViewBinding binding;

  final HomeHeadYardViewBinder.YardViewHolder target;

  HomeHeadYardViewBinder$YardViewHolder_ViewBinding$2(
      HomeHeadYardViewBinder$YardViewHolder_ViewBinding binding,
      HomeHeadYardViewBinder.YardViewHolder target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClicked(view);
  }
}
