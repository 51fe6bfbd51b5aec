package app.chat.session.plus;

import cn.wildfirechat.model.Conversation;

import app.chat.kit.conversation.plus.action.MessageSender;

import java.io.File;

/**
 * Sends the images picked or captured from a conversation's "+" panel to that conversation.
 */
public class SessionPlusHelper {

    public final Conversation conversation;
    public final MessageSender messageSender = new MessageSender();

    public SessionPlusHelper(Conversation conversation) {
        this.conversation = conversation;
    }

    public static void sendImageFile(SessionPlusHelper helper, File file) {
        helper.messageSender.sendImage(helper.conversation, file);
    }
}
