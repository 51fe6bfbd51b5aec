/*
 * Stores the team information from the server on the presenter and calls showDialogResult(true).
 * Errors toast the message, call it with false and keep any earlier info.
 */
package app.exercise.callback;

import com.selreria.crosscountry.bean.TeamInfoRes;
import com.selreria.crosscountry.exercise.presenter.TeamInformationPresenter;

import app.http.JsonCallback;
import app.util.AppUtils;

//组队
public class TeamInfoCallback extends JsonCallback<TeamInfoRes> {

    public final TeamInformationPresenter presenter;

    public TeamInfoCallback(TeamInformationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(TeamInfoRes result) {
        presenter.mTeamInfoRes = result;
        presenter.mView.showDialogResult(true);
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        AppUtils.showToastText(msg);
        presenter.mView.showDialogResult(false);
    }

}
