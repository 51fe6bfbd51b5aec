// Stand-in for the Wildfire chat client's cn.wildfirechat.message.notification.GroupJoinTypeNotificationContent: a
// group / chat notification, type 114.
package cn.wildfirechat.message.notification;

import android.os.Parcel;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

import org.json.JSONException;
import org.json.JSONObject;

@ContentTag(type = 114, flag = PersistFlag.Persist)
public class GroupJoinTypeNotificationContent extends NotificationMessageContent {

    public String groupId;
    public String operator;
    public String type;

    public GroupJoinTypeNotificationContent() {
    }

    @Override
    public String formatNotification(Message message) {
        return (fromSelf ? "您" : member(groupId, operator)) + " 修改了加入群组的方式";
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = new MessagePayload();
        payload.contentType = 114;
        try {
            JSONObject object = new JSONObject();
            object.put("groupId", groupId);
            object.put("operator", operator);
            object.put("type", type);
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
            type = object.optString("type", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    protected GroupJoinTypeNotificationContent(Parcel in) {
        super(in);
        groupId = in.readString();
        operator = in.readString();
        type = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(groupId);
        dest.writeString(operator);
        dest.writeString(type);
    }

    public static final Creator<GroupJoinTypeNotificationContent> CREATOR = new Creator<GroupJoinTypeNotificationContent>() {
        @Override
        public GroupJoinTypeNotificationContent createFromParcel(Parcel source) {
            return new GroupJoinTypeNotificationContent(source);
        }

        @Override
        public GroupJoinTypeNotificationContent[] newArray(int size) {
            return new GroupJoinTypeNotificationContent[size];
        }
    };
}
