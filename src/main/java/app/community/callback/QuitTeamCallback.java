/*
 * Reports the result of leaving or dismissing a team. Success and error messages come from string
 * resources chosen by presenter.isMaster, which CommunitySummaryCallback sets from the summary
 * type.
 */
package app.community.callback;

import app.http.SimpleCallback;
import app.util.AppUtils;

import com.selreria.crosscountry.community.presenter.CommunitySummaryPresenter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.yueyexia.app.R;

public class QuitTeamCallback extends SimpleCallback {
    public final CommunitySummaryPresenter presenter;

    public QuitTeamCallback(CommunitySummaryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        AppUtils.showToastResId(presenter.isMaster ? R.string.dismiss_team_failed : R.string.quit_normal_team_failed);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Clears the view's followed state once the request finishes.
        presenter.mView.setFollowed(false);
    }

    @Override
    public void onSuccess(int code) {
        AppUtils.showToastResId(presenter.isMaster ? R.string.dismiss_team_success : R.string.quit_normal_team_success);
        // Removes the team's session, keyed by presenter.teamId, from the NIM recent contacts list
        // before the view switches back to content.
        NIMClient.getService(MsgService.class).deleteRecentContact2(presenter.teamId, SessionTypeEnum.Team);
        presenter.mView.showContent();
    }
}
