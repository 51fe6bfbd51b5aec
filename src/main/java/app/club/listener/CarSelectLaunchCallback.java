/*
 * Opens the car-type selection screen once the yard tag list has loaded. The caller's selection
 * settings are captured at construction, and onSuccess packs them, together with one entry of the
 * loaded list, into an Intent that is launched for a result.
 */
package app.club.listener;

import android.app.Activity;
import android.content.Intent;

import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.bean.YardTagInfo;
import com.selreria.crosscountry.club.activity.ClubCreateCarSelectActivity;

import app.crosscountry.cache.CrossCountryDataCache;

import java.util.ArrayList;
import java.util.List;

public final class CarSelectLaunchCallback implements CrossCountryDataCache.YardTagListCallback {
    public final Activity activity;
    public final int maxNum;
    public final ArrayList selectedTypes;
    public final int type;
    public final ClubInfo clubInfo;
    public final int requestCode;

    public CarSelectLaunchCallback(Activity activity, int maxNum, ArrayList selectedTypes, int type, ClubInfo clubInfo, int requestCode) {
        this.activity = activity;
        this.maxNum = maxNum;
        this.selectedTypes = selectedTypes;
        this.type = type;
        this.clubInfo = clubInfo;
        this.requestCode = requestCode;
    }

    @Override
    public void onSuccess(List<YardTagInfo> dataList) {
        Intent intent = new Intent(activity, ClubCreateCarSelectActivity.class);
        intent.putExtra("maxNum", maxNum);
        // The type list sent is the entry at index 1, not index 0, so dataList must hold at least
        // two entries or get throws IndexOutOfBoundsException.
        intent.putExtra("typeList", dataList.get(1));
        intent.putExtra("selectTypeList", selectedTypes);
        intent.putExtra("type", type);
        // The data extra is added only when a club is given, so otherwise the opened screen
        // receives no data extra at all.
        if (clubInfo != null) {
            intent.putExtra("data", clubInfo);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * On failure nothing is launched and no message is shown.
     */
    @Override
    public void onFailure(int code, String errMsg, Throwable t) {
    }
}
