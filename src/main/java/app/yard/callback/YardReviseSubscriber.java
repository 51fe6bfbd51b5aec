/*
 * Finishes revising a yard. Success shows the revise-success string and tells the view true with
 * false. Failure shows the server's message and tells the view false with true.
 */
package app.yard.callback;

import com.selreria.crosscountry.yard.presenter.YardCreatePresenter;
import com.yueyexia.app.R;

import app.http.SimpleCallback;
import app.util.AppUtils;

public class YardReviseSubscriber extends SimpleCallback {

    public final YardCreatePresenter presenter;

    public YardReviseSubscriber(YardCreatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(int data) {
        AppUtils.showToastResId(R.string.revise_success);
        presenter.mView.onToggleChanged(true, false);
    }

    @Override
    public void onError(int errorCode, String errorMessage, Throwable e) {
        AppUtils.showToastText(errorMessage);
        presenter.mView.onToggleChanged(false, true);
    }
}
