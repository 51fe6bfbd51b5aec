/*
 * Saves the loaded nearby tags and services as JSON in UserCache, then passes them to the view.
 */
package app.yard.callback;

import com.selreria.crosscountry.bean.YardNearTagAndServiceInfo;
import com.selreria.crosscountry.yard.presenter.CreateNearUtilityPresenter;
import com.netease.nim.demo.config.preference.UserCache;

import app.http.GsonUtils;
import app.http.JsonCallback;

public class UtilityTagAndServiceSubscriber extends JsonCallback<YardNearTagAndServiceInfo> {

    public final CreateNearUtilityPresenter presenter;

    public UtilityTagAndServiceSubscriber(CreateNearUtilityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(YardNearTagAndServiceInfo data) {
        // The cache is written before the view is notified. A failure leaves any earlier cached
        // copy in place and only tells the view false.
        UserCache.saveYardNearTagCache(GsonUtils.toJson3(data));
        presenter.mView.onNearTagAndServiceLoaded(true, data);
    }

    @Override
    public void onError(int errorCode, String errorMessage, Throwable e) {
        presenter.mView.onNearTagAndServiceLoaded(false, null);
    }
}
