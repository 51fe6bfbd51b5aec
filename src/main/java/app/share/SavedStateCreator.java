/*
 * Creator callbacks for ParcelableCompat that restore the pager's SavedState. createFromParcel
 * rebuilds a state from the parcel with the given class loader, and newArray allocates an empty
 * array of the requested size.
 */
package app.share;

import android.os.Parcel;

import androidx.core.os.ParcelableCompatCreatorCallbacks;

import com.selreria.crosscountry.wiget.NoPreloadViewPager;

public final class SavedStateCreator implements ParcelableCompatCreatorCallbacks<NoPreloadViewPager.SavedState> {
    @Override
    public NoPreloadViewPager.SavedState createFromParcel(Parcel in, ClassLoader loader) {
        return new NoPreloadViewPager.SavedState(in, loader);
    }

    @Override
    public NoPreloadViewPager.SavedState[] newArray(int size) {
        return new NoPreloadViewPager.SavedState[size];
    }
}
