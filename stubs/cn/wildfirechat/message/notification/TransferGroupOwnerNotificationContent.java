// Stand-in for the Wildfire chat client's cn.wildfirechat.message.notification.TransferGroupOwnerNotificationContent: a
// group / chat notification, type 109.
package cn.wildfirechat.message.notification;

import android.os.Parcel;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

import org.json.JSONException;
import org.json.JSONObject;

@ContentTag(type = 109, flag = PersistFlag.Persist)
public class TransferGroupOwnerNotificationContent extends NotificationMessageContent {

    public String groupId;
    public String operator;
    public String newOwner;

    public TransferGroupOwnerNotificationContent() {
    }

    @Override
    public String formatNotification(Message message) {
        return (fromSelf ? "您" : member(groupId, operator)) + " 把群组转让给了 " + member(groupId, newOwner);
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = new MessagePayload();
        payload.contentType = 109;
        try {
            JSONObject object = new JSONObject();
            object.put("groupId", groupId);
            object.put("operator", operator);
            object.put("newOwner", newOwner);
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
            newOwner = object.optString("newOwner", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    protected TransferGroupOwnerNotificationContent(Parcel in) {
        super(in);
        groupId = in.readString();
        operator = in.readString();
        newOwner = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(groupId);
        dest.writeString(operator);
        dest.writeString(newOwner);
    }

    public static final Creator<TransferGroupOwnerNotificationContent> CREATOR = new Creator<TransferGroupOwnerNotificationContent>() {
        @Override
        public TransferGroupOwnerNotificationContent createFromParcel(Parcel source) {
            return new TransferGroupOwnerNotificationContent(source);
        }

        @Override
        public TransferGroupOwnerNotificationContent[] newArray(int size) {
            return new TransferGroupOwnerNotificationContent[size];
        }
    };
}
