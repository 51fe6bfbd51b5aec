/*
 * Connects the head image, name and mobile views of a buddy search row to the fields of
 * BuddySearchViewBinder.ViewHolder. The constructor finds the views by id in the row view, and
 * unbind sets the fields back to null.
 */
package com.selreria.crosscountry.buddy.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class BuddySearchViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public BuddySearchViewBinder.ViewHolder target;

  @UiThread
  public BuddySearchViewBinder$ViewHolder_ViewBinding(BuddySearchViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of a different class, makes the lookup throw with the field name in
    // the message.
    target.ivBuddyHead = Utils.findRequiredViewAsType(source, R.id.iv_buddy_head, "field 'ivBuddyHead'", HeadImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuddySearchViewBinder.ViewHolder target = this.target;
    // this.target is cleared before the fields, so a repeated unbind throws instead of clearing a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBuddyHead = null;
    target.tvName = null;
    target.tvMobile = null;
  }
}
