/*
 * Passes the result of an affair status change to the presenter's view. Success calls
 * onEmptyState(true) and ignores the int payload. An error shows errStr as a toast and then calls
 * onEmptyState(false).
 */
package app.club.callbacks;

import app.http.SimpleCallback;
import app.util.AppUtils;
import com.selreria.crosscountry.club.presenter.ClubEditAffairPresenter;

/**
 * 俱乐部群事务状态修改回调
 */
public class AffairEditCallback extends SimpleCallback {

    public final ClubEditAffairPresenter presenter;

    public AffairEditCallback(ClubEditAffairPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String errStr, Throwable throwable) {
        AppUtils.showToastText(errStr);
        presenter.mView.onEmptyState(false);
        // Only error code 12 also calls onRetry, after the false state is set. Any other code
        // stops at the toast and onEmptyState(false).
        if (code == 12) {
            presenter.mView.onRetry();
        }
    }

    @Override
    public void onSuccess(int data) {
        presenter.mView.onEmptyState(true);
    }
}
