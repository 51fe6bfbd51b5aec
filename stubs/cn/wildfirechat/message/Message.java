// Stand-in for the Wildfire chat client's cn.wildfirechat.message.Message: a message of a
// conversation, as stored by the ChatManager stand-in.
package cn.wildfirechat.message;

import android.os.Parcel;
import android.os.Parcelable;

import cn.wildfirechat.message.core.MessageDirection;
import cn.wildfirechat.message.core.MessageStatus;
import cn.wildfirechat.model.Conversation;

public class Message implements Parcelable {

    public long messageId;
    public Conversation conversation;
    public String sender;
    public String[] toUsers;
    public MessageContent content;
    public MessageDirection direction;
    public MessageStatus status;
    public long messageUid;
    public long serverTime;

    public Message() {
    }

    public Message(Conversation conversation, MessageContent content) {
        this.conversation = conversation;
        this.content = content;
    }

    protected Message(Parcel in) {
        messageId = in.readLong();
        conversation = in.readParcelable(Conversation.class.getClassLoader());
        sender = in.readString();
        toUsers = in.createStringArray();
        content = in.readParcelable(getClass().getClassLoader());
        int directionValue = in.readInt();
        direction = directionValue < 0 ? null : MessageDirection.values()[directionValue];
        int statusValue = in.readInt();
        status = statusValue < 0 ? null : MessageStatus.values()[statusValue];
        messageUid = in.readLong();
        serverTime = in.readLong();
    }

    public String digest() {
        return content == null ? "" : content.digest(this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(messageId);
        dest.writeParcelable(conversation, flags);
        dest.writeString(sender);
        dest.writeStringArray(toUsers);
        dest.writeParcelable(content, flags);
        dest.writeInt(direction == null ? -1 : direction.ordinal());
        dest.writeInt(status == null ? -1 : status.ordinal());
        dest.writeLong(messageUid);
        dest.writeLong(serverTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel source) {
            return new Message(source);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };
}
