/*
 * Wires the seven share buttons of ExerciseShareActivity to its onViewClicked. The constructor
 * looks up each button under the given root, keeps a reference to it, and installs a debounced
 * click listener that forwards the clicked view. unbind reverses this exactly once, clearing every
 * listener and reference so the views no longer point back at the activity. The one-argument
 * constructor uses the window's decor view as the root, so it must run after the content view is
 * set.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class ExerciseShareActivity_ViewBinding implements Unbinder {
  @UiThread
  public ExerciseShareActivity_ViewBinding(ExerciseShareActivity target) {
    // The decor view spans the whole window, so every button in the activity's layout can be found
    // beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExerciseShareActivity_ViewBinding(final ExerciseShareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, so every button listed here
    // must exist in activity_exercise_share; the text names the bound method for that error
    // message.
    view = Utils.findRequiredView(source, R.id.tv_exercise_share_friends, "method 'onViewClicked'");
    friendsView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exercise_share_club, "method 'onViewClicked'");
    clubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exercise_share_wx_friends, "method 'onViewClicked'");
    wxFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exercise_share_wx_circle, "method 'onViewClicked'");
    wxCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exercise_share_qq_friends, "method 'onViewClicked'");
    qqFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exercise_share_qq_zone, "method 'onViewClicked'");
    qqZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exercise_share_sina, "method 'onViewClicked'");
    sinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // Because target is cleared first, a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each view is kept only so that its listener, which captures target, can be removed here.
    friendsView.setOnClickListener(null);
    friendsView = null;
    clubView.setOnClickListener(null);
    clubView = null;
    wxFriendsView.setOnClickListener(null);
    wxFriendsView = null;
    wxCircleView.setOnClickListener(null);
    wxCircleView = null;
    qqFriendsView.setOnClickListener(null);
    qqFriendsView = null;
    qqZoneView.setOnClickListener(null);
    qqZoneView = null;
    sinaView.setOnClickListener(null);
    sinaView = null;
  }

  private ExerciseShareActivity target;
  private View friendsView;
  private View clubView;
  private View wxFriendsView;
  private View wxCircleView;
  private View qqFriendsView;
  private View qqZoneView;
  private View sinaView;
}
