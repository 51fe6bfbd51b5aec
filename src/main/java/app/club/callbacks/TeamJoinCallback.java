/*
 * Handles the result of a team join request. Success and failure code 808 both go on to
 * presenter.applyEnterClub with an empty string. Each other listed failure code shows its own
 * message and returns. Unlisted codes show the raw number, and exceptions show their message.
 */
package app.club.callbacks;

import app.util.AppUtils;
import com.selreria.crosscountry.club.presenter.ClubDetailPresenter;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.model.Team;
import com.yueyexia.app.R;

/**
 * 加入群回调
 */
public class TeamJoinCallback implements RequestCallback<Team> {

    public final ClubDetailPresenter presenter;

    public TeamJoinCallback(ClubDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Team team) {
        // A successful team join leads straight on to the club entry request with an empty string
        // argument.
        presenter.applyEnterClub("");
    }

    @Override
    public void onFailed(int code) {
        // Every listed case returns, so a code shows one message at most and none of them falls
        // through to the default.
        switch (code) {
            case 801:
                AppUtils.showToastText("俱乐部人数达到上限");
                return;
            case 803:
                AppUtils.showToastResId(R.string.normal_team_not_exist);
                return;
            case 805:
                AppUtils.showToastText("类型不匹配");
                return;
            case 806://您所在的群数量达到限制，不能再加群
                AppUtils.showToastResId(R.string.team_num_limit);
                return;
            case 808:
                // Code 808 is the only failure that takes the same path as onSuccess instead of
                // showing a toast.
                presenter.applyEnterClub("");
                return;
            case 809:
                AppUtils.showToastResId(R.string.has_exist_in_team);
                return;
            default:
                // For example, code 500 shows "failed, error code =500".
                AppUtils.showToastText("failed, error code =" + code);
        }
    }

    @Override
    public void onException(Throwable exception) {
        AppUtils.showToastText(exception.getMessage());
    }
}
