/*
 * Reports the result of an SDK request that changes a setting to the value in enabled. Success
 * stores that value in the presenter, shows a success toast and confirms the toggle to the view.
 * An exception or any failure code other than 2 shows a toast and tells the view the toggle did
 * not take.
 */
package app.systemmsg.callback;

import com.selreria.crosscountry.systemmsg.presenter.NotifyMsgOpenPresenter;
import com.netease.nimlib.sdk.RequestCallback;
import com.yueyexia.app.R;

import app.util.AppUtils;

public class NotifyMsgOpenCallback implements RequestCallback<Void> {

    /**
     * The requested value; it reaches the presenter only on success or failure code 2.
     */
    public final boolean enabled;
    public final NotifyMsgOpenPresenter presenter;

    public NotifyMsgOpenCallback(NotifyMsgOpenPresenter presenter, boolean enabled) {
        this.presenter = presenter;
        this.enabled = enabled;
    }

    @Override
    public void onSuccess(Void param) {
        AppUtils.showToastResId(R.string.user_info_update_success);
        presenter.setToggleNotification(enabled);
        presenter.mView.setToggled(true);
    }

    @Override
    public void onException(Throwable exception) {
        // The toast shows the exception's own message text.
        AppUtils.showToast(exception.getMessage());
        presenter.mView.setToggled(false);
    }

    @Override
    public void onFailed(int code) {
        // Code 2 is treated like success but without the toast: the value is stored and the toggle
        // confirmed.
        if (code == 2) {
            presenter.setToggleNotification(enabled);
            presenter.mView.setToggled(true);
        } else if (code == 416) {
            AppUtils.showToastResId(R.string.operation_too_frequent);
            presenter.mView.setToggled(false);
        } else {
            AppUtils.showToastResId(R.string.user_info_update_failed);
            presenter.mView.setToggled(false);
        }
    }
}
