/*
 * Connects the four view fields of a SystemMessageAdapter.ViewHolder to the views of its row
 * layout and releases them again. Each lookup in the constructor fails, naming the quoted field,
 * when the id is missing or the view has another class. unbind clears target before the fields, so
 * calling it a second time throws IllegalStateException.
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

public class SystemMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  public SystemMessageAdapter.ViewHolder target;

  @UiThread
  public SystemMessageAdapter$ViewHolder_ViewBinding(SystemMessageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'image'", HeadImageView.class);
    target.tvSystemName = Utils.findRequiredViewAsType(source, R.id.tv_system_name, "field 'tvSystemName'", TextView.class);
    target.systemMsgTime = Utils.findRequiredViewAsType(source, R.id.system_msg_time, "field 'systemMsgTime'", TextView.class);
    target.msgContent = Utils.findRequiredViewAsType(source, R.id.system_msg_count_tv, "field 'msgContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemMessageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.tvSystemName = null;
    target.systemMsgTime = null;
    target.msgContent = null;
  }
}
