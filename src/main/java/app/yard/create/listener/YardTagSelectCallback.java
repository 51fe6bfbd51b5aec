/*
 * Receives yard tag info from the data cache and passes a loaded result to the step-1 fragment's
 * onTagInfoLoaded. On failure, it shows the given message as a toast.
 */
package app.yard.create.listener;

import com.selreria.crosscountry.bean.YardTagInfo;
import com.selreria.crosscountry.yard.ui.fragment.YardCreateStep1Fragment;

import app.crosscountry.cache.CrossCountryDataCache;
import app.util.AppUtils;

public class YardTagSelectCallback implements CrossCountryDataCache.YardTagCallback {

    public final YardCreateStep1Fragment fragment;

    public YardTagSelectCallback(YardCreateStep1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(YardTagInfo result) {
        YardCreateStep1Fragment.onTagInfoLoaded(fragment, result);
    }

    @Override
    public void onFailure(int code, String message, Throwable error) {
        AppUtils.showToastText(message);
    }
}
