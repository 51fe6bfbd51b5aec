/*
 * Drives the loading indicator of a summary update request from start to finish. It maps the
 * result to the view's liked state: true on success, false with a toast of the server message on
 * error.
 */
package app.community.callback;

import app.http.SimpleCallback;
import app.util.AppUtils;

import com.selreria.crosscountry.community.presenter.CommunitySummaryPresenter;
import com.lzy.okgo.request.base.Request;

public class SummaryRequestCallback extends SimpleCallback {
    public final CommunitySummaryPresenter presenter;

    public SummaryRequestCallback(CommunitySummaryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        AppUtils.showToastText(msg);
        presenter.mView.setLiked(false);
    }

    @Override
    public void onFinish() {
        presenter.mView.setLoading(false);
    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        // Turns the loading indicator on when OkGo starts the request; onFinish turns it off.
        presenter.mView.setLoading(true);
    }

    @Override
    public void onSuccess(int code) {
        presenter.mView.setLiked(true);
    }
}
