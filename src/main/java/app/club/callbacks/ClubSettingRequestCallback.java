/*
 * Reports the result of a club setting request made through RequestCallback to the re-edit view as
 * a name result. Success is shown only while a view is attached. Failures and exceptions fall back
 * to a toast when the view is gone.
 */
package app.club.callbacks;

import com.selreria.crosscountry.club.presenter.ClubInfoReeditPresenter;
import com.netease.nimlib.sdk.RequestCallback;

import app.util.AppUtils;

public class ClubSettingRequestCallback implements RequestCallback<Void> {

    public final ClubInfoReeditPresenter presenter;

    public ClubSettingRequestCallback(ClubInfoReeditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Void param) {
        // With no view attached, a success is silent.
        if (presenter.mView != null) {
            presenter.mView.onNameResult(true, "设置成功");
        }
    }

    @Override
    public void onFailed(int code) {
        if (presenter.mView == null) {
            // Without a view, the failure is still surfaced to the user as a plain toast.
            AppUtils.showToast("设置失败");
        } else {
            presenter.mView.onNameResult(false, "设置失败");
        }
    }

    @Override
    public void onException(Throwable exception) {
        if (presenter.mView == null) {
            // Exceptions are reported with the same text as failed results.
            AppUtils.showToastText("设置失败");
        } else {
            presenter.mView.onNameResult(false, "设置失败");
        }
    }

}
