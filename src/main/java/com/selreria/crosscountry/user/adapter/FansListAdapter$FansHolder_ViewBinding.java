/*
 * Connects the avatar, name, signature and follow button views of a fan row to the holder's
 * fields, and clears them in unbind. Unbind must follow construction and may run only once.
 */
package com.selreria.crosscountry.user.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class FansListAdapter$FansHolder_ViewBinding implements Unbinder {
  public FansListAdapter.FansHolder target;

  @UiThread
  public FansListAdapter$FansHolder_ViewBinding(FansListAdapter.FansHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different class, and the message
    // names the field.
    target.head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'head'", HeadImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.personSign = Utils.findRequiredViewAsType(source, R.id.tv_personSign, "field 'personSign'", TextView.class);
    target.fans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'fans'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansListAdapter.FansHolder target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.name = null;
    target.personSign = null;
    target.fans = null;
  }
}
