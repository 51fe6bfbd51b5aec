/*
 * Binds ClubDetailView's detail field to the club_detail TextView and clears it on unbind. The
 * one-argument constructor uses the view itself as the lookup root, and a second unbind call
 * throws IllegalStateException.
 */
package com.selreria.crosscountry.club.widget;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class ClubDetailView_ViewBinding implements Unbinder {
  private ClubDetailView target;

  @UiThread
  public ClubDetailView_ViewBinding(ClubDetailView target) {
    this(target, target);
  }

  @UiThread
  public ClubDetailView_ViewBinding(ClubDetailView target, View source) {
    this.target = target;

    // Throws if club_detail is absent or is not a TextView.
    target.detail = Utils.findRequiredViewAsType(source, R.id.club_detail, "field 'detail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubDetailView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detail = null;
  }
}
