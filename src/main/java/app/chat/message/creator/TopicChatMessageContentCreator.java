/*
 * Rebuilds TopicChatMessageContent objects from an Android Parcel by handing it to the content's
 * Parcel constructor, and allocates typed arrays of that content.
 */
package app.chat.message.creator;

import android.os.Parcel;
import android.os.Parcelable;

import com.selreria.crosscountry.wildfire.chat.message.content.TopicChatMessageContent;

public final class TopicChatMessageContentCreator
    implements Parcelable.Creator<TopicChatMessageContent> {
    public TopicChatMessageContentCreator() {
    }

    @Override
    public TopicChatMessageContent createFromParcel(Parcel in) {
        return new TopicChatMessageContent(in);
    }

    @Override
    public TopicChatMessageContent[] newArray(int size) {
        return new TopicChatMessageContent[size];
    }
}
