// Stand-in for the Wildfire chat client's cn.wildfirechat.message.notification.RecallMessageContent: a
// group / chat notification, type 80.
package cn.wildfirechat.message.notification;

import android.os.Parcel;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

import org.json.JSONException;
import org.json.JSONObject;

@ContentTag(type = 80, flag = PersistFlag.Persist)
public class RecallMessageContent extends NotificationMessageContent {

    public String operatorId;
    public long messageUid;

    public RecallMessageContent() {
    }

    @Override
    public String formatNotification(Message message) {
        return (fromSelf ? "您" : user(operatorId)) + " 撤回了一条消息";
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = new MessagePayload();
        payload.contentType = 80;
        try {
            JSONObject object = new JSONObject();
            object.put("operatorId", operatorId);
            object.put("messageUid", messageUid);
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
            operatorId = object.optString("operatorId", null);
            messageUid = object.optLong("messageUid");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    protected RecallMessageContent(Parcel in) {
        super(in);
        operatorId = in.readString();
        messageUid = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(operatorId);
        dest.writeLong(messageUid);
    }

    public static final Creator<RecallMessageContent> CREATOR = new Creator<RecallMessageContent>() {
        @Override
        public RecallMessageContent createFromParcel(Parcel source) {
            return new RecallMessageContent(source);
        }

        @Override
        public RecallMessageContent[] newArray(int size) {
            return new RecallMessageContent[size];
        }
    };
}
