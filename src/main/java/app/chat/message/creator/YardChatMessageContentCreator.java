/*
 * Rebuilds YardChatMessageContent objects from an Android Parcel by handing it to the content's
 * Parcel constructor, and allocates typed arrays of that content.
 */
package app.chat.message.creator;

import android.os.Parcel;
import android.os.Parcelable;

import com.selreria.crosscountry.wildfire.chat.message.content.YardChatMessageContent;

public final class YardChatMessageContentCreator
    implements Parcelable.Creator<YardChatMessageContent> {
    public YardChatMessageContentCreator() {
    }

    @Override
    public YardChatMessageContent createFromParcel(Parcel in) {
        return new YardChatMessageContent(in);
    }

    @Override
    public YardChatMessageContent[] newArray(int size) {
        return new YardChatMessageContent[size];
    }
}
