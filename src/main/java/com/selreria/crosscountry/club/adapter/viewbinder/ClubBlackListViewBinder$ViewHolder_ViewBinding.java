/*
 * Connects a ClubBlackListViewBinder.ViewHolder to the views of its row layout, and disconnects it
 * again. The constructor looks up the head image and the name text, keeps the two clickable views
 * in fields, and gives each one a click listener. unbind reverses all of this and may run only
 * once: a second call finds target already null and throws.
 */
package com.selreria.crosscountry.club.adapter.viewbinder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import app.club.travels.listener.ClubBlackListClickListener;
import app.club.travels.listener.ClubBlackListClickListenerTwo;

public class ClubBlackListViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public ClubBlackListViewBinder.ViewHolder target;

  public View view2131297314;

  public View view2131299224;

  @UiThread
  public ClubBlackListViewBinder$ViewHolder_ViewBinding(ClubBlackListViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if iv_club_head is absent from source, so a layout without it fails
    // when the holder is bound, not on first use.
    view = Utils.findRequiredView(source, R.id.iv_club_head, "field 'ivClubHead' and method 'onViewClicked'");
    target.ivClubHead = Utils.castView(view, R.id.iv_club_head, "field 'ivClubHead'", HeadImageView.class);
    view2131297314 = view;
    view.setOnClickListener(new ClubBlackListClickListener(this,target));
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // tv_ok is looked up only to receive a click listener; no field of the holder is assigned for
    // it.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    view2131299224 = view;
    view.setOnClickListener(new ClubBlackListClickListenerTwo(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubBlackListViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClubHead = null;
    target.tvName = null;

    // The listeners are cleared while the stored views are still reachable; once the fields are
    // nulled, nothing is left to detach them through.
    view2131297314.setOnClickListener(null);
    view2131297314 = null;
    view2131299224.setOnClickListener(null);
    view2131299224 = null;
  }
}
