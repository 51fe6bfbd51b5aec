/*
 * Wires the three views of a club list row into a MyClubViewbinder.MyClubViewHolder and later
 * detaches them. ButterKnife.bind in the holder's constructor creates this object, which finds
 * each view by id in the row and stores it in the holder's public field; unbind later clears those
 * fields.
 */
package com.selreria.crosscountry.club.adapter.viewbinder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class MyClubViewbinder$MyClubViewHolder_ViewBinding implements Unbinder {
  public MyClubViewbinder.MyClubViewHolder target;

  @UiThread
  public MyClubViewbinder$MyClubViewHolder_ViewBinding(MyClubViewbinder.MyClubViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the row has no view with that id, or the view is of another
    // class, construction fails with an exception that names the field, so item_my_club must
    // contain all three.
    target.tvClubName = Utils.findRequiredViewAsType(source, R.id.tv_club_name, "field 'tvClubName'", TextView.class);
    target.tvClubJob = Utils.findRequiredViewAsType(source, R.id.tv_club_job, "field 'tvClubJob'", TextView.class);
    target.tvClubLogo = Utils.findRequiredViewAsType(source, R.id.tv_club_logo, "field 'tvClubLogo'", HeadImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyClubViewbinder.MyClubViewHolder target = this.target;
    // unbind may run only once: the first call nulls target, and a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClubName = null;
    target.tvClubJob = null;
    target.tvClubLogo = null;
  }
}
