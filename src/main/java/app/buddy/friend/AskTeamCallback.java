/*
 * Handles the messaging SDK's answer to a team call made from the ask screen. Success opens the
 * community apply screen. Failure codes are mapped to their own toasts, except 808, which opens
 * the apply screen just as success does. Exceptions toast their message.
 */
package app.buddy.friend;

import com.selreria.crosscountry.buddy.ui.activity.BuddyAskActivity;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.model.Team;
import com.yueyexia.app.R;

import app.util.AppUtils;

public class AskTeamCallback implements RequestCallback<Team> {
    public final BuddyAskActivity activity;

    public AskTeamCallback(BuddyAskActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(Team team) {
        BuddyAskActivity.startCommunityApply(activity);
    }

    @Override
    public void onFailed(int code) {
        // Any code not listed falls to the default branch, which puts the raw code into the toast
        // so that unlisted failures can still be told apart.
        switch (code) {
            case 803:
                AppUtils.showToastResId(R.string.normal_team_not_exist);
                break;
            case 805:
                AppUtils.showToastText("类型不匹配");
                break;
            case 806:
                AppUtils.showToastResId(R.string.team_num_limit);
                break;
            case 808:
                BuddyAskActivity.startCommunityApply(activity);
                break;
            case 809:
                AppUtils.showToastResId(R.string.has_exist_in_team);
                break;
            case 801:
                AppUtils.showToastText("俱乐部人数达到上限");
                break;
            default:
                AppUtils.showToastText("failed, error code =" + code);
                break;
        }
    }

    @Override
    public void onException(Throwable throwable) {
        AppUtils.showToastText(throwable.getMessage());
    }
}
