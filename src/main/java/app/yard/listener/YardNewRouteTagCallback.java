/*
 * Receives the yard tag list from the data cache for the new-route screen. It saves any non-null
 * list onto the activity and toasts the error message on failure.
 */
package app.yard.listener;

import com.selreria.crosscountry.bean.YardTagInfo;
import com.selreria.crosscountry.yard.ui.activity.YardNewRouteActivity;

import app.util.AppUtils;
import app.crosscountry.cache.CrossCountryDataCache;

import java.util.List;

public class YardNewRouteTagCallback implements CrossCountryDataCache.YardTagListCallback {
    public final YardNewRouteActivity activity;

    public YardNewRouteTagCallback(YardNewRouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<YardTagInfo> list) {
        // A null list is ignored and any tags saved earlier stay in place, while an empty list is
        // still saved.
        if(list == null)
            return;
        YardNewRouteActivity.saveTagList(activity, list);

    }

    @Override
    public void onFailure(int errCode, String errMsg, Throwable tr) {
        AppUtils.showToastText(errMsg);
    }
}
