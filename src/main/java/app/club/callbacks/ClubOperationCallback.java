/*
 * Reports a member operation to the detail view through onExitResult. It passes true on success
 * and ignores the payload. On error it passes false after an error toast.
 */
package app.club.callbacks;

import app.http.JsonCallback;
import app.util.AppUtils;
import com.selreria.crosscountry.club.presenter.ClubDetailPresenter;

/**
 * 操作会员回调
 */
public class ClubOperationCallback extends JsonCallback<Object> {

    public final ClubDetailPresenter presenter;

    public ClubOperationCallback(ClubDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String errStr, Throwable throwable) {
        // The toast comes first and the view is told of the failure after it.
        AppUtils.showErrorToast((CharSequence) errStr);
        presenter.mView.onExitResult(false);
    }

    @Override
    public void onSuccess(Object data) {
        presenter.mView.onExitResult(true);
    }
}
