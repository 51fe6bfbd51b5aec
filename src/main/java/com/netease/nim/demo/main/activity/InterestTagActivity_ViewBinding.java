/*
 * Assigns InterestTagActivity's two annotated fields from views found under the given root, which
 * by default is the activity window's decor view. Clicks on the next button go through a
 * debouncing listener to onViewClicked, and unbind undoes both steps.
 */
package com.netease.nim.demo.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;

public class InterestTagActivity_ViewBinding implements Unbinder {
  public InterestTagActivity target;

  public View tvInterestTagNextView;

  @UiThread
  public InterestTagActivity_ViewBinding(InterestTagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InterestTagActivity_ViewBinding(InterestTagActivity target, View source) {
    this.target = target;

    View view;
    target.rvInterestTagList = Utils.findRequiredViewAsType(source, R.id.rv_interest_tag_list, "field 'rvInterestTagList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_interest_tag_next, "field 'tvInterestTagNext' and method 'onViewClicked'");
    target.tvInterestTagNext = Utils.castView(view, R.id.tv_interest_tag_next, "field 'tvInterestTagNext'", TextView.class);
    // Kept here so unbind can still remove the click listener after it has nulled the activity's
    // field.
    tvInterestTagNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InterestTagActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws IllegalStateException
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInterestTagList = null;
    target.tvInterestTagNext = null;

    tvInterestTagNextView.setOnClickListener(null);
    tvInterestTagNextView = null;
  }
}
