// Stand-in for the Wildfire chat client's cn.wildfirechat.message.notification.TipNotificationContent: a
// group / chat notification, type 90.
package cn.wildfirechat.message.notification;

import android.os.Parcel;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

import org.json.JSONException;
import org.json.JSONObject;

@ContentTag(type = 90, flag = PersistFlag.Persist)
public class TipNotificationContent extends NotificationMessageContent {

    public String tip;

    public TipNotificationContent() {
    }

    @Override
    public String formatNotification(Message message) {
        return tip;
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = new MessagePayload();
        payload.contentType = 90;
        try {
            JSONObject object = new JSONObject();
            object.put("tip", tip);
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
            tip = object.optString("tip", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    protected TipNotificationContent(Parcel in) {
        super(in);
        tip = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(tip);
    }

    public static final Creator<TipNotificationContent> CREATOR = new Creator<TipNotificationContent>() {
        @Override
        public TipNotificationContent createFromParcel(Parcel source) {
            return new TipNotificationContent(source);
        }

        @Override
        public TipNotificationContent[] newArray(int size) {
            return new TipNotificationContent[size];
        }
    };
}
