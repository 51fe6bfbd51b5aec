// Stand-in for the Wildfire chat client's cn.wildfirechat.model.ConversationInfo: a conversation of
// the conversation list with its last message, unread count and settings.
package cn.wildfirechat.model;

import cn.wildfirechat.message.Message;

public class ConversationInfo {

    public Conversation conversation;
    public Message lastMessage;
    public long timestamp;
    public String draft;
    public UnreadCount unreadCount = new UnreadCount();
    public boolean isTop;
    public boolean isSilent;
}
