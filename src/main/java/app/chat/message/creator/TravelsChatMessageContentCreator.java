/*
 * Rebuilds TravelsChatMessageContent objects from an Android Parcel by handing it to the content's
 * Parcel constructor, and allocates typed arrays of that content.
 */
package app.chat.message.creator;

import android.os.Parcel;
import android.os.Parcelable;

import com.selreria.crosscountry.wildfire.chat.message.content.TravelsChatMessageContent;

public final class TravelsChatMessageContentCreator
    implements Parcelable.Creator<TravelsChatMessageContent> {
    public TravelsChatMessageContentCreator() {
    }

    @Override
    public TravelsChatMessageContent createFromParcel(Parcel in) {
        return new TravelsChatMessageContent(in);
    }

    @Override
    public TravelsChatMessageContent[] newArray(int size) {
        return new TravelsChatMessageContent[size];
    }
}
