/*
 * Ignores a successful reply. It only acts on failure, telling the view through
 * onDetailCountChanged with true and a count of 0.
 */
package app.yard.callback;

import com.selreria.crosscountry.yard.presenter.NearBasePresenter;

import app.http.JsonCallback;

public class NearNoopIntSubscriber extends JsonCallback<Integer> {

    public final NearBasePresenter presenter;

    public NearNoopIntSubscriber(NearBasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Integer data) {

    }

    @Override
    public void onError(int errorCode, String errorMessage, Throwable e) {
        presenter.mView.onDetailCountChanged(true, 0);
    }
}
