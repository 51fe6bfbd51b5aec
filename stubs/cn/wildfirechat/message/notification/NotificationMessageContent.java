// Stand-in for the Wildfire chat client's cn.wildfirechat.message.notification.NotificationMessageContent:
// a notification shown as one line of text in a conversation.
package cn.wildfirechat.message.notification;

import android.os.Parcel;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;
import cn.wildfirechat.remote.ChatManager;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

public abstract class NotificationMessageContent extends MessageContent {

    /** True when the current user caused the notification. */
    public boolean fromSelf;

    public NotificationMessageContent() {
    }

    protected NotificationMessageContent(Parcel in) {
        super(in);
        fromSelf = in.readByte() != 0;
    }

    public abstract String formatNotification(Message message);

    @Override
    public String digest(Message message) {
        return formatNotification(message);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (fromSelf ? 1 : 0));
    }

    protected static String member(String groupId, String memberId) {
        return ChatManager.Instance().getGroupMemberDisplayName(groupId, memberId);
    }

    protected static String user(String userId) {
        return ChatManager.Instance().getUserDisplayName(userId);
    }

    protected static List<String> strings(JSONArray array) {
        if (array == null) {
            return null;
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }
}
