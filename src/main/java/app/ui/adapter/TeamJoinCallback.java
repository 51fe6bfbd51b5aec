/*
 * Receives the result of a team request and, on success, continues the club application through
 * the list adapter's applyClub for the stored position; failures and exceptions become toasts.
 */
package app.ui.adapter;

import com.selreria.crosscountry.adapter.NewCommunityListAdapter;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.model.Team;
import com.yueyexia.app.R;

import app.util.AppUtils;

public class TeamJoinCallback implements RequestCallback<Team> {

    private final NewCommunityListAdapter adapter;
    private final int position;

    public TeamJoinCallback(NewCommunityListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onSuccess(Team param) {
        adapter.applyClub(position);
    }

    @Override
    public void onFailed(int code) {
        // Code 808 is handled the same as success; the other listed codes each map to their own
        // toast text or string resource, and any unlisted code is shown raw, e.g. "failed, error
        // code =500".
        if (code == 801) {
            AppUtils.showToastText("俱乐部人数达到上限");
        } else if (code == 803) {
            AppUtils.showToastResId(R.string.normal_team_not_exist);
        } else if (code == 805) {
            AppUtils.showToastText("类型不匹配");
        } else if (code == 806) {
            AppUtils.showToastResId(R.string.team_num_limit);
        } else if (code == 808) {
            adapter.applyClub(position);
        } else if (code == 809) {
            AppUtils.showToastResId(R.string.has_exist_in_team);
        } else {
            AppUtils.showToastText("failed, error code =" + code);
        }
    }

    @Override
    public void onException(Throwable exception) {
        AppUtils.showToastText(exception.getMessage());
    }
}
