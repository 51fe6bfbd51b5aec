/*
 * Receives the yard tag list from CrossCountryDataCache and opens UserCarSelectActivity with it,
 * carrying over the single-selection flag and the types already selected. Failures are ignored, so
 * no screen opens from this callback.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import com.selreria.crosscountry.bean.YardTagInfo;
import com.selreria.crosscountry.user.ui.activity.UserCarSelectActivity;

import app.crosscountry.cache.CrossCountryDataCache;

import java.util.ArrayList;
import java.util.List;

public final class CarSelectIntentCallback implements CrossCountryDataCache.YardTagListCallback {
    public final Activity activity;
    public final boolean isSingle;
    public final ArrayList selectedTypes;

    public CarSelectIntentCallback(Activity activity, boolean isSingle, ArrayList selectedTypes) {
        this.activity = activity;
        this.isSingle = isSingle;
        this.selectedTypes = selectedTypes;
    }

    @Override
    public void onFailure(int code, String msg, Throwable e) {
    }

    @Override
    public void onSuccess(List<YardTagInfo> list) {
        Intent intent = new Intent(activity, UserCarSelectActivity.class);
        intent.putExtra("isSingle", isSingle);
        intent.putExtra("selectTypeList", selectedTypes);
        // Only the element at index 1 is sent as typeList; a list with fewer than two entries
        // throws IndexOutOfBoundsException.
        intent.putExtra("typeList", list.get(1));
        activity.startActivity(intent);
    }
}
