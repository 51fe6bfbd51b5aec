/*
 * Rebuilds RouteChatMessageContent objects from an Android Parcel by handing it to the content's
 * Parcel constructor, and allocates typed arrays of that content.
 */
package app.chat.message.creator;

import android.os.Parcel;
import android.os.Parcelable;

import com.selreria.crosscountry.wildfire.chat.message.content.RouteChatMessageContent;

public final class RouteChatMessageContentCreator
    implements Parcelable.Creator<RouteChatMessageContent> {
    public RouteChatMessageContentCreator() {
    }

    @Override
    public RouteChatMessageContent createFromParcel(Parcel in) {
        return new RouteChatMessageContent(in);
    }

    @Override
    public RouteChatMessageContent[] newArray(int size) {
        return new RouteChatMessageContent[size];
    }
}
