package app.chat.kit.conversation;

import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.UnreadCount;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.GeneralCallback;

import im.listener.ImEventListener;

/**
 * Conversation and group calls of the IM client that the app's screens use.
 */
public class ConversationHelper {

    /** Tells the listener of every message received from now on. */
    public static void addListener(ImEventListener listener) {
        ChatManager.Instance().addOnReceiveMessageListener(listener);
    }

    public static void removeListener(ImEventListener listener) {
        ChatManager.Instance().removeOnReceiveMessageListener(listener);
    }

    public static GroupInfo getGroupInfo(String groupId, boolean refresh) {
        return ChatManager.Instance().getGroupInfo(groupId, refresh);
    }

    public static ConversationInfo getConversationInfo(Conversation conversation) {
        return ChatManager.Instance().getConversation(conversation);
    }

    public static UnreadCount getUnreadCount(Conversation conversation) {
        return ChatManager.Instance().getUnreadCount(conversation);
    }

    public static void setConversationSilent(Conversation conversation, boolean silent, GeneralCallback callback) {
        ChatManager.Instance().setConversationSilent(conversation, silent, callback);
    }

    /** Pins the conversation to the top of the conversation list (or unpins it). */
    public static void setConversationTop(Conversation conversation, boolean top, GeneralCallback callback) {
        ChatManager.Instance().setConversationTop(conversation, top);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** After joining a group: puts its conversation at the top of the list. */
    public static void updateConversation(Conversation conversation, boolean top, GeneralCallback callback) {
        setConversationTop(conversation, top, callback);
    }

    public static void prepareConversation(Conversation conversation, boolean top, GeneralCallback callback) {
        setConversationTop(conversation, top, callback);
    }

    public static void addConversation(Conversation conversation, boolean top, GeneralCallback callback) {
        setConversationTop(conversation, top, callback);
    }

    public static void openConversation(Conversation conversation, boolean top, GeneralCallback callback) {
        setConversationTop(conversation, top, callback);
    }
}
