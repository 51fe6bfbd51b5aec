// Stand-in for the Wildfire chat client's cn.wildfirechat.model.UnreadCount: unread messages of a
// conversation.
package cn.wildfirechat.model;

public class UnreadCount {

    public int unread;
    public int unreadMention;
    public int unreadMentionAll;

    public UnreadCount() {
    }

    public UnreadCount(UnreadCount other) {
        unread = other.unread;
        unreadMention = other.unreadMention;
        unreadMentionAll = other.unreadMentionAll;
    }
}
