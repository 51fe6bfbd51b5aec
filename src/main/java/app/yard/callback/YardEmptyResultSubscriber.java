/*
 * Discards the outcome of a request: neither callback does anything.
 */
package app.yard.callback;

import com.selreria.crosscountry.yard.presenter.YardListPresenter;

import app.http.SimpleCallback;

public class YardEmptyResultSubscriber extends SimpleCallback {

    public final YardListPresenter listPresenter;

    public YardEmptyResultSubscriber(YardListPresenter listPresenter) {
        this.listPresenter = listPresenter;
    }

    @Override
    public void onSuccess(int data) {
    }

    @Override
    public void onError(int errorCode, String errorMessage, Throwable e) {
    }
}
