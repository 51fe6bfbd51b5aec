// Stand-in for the Wildfire chat client's cn.wildfirechat.message.notification.ChangeGroupPortraitNotificationContent: a
// group / chat notification, type 112.
package cn.wildfirechat.message.notification;

import android.os.Parcel;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

import org.json.JSONException;
import org.json.JSONObject;

@ContentTag(type = 112, flag = PersistFlag.Persist)
public class ChangeGroupPortraitNotificationContent extends NotificationMessageContent {

    public String groupId;
    public String operateUser;

    public ChangeGroupPortraitNotificationContent() {
    }

    @Override
    public String formatNotification(Message message) {
        return (fromSelf ? "您" : member(groupId, operateUser)) + " 更新了群头像";
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = new MessagePayload();
        payload.contentType = 112;
        try {
            JSONObject object = new JSONObject();
            object.put("groupId", groupId);
            object.put("operateUser", operateUser);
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
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    protected ChangeGroupPortraitNotificationContent(Parcel in) {
        super(in);
        groupId = in.readString();
        operateUser = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(groupId);
        dest.writeString(operateUser);
    }

    public static final Creator<ChangeGroupPortraitNotificationContent> CREATOR = new Creator<ChangeGroupPortraitNotificationContent>() {
        @Override
        public ChangeGroupPortraitNotificationContent createFromParcel(Parcel source) {
            return new ChangeGroupPortraitNotificationContent(source);
        }

        @Override
        public ChangeGroupPortraitNotificationContent[] newArray(int size) {
            return new ChangeGroupPortraitNotificationContent[size];
        }
    };
}
