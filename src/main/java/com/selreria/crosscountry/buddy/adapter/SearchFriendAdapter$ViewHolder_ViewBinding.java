/*
 * Wires the three views of a search-friend row into the fields of SearchFriendAdapter.ViewHolder,
 * and releases them again. The constructor looks up each view by resource id inside the given
 * source view. unbind sets the fields back to null.
 */
package com.selreria.crosscountry.buddy.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class SearchFriendAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SearchFriendAdapter.ViewHolder target;

  @UiThread
  public SearchFriendAdapter$ViewHolder_ViewBinding(SearchFriendAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so the call throws if the id is absent from the row layout or the
    // view has another class. The quoted field name is what appears in that error.
    target.tvLetter = Utils.findRequiredViewAsType(source, R.id.tv_index_letter, "field 'tvLetter'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", HeadImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFriendAdapter.ViewHolder target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLetter = null;
    target.ivAvatar = null;
    target.tvUserName = null;
  }
}
