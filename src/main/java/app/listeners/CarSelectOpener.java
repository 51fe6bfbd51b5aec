/*
 * Opens the car selection screen once the yard tag list arrives, passing on the add-mode flag and
 * one entry of that list.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import com.selreria.crosscountry.bean.YardTagInfo;
import com.selreria.crosscountry.user.ui.activity.UserCarSelectActivity;

import app.crosscountry.cache.CrossCountryDataCache;

import java.util.List;

public final class CarSelectOpener implements CrossCountryDataCache.YardTagListCallback {
    public final Activity context;
    public final boolean isAdd;

    public CarSelectOpener(Activity context, boolean isAdd) {
        this.context = context;
        this.isAdd = isAdd;
    }

    @Override
    public void onSuccess(List<YardTagInfo> taginfo) {
        Intent i = new Intent(context, UserCarSelectActivity.class);
        i.putExtra("isAdd", isAdd);
        // Reads index 1, so the list must hold at least two entries or get throws
        // IndexOutOfBoundsException.
        i.putExtra("typeList", taginfo.get(1));
        context.startActivity(i);
    }

    @Override
    public void onFailure(int code, String msg, Throwable e) {

    }
}
