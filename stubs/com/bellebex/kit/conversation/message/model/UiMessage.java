// Stand-in for the Wildfire chat UI kit's UiMessage (the app's renamed kit, com.bellebex.kit): a message
// as a row of the conversation screen.
package com.bellebex.kit.conversation.message.model;

import android.os.Parcel;
import android.os.Parcelable;

import cn.wildfirechat.message.Message;

public class UiMessage implements Parcelable {

    public Message message;
    /** True while the message's media is being sent or loaded. */
    public boolean inProgress;

    public UiMessage(Message message) {
        this.message = message;
    }

    protected UiMessage(Parcel in) {
        message = in.readParcelable(Message.class.getClassLoader());
        inProgress = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(message, flags);
        dest.writeByte((byte) (inProgress ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UiMessage> CREATOR = new Creator<UiMessage>() {
        @Override
        public UiMessage createFromParcel(Parcel source) {
            return new UiMessage(source);
        }

        @Override
        public UiMessage[] newArray(int size) {
            return new UiMessage[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UiMessage) || message == null || ((UiMessage) o).message == null) {
            return false;
        }
        return message.messageId == ((UiMessage) o).message.messageId;
    }

    @Override
    public int hashCode() {
        return message == null ? 0 : (int) (message.messageId ^ (message.messageId >>> 32));
    }
}
