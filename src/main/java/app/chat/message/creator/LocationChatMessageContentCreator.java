/*
 * Rebuilds LocationChatMessageContent objects from an Android Parcel by handing it to the
 * content's Parcel constructor, and allocates typed arrays of that content.
 */
package app.chat.message.creator;

import android.os.Parcel;
import android.os.Parcelable;

import com.selreria.crosscountry.wildfire.chat.message.content.LocationChatMessageContent;

public final class LocationChatMessageContentCreator
    implements Parcelable.Creator<LocationChatMessageContent> {
    public LocationChatMessageContentCreator() {
    }

    @Override
    public LocationChatMessageContent createFromParcel(Parcel in) {
        return new LocationChatMessageContent(in);
    }

    @Override
    public LocationChatMessageContent[] newArray(int size) {
        return new LocationChatMessageContent[size];
    }
}
