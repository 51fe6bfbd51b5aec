// Stand-in for the NIM UIKit: the app's place picker and map viewer, as set with NimUIKit.setLocationProvider.
package com.netease.nim.uikit.api.model.location;

import android.content.Context;

public interface LocationProvider {

    interface Callback {
        void onSuccess(LocationInfo locationInfo);
    }

    void requestLocation(Context context, Callback callback);

    /** Picks a place starting in the given city; without an own way to use the city, like requestLocation. */
    default void requestLocation(Context context, String city, Callback callback) {
        requestLocation(context, callback);
    }

    void openMap(Context context, double longitude, double latitude, String address);
}
