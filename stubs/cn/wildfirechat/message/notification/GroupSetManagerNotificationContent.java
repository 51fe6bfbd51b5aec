// Stand-in for the Wildfire chat client's cn.wildfirechat.message.notification.GroupSetManagerNotificationContent: a
// group / chat notification, type 117.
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

@ContentTag(type = 117, flag = PersistFlag.Persist)
public class GroupSetManagerNotificationContent extends NotificationMessageContent {

    public String groupId;
    public String operator;
    public String type;
    public List<String> memberIds;

    public GroupSetManagerNotificationContent() {
    }

    @Override
    public String formatNotification(Message message) {
        StringBuilder builder = new StringBuilder(fromSelf ? "您" : member(groupId, operator))
                .append("1".equals(type) ? " 设置了" : " 取消了");
        if (memberIds != null) {
            for (String member : memberIds) {
                builder.append(" ").append(member(groupId, member));
            }
        }
        return builder.append(" 的管理员身份").toString();
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = new MessagePayload();
        payload.contentType = 117;
        try {
            JSONObject object = new JSONObject();
            object.put("groupId", groupId);
            object.put("operator", operator);
            object.put("type", type);
            object.put("memberIds", memberIds == null ? null : new JSONArray(memberIds));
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
            memberIds = strings(object.optJSONArray("memberIds"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    protected GroupSetManagerNotificationContent(Parcel in) {
        super(in);
        groupId = in.readString();
        operator = in.readString();
        type = in.readString();
        memberIds = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(groupId);
        dest.writeString(operator);
        dest.writeString(type);
        dest.writeStringList(memberIds);
    }

    public static final Creator<GroupSetManagerNotificationContent> CREATOR = new Creator<GroupSetManagerNotificationContent>() {
        @Override
        public GroupSetManagerNotificationContent createFromParcel(Parcel source) {
            return new GroupSetManagerNotificationContent(source);
        }

        @Override
        public GroupSetManagerNotificationContent[] newArray(int size) {
            return new GroupSetManagerNotificationContent[size];
        }
    };
}
