/*
 * Binds NoDisturbActivity's switchClubMsgDiaturb field to its SwitchCompat view and forwards
 * clicks, through a debouncing listener, to the activity's onViewClicked. unbind clears the field
 * and removes the listener.
 */
package com.netease.nim.demo.main.activity;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;

public class NoDisturbActivity_ViewBinding implements Unbinder {
  public NoDisturbActivity target;

  public View switchClubMsgDiaturbView;

  @UiThread
  public NoDisturbActivity_ViewBinding(NoDisturbActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoDisturbActivity_ViewBinding(NoDisturbActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.switch_club_msg_diaturb, "field 'switchClubMsgDiaturb' and method 'onViewClicked'");
    // castView checks the found view against SwitchCompat and reports a mismatch using the field
    // name given in the message.
    target.switchClubMsgDiaturb = Utils.castView(view, R.id.switch_club_msg_diaturb, "field 'switchClubMsgDiaturb'", SwitchCompat.class);
    // The view is also kept here, because unbind nulls the activity field but still needs the view
    // to remove its listener.
    switchClubMsgDiaturbView = view;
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
    NoDisturbActivity target = this.target;
    // target is set to null on the first unbind, so a repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchClubMsgDiaturb = null;

    switchClubMsgDiaturbView.setOnClickListener(null);
    switchClubMsgDiaturbView = null;
  }
}
