/*
 * Handles the server reply to a team invite request. Success hands off to presenter.inviteTeam(),
 * errors show the server message, and onFinish clears the view's followed state.
 */
package app.community.callback;

import app.http.SimpleCallback;
import app.util.AppUtils;

import com.selreria.crosscountry.community.presenter.CommunitySummaryPresenter;

public class InviteTeamCallback extends SimpleCallback {
    public final CommunitySummaryPresenter presenter;

    public InviteTeamCallback(CommunitySummaryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        AppUtils.showToastText(msg);
        presenter.mView.setFollowed(false);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        presenter.mView.setFollowed(false);
    }

    @Override
    public void onSuccess(int code) {
        // The code argument is not checked; any success call leads to inviteTeam.
        presenter.inviteTeam();
    }
}
