/*
 * Reports the result of a team setting change made through the NIM SDK. The result goes to the
 * presenter's view when one is attached, and otherwise to a plain toast with fixed text.
 */
package app.community.callback;

import app.util.AppUtils;

import com.selreria.crosscountry.community.presenter.CommunitySummaryPresenter;
import com.netease.nimlib.sdk.RequestCallback;

public class TeamSettingCallback implements RequestCallback<Void> {
    public final CommunitySummaryPresenter presenter;

    public TeamSettingCallback(CommunitySummaryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Void aVoid) {
        // With a null view, success produces no feedback at all, while both failure paths below
        // still show a toast.
        if (presenter.mView != null){
            presenter.mView.showMessage(true,null);
        }
    }

    @Override
    public void onFailed(int code) {
        if (presenter.mView == null){
            AppUtils.showToast("设置失败");
        }else {
            // The view gets false plus the same fixed text that the toast would show.
            presenter.mView.showMessage(false,"设置失败");
        }
    }

    @Override
    public void onException(Throwable exception) {
        if (presenter.mView == null){
            AppUtils.showToastText("设置失败");
        }else {
            presenter.mView.showMessage(false,"设置失败");
        }
    }
}
