// Stand-in for the Wildfire chat client's cn.wildfirechat.message.notification.KickoffGroupMemberNotificationContent: a
// group / chat notification, type 106.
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

@ContentTag(type = 106, flag = PersistFlag.Persist)
public class KickoffGroupMemberNotificationContent extends NotificationMessageContent {

    public String groupId;
    public String operator;
    public List<String> kickedMembers;

    public KickoffGroupMemberNotificationContent() {
    }

    @Override
    public String formatNotification(Message message) {
        StringBuilder builder = new StringBuilder(fromSelf ? "您" : member(groupId, operator)).append(" 把");
        if (kickedMembers != null) {
            for (String member : kickedMembers) {
                builder.append(" ").append(member(groupId, member));
            }
        }
        return builder.append(" 移出了群组").toString();
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = new MessagePayload();
        payload.contentType = 106;
        try {
            JSONObject object = new JSONObject();
            object.put("groupId", groupId);
            object.put("operator", operator);
            object.put("kickedMembers", kickedMembers == null ? null : new JSONArray(kickedMembers));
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
            kickedMembers = strings(object.optJSONArray("kickedMembers"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    protected KickoffGroupMemberNotificationContent(Parcel in) {
        super(in);
        groupId = in.readString();
        operator = in.readString();
        kickedMembers = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(groupId);
        dest.writeString(operator);
        dest.writeStringList(kickedMembers);
    }

    public static final Creator<KickoffGroupMemberNotificationContent> CREATOR = new Creator<KickoffGroupMemberNotificationContent>() {
        @Override
        public KickoffGroupMemberNotificationContent createFromParcel(Parcel source) {
            return new KickoffGroupMemberNotificationContent(source);
        }

        @Override
        public KickoffGroupMemberNotificationContent[] newArray(int size) {
            return new KickoffGroupMemberNotificationContent[size];
        }
    };
}
