/*
 * Assigns the notification TextView from the item view to the holder, on top of the parent
 * binding. unbind clears it before the parent clears its own bindings, and a second unbind throws.
 */
package com.selreria.crosscountry.wildfire.chat.message.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.bellebex.kit.conversation.message.viewholder.SimpleNotificationMessageContentViewHolder_ViewBinding;
import com.yueyexia.app.R;

public class SimpleChatNotificationMessageContentViewHolder_ViewBinding extends SimpleNotificationMessageContentViewHolder_ViewBinding {
  public SimpleChatNotificationMessageContentViewHolder target;

  @UiThread
  public SimpleChatNotificationMessageContentViewHolder_ViewBinding(
      SimpleChatNotificationMessageContentViewHolder target, View source) {
    super(target, source);
    this.target = target;

    target.notificationTextView = Utils.findRequiredViewAsType(source, R.id.notificationTextView, "field 'notificationTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SimpleChatNotificationMessageContentViewHolder target = this.target;
    // The target field serves as the bound flag: null means unbind already ran.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.notificationTextView = null;

    super.unbind();
  }
}
