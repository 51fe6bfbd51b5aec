package com.netease.nim.demo.main.adapter.binder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the change-content icon to onClicked. The debouncing base drops a second
 * click that arrives before the main thread's next pass.
 */
class HomeHeadYardViewBinder$YardViewHolder_ViewBinding$1 extends DebouncingOnClickListener {
  final HomeHeadYardViewBinder$YardViewHolder_ViewBinding binding;

  final HomeHeadYardViewBinder.YardViewHolder target;

  HomeHeadYardViewBinder$YardViewHolder_ViewBinding$1(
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
