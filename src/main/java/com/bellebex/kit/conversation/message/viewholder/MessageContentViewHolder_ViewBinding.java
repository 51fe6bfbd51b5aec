/*
 * Base binding that the other holder bindings here extend: it looks up the required time TextView
 * and assigns it to the holder. Subclass bindings call this constructor first and this unbind
 * last.
 */
package com.bellebex.kit.conversation.message.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellebex.kit.R;

public class MessageContentViewHolder_ViewBinding implements Unbinder {
  public MessageContentViewHolder target;

  @UiThread
  public MessageContentViewHolder_ViewBinding(MessageContentViewHolder target, View source) {
    this.target = target;

    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.timeTextView, "field 'timeTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageContentViewHolder target = this.target;
    // Clearing target before nulling fields makes a repeated unbind fail here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeTextView = null;
  }
}
