/*
 * Binds the six views of a contact-directory row to DirectoryViewBinder.ViewHolder fields and
 * clears them on unbind. The six are the letter header, the text avatar, the mobile, the action
 * label, the image avatar and the name.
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

public class DirectoryViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public DirectoryViewBinder.ViewHolder target;

  @UiThread
  public DirectoryViewBinder$ViewHolder_ViewBinding(DirectoryViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required. The row layout must contain all six ids with these view classes,
    // or construction throws an error naming the field.
    target.tvLetter = Utils.findRequiredViewAsType(source, R.id.tv_index_letter, "field 'tvLetter'", TextView.class);
    target.tvAvatar = Utils.findRequiredViewAsType(source, R.id.tvAvatar, "field 'tvAvatar'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_user_mobile, "field 'tvMobile'", TextView.class);
    target.tvStatic = Utils.findRequiredViewAsType(source, R.id.tv_static, "field 'tvStatic'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", HeadImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectoryViewBinder.ViewHolder target = this.target;
    // The target is nulled before the fields, so a second unbind sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLetter = null;
    target.tvAvatar = null;
    target.tvMobile = null;
    target.tvStatic = null;
    target.ivAvatar = null;
    target.tvUserName = null;
  }
}
