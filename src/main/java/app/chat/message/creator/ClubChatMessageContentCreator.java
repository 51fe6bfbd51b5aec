/*
 * Rebuilds ClubChatMessageContent objects from an Android Parcel by handing it to the content's
 * Parcel constructor, and allocates typed arrays of that content.
 */
package app.chat.message.creator;

import android.os.Parcel;
import android.os.Parcelable;

import com.selreria.crosscountry.wildfire.chat.message.content.ClubChatMessageContent;

public final class ClubChatMessageContentCreator
    implements Parcelable.Creator<ClubChatMessageContent> {
    public ClubChatMessageContentCreator() {
    }

    @Override
    public ClubChatMessageContent createFromParcel(Parcel in) {
        return new ClubChatMessageContent(in);
    }

    @Override
    public ClubChatMessageContent[] newArray(int size) {
        return new ClubChatMessageContent[size];
    }
}
