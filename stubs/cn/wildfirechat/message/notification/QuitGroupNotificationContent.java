// Stand-in for the Wildfire chat client's cn.wildfirechat.message.notification.QuitGroupNotificationContent: a
// group / chat notification, type 107.
package cn.wildfirechat.message.notification;

import android.os.Parcel;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

import org.json.JSONException;
import org.json.JSONObject;

@ContentTag(type = 107, flag = PersistFlag.Persist)
public class QuitGroupNotificationContent extends NotificationMessageContent {

    public String groupId;
    public String operator;

    public QuitGroupNotificationContent() {
    }

    @Override
    public String formatNotification(Message message) {
        return (fromSelf ? "您" : member(groupId, operator)) + " 退出了群组";
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = new MessagePayload();
        payload.contentType = 107;
        try {
            JSONObject object = new JSONObject();
            object.put("groupId", groupId);
            object.put("operator", operator);
            payload.content = object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return payload;
    }

    @Override
    public void decode(MessagePayload payload) {
        if (payload.content == null) {
            return;
        }
        try {
            JSONObject object = new JSONObject(payload.content);
            groupId = object.optString("groupId", null);
            operator = object.optString("operator", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    protected QuitGroupNotificationContent(Parcel in) {
        super(in);
        groupId = in.readString();
        operator = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(groupId);
        dest.writeString(operator);
    }

    public static final Creator<QuitGroupNotificationContent> CREATOR = new Creator<QuitGroupNotificationContent>() {
        @Override
        public QuitGroupNotificationContent createFromParcel(Parcel source) {
            return new QuitGroupNotificationContent(source);
        }

        @Override
        public QuitGroupNotificationContent[] newArray(int size) {
            return new QuitGroupNotificationContent[size];
        }
    };
}
