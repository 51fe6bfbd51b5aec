/*
 * Reports a current-position request's outcome to the presenter's view. Success calls
 * remove(true). Failure shows the error message as a toast, then calls remove(false).
 */
package app.ui.location;

import com.selreria.crosscountry.common.presenter.CurrentPositionPresenter;

import app.http.JsonCallback;
import app.util.AppUtils;

/**
 * 当前位置订阅器
 */
public class CurrentPositionSubscriber extends JsonCallback<Integer> {
    public final CurrentPositionPresenter presenter;

    public CurrentPositionSubscriber(CurrentPositionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int errorCode, String msg, Throwable e) {
        AppUtils.showToast(msg);
        this.presenter.mView.remove(false);
    }

    @Override
    public void onSuccess(Integer data) {
        this.presenter.mView.remove(true);
    }
}
