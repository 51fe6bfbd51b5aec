/*
 * Rebuilds HelpChatMessageContent objects from an Android Parcel by handing it to the content's
 * Parcel constructor, and allocates typed arrays of that content.
 */
package app.chat.message.creator;

import android.os.Parcel;
import android.os.Parcelable;

import com.selreria.crosscountry.wildfire.chat.message.content.HelpChatMessageContent;

public final class HelpChatMessageContentCreator
    implements Parcelable.Creator<HelpChatMessageContent> {
    public HelpChatMessageContentCreator() {
    }

    @Override
    public HelpChatMessageContent createFromParcel(Parcel in) {
        return new HelpChatMessageContent(in);
    }

    @Override
    public HelpChatMessageContent[] newArray(int size) {
        return new HelpChatMessageContent[size];
    }
}
