// Stand-in for the Wildfire chat client's cn.wildfirechat.message.core.MessageStatus.
package cn.wildfirechat.message.core;

public enum MessageStatus {
    Sending,
    Sent,
    Send_Failure,
    Mentioned,
    AllMentioned,
    Unread,
    Readed,
    Played
}
