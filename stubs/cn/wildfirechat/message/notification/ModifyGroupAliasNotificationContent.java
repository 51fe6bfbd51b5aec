// Stand-in for the Wildfire chat client's cn.wildfirechat.message.notification.ModifyGroupAliasNotificationContent: a
// group / chat notification, type 111.
package cn.wildfirechat.message.notification;

import android.os.Parcel;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

import org.json.JSONException;
import org.json.JSONObject;

@ContentTag(type = 111, flag = PersistFlag.Persist)
public class ModifyGroupAliasNotificationContent extends NotificationMessageContent {

    public String groupId;
    public String operateUser;
    public String alias;

    public ModifyGroupAliasNotificationContent() {
    }

    @Override
    public String formatNotification(Message message) {
        return (fromSelf ? "您" : user(operateUser)) + " 修改群昵称为 " + alias;
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = new MessagePayload();
        payload.contentType = 111;
        try {
            JSONObject object = new JSONObject();
            object.put("groupId", groupId);
            object.put("operateUser", operateUser);
            object.put("alias", alias);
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
            alias = object.optString("alias", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    protected ModifyGroupAliasNotificationContent(Parcel in) {
        super(in);
        groupId = in.readString();
        operateUser = in.readString();
        alias = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(groupId);
        dest.writeString(operateUser);
        dest.writeString(alias);
    }

    public static final Creator<ModifyGroupAliasNotificationContent> CREATOR = new Creator<ModifyGroupAliasNotificationContent>() {
        @Override
        public ModifyGroupAliasNotificationContent createFromParcel(Parcel source) {
            return new ModifyGroupAliasNotificationContent(source);
        }

        @Override
        public ModifyGroupAliasNotificationContent[] newArray(int size) {
            return new ModifyGroupAliasNotificationContent[size];
        }
    };
}
