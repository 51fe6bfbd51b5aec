/*
 * Handles the result of a team request for teamId. Success, or failure code 808, goes on to
 * ClubJoinActivity.applyToClub with the same id. Every other failure code, and any exception, only
 * shows a toast.
 */
package app.club.listener;

import com.selreria.crosscountry.club.activity.ClubJoinActivity;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.model.Team;
import com.yueyexia.app.R;

import app.util.AppUtils;

public class ClubJoinRequestCallback implements RequestCallback<Team> {
    public final ClubJoinActivity activity;
    public final String teamId;

    public ClubJoinRequestCallback(ClubJoinActivity activity, String teamId) {
        this.activity = activity;
        this.teamId = teamId;
    }

    @Override
    public void onSuccess(Team team) {
        // 成功
        activity.applyToClub(teamId);
    }

    @Override
    public void onFailed(int code) {
        // 808 is the only failure treated like success. Codes 801, 803, 805, 806 and 809 each get
        // their own message, and any other code is shown raw, for example "failed, error code
        // =500".
        if (code == 808) {
            activity.applyToClub(teamId);
        } else if (code == 801) {
            AppUtils.showToastText("俱乐部人数达到上限");
        } else if (code == 803) {
            AppUtils.showToastResId(R.string.normal_team_not_exist);
        } else if (code == 805) {
            AppUtils.showToastText("类型不匹配");
        } else if (code == 806) {
            AppUtils.showToastResId(R.string.team_num_limit);
        } else if (code == 809) {
            AppUtils.showToastResId(R.string.has_exist_in_team);
        } else {
            AppUtils.showToastText("failed, error code =" + code);
        }
    }

    @Override
    public void onException(Throwable exception) {
        // Shows the exception's message; applyToClub is not called.
        AppUtils.showToastText(exception.getMessage());
    }
}
