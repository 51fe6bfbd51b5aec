// Stand-in for the Wildfire chat client's cn.wildfirechat.message.TypingMessageContent: "the other side
// is typing / picking a location ..."; transparent, so it is not stored.
package cn.wildfirechat.message;

import android.os.Parcel;

import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

@ContentTag(type = 91, flag = PersistFlag.Transparent)
public class TypingMessageContent extends MessageContent {

    public static final int TYPING_TEXT = 0;
    public static final int TYPING_VOICE = 1;
    public static final int TYPING_CAMERA = 2;
    public static final int TYPING_LOCATION = 3;
    public static final int TYPING_FILE = 4;

    private int typingType;

    public TypingMessageContent() {
    }

    public TypingMessageContent(int typingType) {
        this.typingType = typingType;
    }

    public int getTypingType() {
        return typingType;
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = new MessagePayload();
        payload.contentType = 91;
        payload.content = String.valueOf(typingType);
        return payload;
    }

    @Override
    public void decode(MessagePayload payload) {
        try {
            typingType = Integer.parseInt(payload.content);
        } catch (NumberFormatException e) {
            typingType = TYPING_TEXT;
        }
    }

    @Override
    public String digest(Message message) {
        return "";
    }

    protected TypingMessageContent(Parcel in) {
        super(in);
        typingType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(typingType);
    }

    public static final Creator<TypingMessageContent> CREATOR = new Creator<TypingMessageContent>() {
        @Override
        public TypingMessageContent createFromParcel(Parcel source) {
            return new TypingMessageContent(source);
        }

        @Override
        public TypingMessageContent[] newArray(int size) {
            return new TypingMessageContent[size];
        }
    };
}
