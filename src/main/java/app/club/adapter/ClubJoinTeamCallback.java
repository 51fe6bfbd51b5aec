/*
 * Receives the outcome of a team join attempt for one ClubListAdapter row. Success, and failure
 * code 808, both go on to the adapter's applyJoin for that row. Every other failure code, and any
 * exception, only shows a toast.
 */
package app.club.adapter;

import com.selreria.crosscountry.club.adapter.ClubListAdapter;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.model.Team;
import com.yueyexia.app.R;

import app.util.AppUtils;

public class ClubJoinTeamCallback implements RequestCallback<Team> {

    public final ClubListAdapter adapter;
    public final int position;

    public ClubJoinTeamCallback(ClubListAdapter clubListAdapter, int position) {
        adapter = clubListAdapter;
        this.position = position;
    }

    @Override
    public void onSuccess(Team param) {
        // The team step succeeded, so the adapter carries on with its own join step for the same
        // row.
        adapter.applyJoin(position);
    }

    @Override
    public void onException(Throwable exception) {
        AppUtils.showToastText(exception.getMessage());
    }

    @Override
    public void onFailed(int code) {
        switch (code) {
            case 801:
                AppUtils.showToastText("俱乐部人数达到上限");
                break;
            case 803:
                AppUtils.showToastResId(R.string.normal_team_not_exist);
                break;
            case 805:
                AppUtils.showToastText("类型不匹配");
                break;
            case 806:
                AppUtils.showToastResId(R.string.team_num_limit);
                break;
            // 808 is handled like success rather than reported.
            case 808:
                adapter.applyJoin(position);
                break;
            case 809:
                AppUtils.showToastResId(R.string.has_exist_in_team);
                break;
            // Unlisted codes are shown as a number, e.g. 802 gives "failed, error code =802".
            default:
                AppUtils.showToastText("failed, error code =" + code);
        }
    }
}
