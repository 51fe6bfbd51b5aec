package com.netease.nim.demo.main.adapter.binder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the read-more link to onClicked, which then opens the yard list.
 */
class HomeHeadYardViewBinder$YardViewHolder_ViewBinding$3 extends DebouncingOnClickListener {
  final HomeHeadYardViewBinder$YardViewHolder_ViewBinding binding;

  final HomeHeadYardViewBinder.YardViewHolder target;

  HomeHeadYardViewBinder$YardViewHolder_ViewBinding$3(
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
