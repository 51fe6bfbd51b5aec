/*
 * Finds the avatar, title and name views of a HelpRescueUserListViewBinder row in its layout and
 * writes them into the holder's fields. It nulls them again on unbind, which may be called only
 * once.
 */
package com.selreria.crosscountry.seek_help.adapter.viewbinder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class HelpRescueUserListViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public HelpRescueUserListViewBinder.ViewHolder target;

  @UiThread public HelpRescueUserListViewBinder$ViewHolder_ViewBinding(
      HelpRescueUserListViewBinder.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent from the layout or the view
    // has another type.
    target.hivImg = Utils.findRequiredViewAsType(source, R.id.hiv_img, "field 'hivImg'", HeadImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override @CallSuper public void unbind() {
    HelpRescueUserListViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hivImg = null;
    target.tvTitle = null;
    target.tvName = null;
  }
}
