/*
 * Binds a recalled message holder on top of the base time-view binding: the notification text and
 * a required re-edit text view whose clicks go through ReeditClickListener. unbind nulls both
 * holder fields, removes the click listener, then runs the base unbind. A second call throws
 * IllegalStateException.
 */
package com.bellebex.kit.conversation.message.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.bellebex.kit.R;

import app.chat.kit.conversation.message.viewholder.ReeditClickListener;

public class RecallMessageContentViewHolder_ViewBinding extends MessageContentViewHolder_ViewBinding {
  public RecallMessageContentViewHolder target10;

  public View reeditView;

  @UiThread
  public RecallMessageContentViewHolder_ViewBinding(RecallMessageContentViewHolder target10,
      View source) {
    super(target10, source);

    this.target10 = target10;

    View view;
    target10.notificationTextView = Utils.findRequiredViewAsType(source, R.id.notificationTextView, "field 'notificationTextView'", TextView.class);
    // The same view object serves as the reeditTextView field and as the click target, so
    // reeditView keeps it for removing the listener in unbind.
    view = Utils.findRequiredView(source, R.id.reeditTextView, "field 'reeditTextView' and method 'onClick'");
    target10.reeditTextView = Utils.castView(view, R.id.reeditTextView, "field 'reeditTextView'", TextView.class);
    reeditView = view;
    view.setOnClickListener(new ReeditClickListener(this, target10));
  }

  @Override
  public void unbind() {
    RecallMessageContentViewHolder target10 = this.target10;
    if (target10 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target10 = null;

    target10.notificationTextView = null;
    target10.reeditTextView = null;

    reeditView.setOnClickListener(null);
    reeditView = null;

    super.unbind();
  }
}
