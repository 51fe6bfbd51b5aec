// Stand-in for the Wildfire chat client's cn.wildfirechat.message.notification.ChangeGroupNameNotificationContent: a
// group / chat notification, type 110.
package cn.wildfirechat.message.notification;

import android.os.Parcel;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

import org.json.JSONException;
import org.json.JSONObject;

@ContentTag(type = 110, flag = PersistFlag.Persist)
public class ChangeGroupNameNotificationContent extends NotificationMessageContent {

    public String groupId;
    public String operateUser;
    public String name;

    public ChangeGroupNameNotificationContent() {
    }

    @Override
    public String formatNotification(Message message) {
        return (fromSelf ? "您" : member(groupId, operateUser)) + " 修改群名称为 " + name;
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = new MessagePayload();
        payload.contentType = 110;
        try {
            JSONObject object = new JSONObject();
            object.put("groupId", groupId);
            object.put("operateUser", operateUser);
            object.put("name", name);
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
            operateUser = object.optString("operateUser", null);
            name = object.optString("name", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    protected ChangeGroupNameNotificationContent(Parcel in) {
        super(in);
        groupId = in.readString();
        operateUser = in.readString();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(groupId);
        dest.writeString(operateUser);
        dest.writeString(name);
    }

    public static final Creator<ChangeGroupNameNotificationContent> CREATOR = new Creator<ChangeGroupNameNotificationContent>() {
        @Override
        public ChangeGroupNameNotificationContent createFromParcel(Parcel source) {
            return new ChangeGroupNameNotificationContent(source);
        }

        @Override
        public ChangeGroupNameNotificationContent[] newArray(int size) {
            return new ChangeGroupNameNotificationContent[size];
        }
    };
}
