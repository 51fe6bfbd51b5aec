package app.chat.kit.conversation.plus.action;

import cn.wildfirechat.message.FileMessageContent;
import cn.wildfirechat.message.ImageMessageContent;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;

import java.io.File;

/**
 * Sends what a plus action produces to its conversation, as the current user.
 */
public class MessageSender {

    public void sendMessage(Conversation conversation, MessageContent content) {
        Message message = new Message(conversation, content);
        message.sender = ChatManager.Instance().getUserId();
        ChatManager.Instance().sendMessage(message, null);
    }

    public void sendFile(Conversation conversation, File file) {
        sendMessage(conversation, new FileMessageContent(file.getPath()));
    }

    public void sendImage(Conversation conversation, File file) {
        sendMessage(conversation, new ImageMessageContent(file.getPath()));
    }
}
