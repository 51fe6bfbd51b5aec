/*
 * Rebuilds ExerciseChatMessageContent objects from an Android Parcel by handing it to the
 * content's Parcel constructor, and allocates typed arrays of that content.
 */
package app.chat.message.creator;

import android.os.Parcel;
import android.os.Parcelable;

import com.selreria.crosscountry.wildfire.chat.message.content.ExerciseChatMessageContent;

public final class ExerciseChatMessageContentCreator
        implements Parcelable.Creator<ExerciseChatMessageContent> {
    public ExerciseChatMessageContentCreator() {
    }

    @Override
    public ExerciseChatMessageContent createFromParcel(Parcel in) {
        return new ExerciseChatMessageContent(in);
    }

    @Override
    public ExerciseChatMessageContent[] newArray(int size) {
        return new ExerciseChatMessageContent[size];
    }
}
