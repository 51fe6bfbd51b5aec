// Stand-in for the Wildfire call engine's cn.wildfirechat.message.AddParticipantsMessageContent:
// participants added to a call.
package cn.wildfirechat.message;

import android.os.Parcel;

import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;
import cn.wildfirechat.remote.ChatManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

@ContentTag(type = 405, flag = PersistFlag.Persist)
public class AddParticipantsMessageContent extends MessageContent {

    public String callId;
    public String initiator;
    public List<String> participants;

    public AddParticipantsMessageContent() {
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = new MessagePayload();
        payload.contentType = 405;
        payload.content = callId;
        try {
            JSONObject object = new JSONObject();
            object.put("initiator", initiator);
            object.put("participants", participants == null ? null : new JSONArray(participants));
            payload.binaryContent = object.toString().getBytes();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return payload;
    }

    @Override
    public void decode(MessagePayload payload) {
        callId = payload.content;
        if (payload.binaryContent == null) {
            return;
        }
        try {
            JSONObject object = new JSONObject(new String(payload.binaryContent));
            initiator = object.optString("initiator", null);
            JSONArray array = object.optJSONArray("participants");
            if (array != null) {
                participants = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    participants.add(array.optString(i));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String digest(Message message) {
        StringBuilder builder = new StringBuilder(ChatManager.Instance().getUserDisplayName(initiator)).append(" 邀请");
        if (participants != null) {
            for (String participant : participants) {
                builder.append(" ").append(ChatManager.Instance().getUserDisplayName(participant));
            }
        }
        return builder.append(" 加入了通话").toString();
    }

    protected AddParticipantsMessageContent(Parcel in) {
        super(in);
        callId = in.readString();
        initiator = in.readString();
        participants = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(callId);
        dest.writeString(initiator);
        dest.writeStringList(participants);
    }

    public static final Creator<AddParticipantsMessageContent> CREATOR = new Creator<AddParticipantsMessageContent>() {
        @Override
        public AddParticipantsMessageContent createFromParcel(Parcel source) {
            return new AddParticipantsMessageContent(source);
        }

        @Override
        public AddParticipantsMessageContent[] newArray(int size) {
            return new AddParticipantsMessageContent[size];
        }
    };
}
