/*
 * Rebuilds VideoChatMessageContent objects from an Android Parcel by handing it to the content's
 * Parcel constructor, and allocates typed arrays of that content.
 */
package app.chat.message.creator;

import android.os.Parcel;
import android.os.Parcelable;

import com.selreria.crosscountry.wildfire.chat.message.content.VideoChatMessageContent;

public final class VideoChatMessageContentCreator
        implements Parcelable.Creator<VideoChatMessageContent> {
    public VideoChatMessageContentCreator() {
    }

    @Override
    public VideoChatMessageContent createFromParcel(Parcel in) {
        return new VideoChatMessageContent(in);
    }

    @Override
    public VideoChatMessageContent[] newArray(int size) {
        return new VideoChatMessageContent[size];
    }
}
