/*
 * Handles the init-data response for loadCategories. It stores the whole response through
 * UserPrefs.setInitData, which also serves the template and device loaders, then passes
 * categoryList to the caller; an error shows a toast and reports failure.
 */
package app.crosscountry.cache;

import com.selreria.crosscountry.bean.InitDataRes;

import app.http.GsonUtils;
import app.http.JsonCallback;
import app.util.AppUtils;
import app.util.UserPrefs;

public final class CategoryLoadCallback extends JsonCallback<InitDataRes> {

    public final CrossCountryDataCache.YardTagListCallback callback;

    public CategoryLoadCallback(CrossCountryDataCache.YardTagListCallback callback) {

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
        callback.onSuccess(initData.categoryList);
    }
}
