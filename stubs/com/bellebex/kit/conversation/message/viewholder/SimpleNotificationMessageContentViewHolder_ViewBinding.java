// Stand-in for the Wildfire chat UI kit's generated SimpleNotificationMessageContentViewHolder_ViewBinding
// (com.bellebex.kit): binds the row's time and text views; the ids are looked up by name in the app's
// resources.
package com.bellebex.kit.conversation.message.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

public class SimpleNotificationMessageContentViewHolder_ViewBinding implements Unbinder {

    private SimpleNotificationMessageContentViewHolder target;

    @UiThread
    public SimpleNotificationMessageContentViewHolder_ViewBinding(SimpleNotificationMessageContentViewHolder target, View source) {
        this.target = target;
        target.timeTextView = find(source, "timeTextView");
        target.notificationTextView = find(source, "notificationTextView");
    }

    private static TextView find(View source, String idName) {
        int id = source.getResources().getIdentifier(idName, "id", source.getContext().getPackageName());
        return id == 0 ? null : (TextView) source.findViewById(id);
    }

    @Override
    @CallSuper
    public void unbind() {
        SimpleNotificationMessageContentViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.timeTextView = null;
        target.notificationTextView = null;
    }
}
