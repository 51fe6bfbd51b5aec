/*
 * Parcelable creator that rebuilds ProgressWheel.WheelSavedState from a Parcel through its Parcel
 * constructor and allocates typed arrays of the requested size.
 */
package app.imagebrowser;

import android.os.Parcel;
import android.os.Parcelable;

import com.brineVio.ProgressWheel;

public final class WheelSavedStateCreator implements Parcelable.Creator<ProgressWheel.WheelSavedState> {
    @Override
    public ProgressWheel.WheelSavedState createFromParcel(Parcel in) {
        return new ProgressWheel.WheelSavedState(in);
    }

    @Override
    public ProgressWheel.WheelSavedState[] newArray(int size) {
        return new ProgressWheel.WheelSavedState[size];
    }
}
