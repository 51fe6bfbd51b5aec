package app.chat.kit.conversation.plus.action;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import cn.wildfirechat.model.Conversation;

/**
 * An entry of the conversation input's "+" panel. The panel binds it to its screen and
 * conversation; a tap calls the action's method annotated with ActionMenuItem, with (View,
 * Conversation).
 */
public abstract class PlusAction {

    public FragmentActivity activity;
    public Context context;
    public Conversation conversation;
    public MessageSender messageSender;

    public void onBind(FragmentActivity activity, Conversation conversation) {
        this.activity = activity;
        this.context = activity;
        this.conversation = conversation;
        this.messageSender = new MessageSender();
    }

    public abstract int getIconResId();

    public abstract String getTitle(Context context);

    public abstract int getType();

    /** Results of screens the action started with startActivityForResult. */
    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);
}
