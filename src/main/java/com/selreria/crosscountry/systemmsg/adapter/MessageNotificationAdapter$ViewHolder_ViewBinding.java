/*
 * Fills the four view fields of a MessageNotificationAdapter.ViewHolder from its row layout and
 * clears them again. The constructor looks up each id in source. Utils.findRequiredViewAsType
 * fails when an id is absent or its view has another class, and the quoted field name goes into
 * the error. unbind nulls target before the fields, so a second call throws instead of clearing
 * twice.
 */
package com.selreria.crosscountry.systemmsg.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class MessageNotificationAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value is what marks the bindings as already
   * cleared.
   */
  public MessageNotificationAdapter.ViewHolder target;

  @UiThread
  public MessageNotificationAdapter$ViewHolder_ViewBinding(MessageNotificationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'image'", HeadImageView.class);
    target.tvSystemName = Utils.findRequiredViewAsType(source, R.id.tv_msg_name, "field 'tvSystemName'", TextView.class);
    target.systemMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'systemMsgTime'", TextView.class);
    target.msgContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'msgContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageNotificationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.tvSystemName = null;
    target.systemMsgTime = null;
    target.msgContent = null;
  }
}
