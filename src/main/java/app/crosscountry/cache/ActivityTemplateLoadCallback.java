/*
 * Handles the init-data response for loadActivityTemplates. A success stores the whole response as
 * JSON through UserPrefs.setInitData, so later template, device and category loads read it
 * locally, and then passes only activityTemplates to the caller. An error shows a toast and
 * reports failure.
 */
package app.crosscountry.cache;

import com.selreria.crosscountry.bean.InitDataRes;

import app.http.GsonUtils;
import app.http.JsonCallback;
import app.util.AppUtils;
import app.util.UserPrefs;

public final class ActivityTemplateLoadCallback extends JsonCallback<InitDataRes> {

    public final CrossCountryDataCache.ActivityTemplateCallback callback;

    public ActivityTemplateLoadCallback(CrossCountryDataCache.ActivityTemplateCallback callback) {

        this.callback = callback;
    }

    @Override
    public void onError(int code, String msg, Throwable e) {

        AppUtils.showToastText(msg);
        callback.onFailure(0, msg, e);
    }

    @Override
    public void onSuccess(InitDataRes initData) {

        UserPrefs.setInitData(GsonUtils.toJson3(initData));
        callback.onSuccess(initData.activityTemplates);
    }
}
