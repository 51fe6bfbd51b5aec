/*
 * Forwards loaded tags and services for a nearby item to the view. On failure it forwards false
 * with a null value. Nothing is stored on the presenter.
 */
package app.yard.callback;

import com.selreria.crosscountry.bean.YardNearTagAndServiceInfo;
import com.selreria.crosscountry.yard.presenter.NearBasePresenter;

import app.http.JsonCallback;

public class NearTagAndServiceSubscriber extends JsonCallback<YardNearTagAndServiceInfo> {

    public final NearBasePresenter presenter;

    public NearTagAndServiceSubscriber(NearBasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(YardNearTagAndServiceInfo data) {
        presenter.mView.onTagAndServiceLoaded(true, data);
    }

    @Override
    public void onError(int errorCode, String errorMessage, Throwable e) {
        presenter.mView.onTagAndServiceLoaded(false, (YardNearTagAndServiceInfo) null);
    }
}
