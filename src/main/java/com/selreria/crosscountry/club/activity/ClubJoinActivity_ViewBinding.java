/*
 * Wires ClubJoinActivity's views: each required view is looked up in the source, cast to its field
 * type and stored on the activity, and the logo also gets a click listener. unbind undoes this
 * exactly once, clearing the fields and the listener; a second call throws because target is
 * already null.
 */
package com.selreria.crosscountry.club.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import app.club.listener.ClubJoinClickListener;

public class ClubJoinActivity_ViewBinding implements Unbinder {
  public ClubJoinActivity target;

  /**
   * Kept so unbind can remove the listener set on the logo.
   */
  public View viewClubHead;

  @UiThread
  public ClubJoinActivity_ViewBinding(ClubJoinActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubJoinActivity_ViewBinding(final ClubJoinActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.iv_club_head, "field 'ClubHead' and method 'onViewClick'");
    target.ClubHead = Utils.castView(view, R.id.iv_club_head, "field 'ClubHead'", HeadImageView.class);
    viewClubHead = view;
    view.setOnClickListener(new ClubJoinClickListener(this,target));
    target.clubName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'clubName'", TextView.class);
    target.clubRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'clubRemark'", TextView.class);
    target.tvAsk = Utils.findRequiredViewAsType(source, R.id.tv_ask, "field 'tvAsk'", TextView.class);
    target.etAsk = Utils.findRequiredViewAsType(source, R.id.et_ask, "field 'etAsk'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubJoinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing fields is what makes any later unbind call fail the guard.
    this.target = null;

    target.ClubHead = null;
    target.clubName = null;
    target.clubRemark = null;
    target.tvAsk = null;
    target.etAsk = null;

    viewClubHead.setOnClickListener(null);
    viewClubHead = null;
  }
}
