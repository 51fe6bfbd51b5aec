// Stand-in for the Wildfire chat client's cn.wildfirechat.message.notification.AddGroupMemberNotificationContent: a
// group / chat notification, type 105.
package cn.wildfirechat.message.notification;

import android.os.Parcel;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

@ContentTag(type = 105, flag = PersistFlag.Persist)
public class AddGroupMemberNotificationContent extends NotificationMessageContent {

    public String groupId;
    public String invitor;
    public List<String> invitees;

    public AddGroupMemberNotificationContent() {
    }

    @Override
    public String formatNotification(Message message) {
        StringBuilder builder = new StringBuilder();
        if (invitees != null && invitees.size() == 1 && invitees.get(0).equals(invitor)) {
            builder.append(fromSelf ? "您" : member(groupId, invitor)).append(" 加入了群组");
        } else {
            builder.append(fromSelf ? "您" : member(groupId, invitor)).append(" 邀请");
            if (invitees != null) {
                for (String invitee : invitees) {
                    builder.append(" ").append(member(groupId, invitee));
                }
            }
            builder.append(" 加入了群组");
        }
        return builder.toString();
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = new MessagePayload();
        payload.contentType = 105;
        try {
            JSONObject object = new JSONObject();
            object.put("groupId", groupId);
            object.put("invitor", invitor);
            object.put("invitees", invitees == null ? null : new JSONArray(invitees));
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
            invitor = object.optString("invitor", null);
            invitees = strings(object.optJSONArray("invitees"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    protected AddGroupMemberNotificationContent(Parcel in) {
        super(in);
        groupId = in.readString();
        invitor = in.readString();
        invitees = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(groupId);
        dest.writeString(invitor);
        dest.writeStringList(invitees);
    }

    public static final Creator<AddGroupMemberNotificationContent> CREATOR = new Creator<AddGroupMemberNotificationContent>() {
        @Override
        public AddGroupMemberNotificationContent createFromParcel(Parcel source) {
            return new AddGroupMemberNotificationContent(source);
        }

        @Override
        public AddGroupMemberNotificationContent[] newArray(int size) {
            return new AddGroupMemberNotificationContent[size];
        }
    };
}
