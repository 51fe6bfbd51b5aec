/*
 * Receives the outcome of the team join attempt made by ClubListItemHolder.applyToTeam for one
 * ClubInfo. Success, and failure code 808, continue with sendJoinRequest for that club. Any other
 * failure code, or an exception, only shows a toast.
 */
package app.club.travels.listener;

import com.selreria.crosscountry.bean.ClubInfo;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.model.Team;
import com.yueyexia.app.R;

import app.util.AppUtils;

public class ClubInfoJoinTeamCallback implements RequestCallback<Team> {

    public final ClubListItemViewBinder.ClubListItemHolder holder;
    public final ClubInfo info;

    public ClubInfoJoinTeamCallback(ClubListItemViewBinder.ClubListItemHolder clubListItemHolder, ClubInfo item) {
        holder = clubListItemHolder;
        info = item;
    }

    @Override
    public void onSuccess(Team param) {
        // The team step is done, so the server-side join request follows. Its successful reply
        // marks the club as pending.
        holder.sendJoinRequest(info);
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
            // 808 takes the success path instead of showing a message.
            case 808:
                holder.sendJoinRequest(info);
                break;
            case 809:
                AppUtils.showToastResId(R.string.has_exist_in_team);
                break;
            // Any code not listed is shown as a number, e.g. 802 gives "failed, error code =802".
            default:
                AppUtils.showToastText("failed, error code =" + code);
        }
    }
}
