/*
 * Handles a team setting reply. Success calls showDialogState(true) regardless of the returned
 * Integer. An error only toasts the message and never calls the view.
 */
package app.exercise.callback;

import com.selreria.crosscountry.exercise.presenter.TeamInformationPresenter;

import app.http.JsonCallback;
import app.util.AppUtils;

public class TeamSetCallback extends JsonCallback<Integer> {

    public final TeamInformationPresenter presenter;

    public TeamSetCallback(TeamInformationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        AppUtils.showToastText(msg);
    }

    @Override
    public void onSuccess(Integer result) {
        presenter.mView.showDialogState(true);
    }

}
